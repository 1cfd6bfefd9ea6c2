/*
 * Lets the user choose devices to revoke, either as a typed start/end ID range or by ticking rows
 * in a paged device list, and then opens the submit screen. onCreate binds views, wires the
 * adapter's tick callbacks to the num counter and sends the first page request. refreview adds
 * load-more and pull-to-refresh, and each of them moves page before its request. Every request
 * answers through onDataSuccess or onFaile, which share page, beanList and num with the click
 * handlers. onCreate dereferences bean, so it must already be set when the screen opens.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.HBMachineBean;
import com.bribefen.ymd.payproject.adpter.DanTaiManchineAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with two modes: a start/end ID range typed by hand (ll_hAll with tv_submit) and a
 * pageable list of devices ticked one by one (ll_dt). Both modes open /pay/RevokeSubmitAct: the
 * range as bean3/bean4, the picked SNs as bean5.
 */
@Route(path = "/pay/RevokeApplyTypeAct")
public class RevokeApplyTypeAct extends BaseActivity implements DataBaseView<List<HBMachineBean>> {
    @BindView(R.id.tv_qjhb)
    TextView tv_qjhb;
    @BindView(R.id.tv_tv_qjhbline)
    TextView tv_tv_qjhf_line;
    @BindView(R.id.tv_dthb)
    TextView tv_dthb;
    @BindView(R.id.tv_dthf_line)
    TextView tv_dthf_line;
    @BindView(R.id.ll_hAll)
    LinearLayout ll_hAll;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @BindView(R.id.ry_dthb)
    RecyclerView ry_dthb;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_dtAll)
    LinearLayout ll_dtAll;
    @BindView(R.id.et_startID)
    EditText et_startID;
    @BindView(R.id.et_endID)
    EditText et_endID;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @Autowired(name = "bean")
    GetDeviceBean bean;
    private Unbinder bind;
    /**
     * Page number sent with each query, starting at 1, with 50 rows per page. Load-more raises
     * page before it asks, and onFaile takes that step back.
     */
    private int page = 1, size = 50;
    /**
     * Every row loaded so far, across all pages. The whole list is handed to the adapter after
     * each page arrives.
     */
    private List<HBMachineBean> beanList = new ArrayList<>();
    private DanTaiManchineAdp adp;
    /**
     * Running count of ticked rows. The adapter's add/jian callbacks move it and a refresh resets
     * it to 0; it is never recounted from the list.
     */
    private int num = 0;
    /**
     * Rebuilt on every list submit to join the ticked SNs.
     */
    private StringBuffer buffer;
    /**
     * Comma-joined SNs from the latest list submit, empty until one happens. The range submit also
     * sends it, as bean5.
     */
    private String substring = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoke_apply_type);
        init_title(getString(R.string.chjj));
        bind = ButterKnife.bind(this);
        ll_hAll.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        ry_dthb.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new DanTaiManchineAdp(baseContext);
        // add raises and jian lowers the count and rewrites tv_count, so add, add, jian leaves the
        // label at 已选择1个.
        adp.setOnItemClickListener(new DanTaiManchineAdp.ItemClickListener() {
            @Override
            public void add(View view, int position) {
                num += 1;
                tv_count.setText("已选择" + num + "个");
            }

            @Override
            public void jian(View view, int position) {
                num -= 1;
                tv_count.setText("已选择" + num + "个");

            }
        });
        ry_dthb.setAdapter(adp);
        // The first load asks for page 1 with the filters taken from the injected bean.
        ManagePrestener.getQueryRevokeMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), this);
        refreview();

    }
    /**
     * Registers two callbacks through LoadUtils: load-more asks for the next page and refresh
     * starts over at page 1. Both send the same filters as onCreate, so only page differs between
     * requests.
     */
    private void refreview() {
        LoadUtils.loading(baseContext, swipe_refresh, ry_dthb, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Raised before the request. If it fails, onFaile steps it back, so the next
                // load-more asks for the same page again, e.g. 2 to 3, fail, back to 2, retry 3.
                page = page + 1;
                ManagePrestener.getQueryRevokeMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), RevokeApplyTypeAct.this);
            }
        });
        //刷新
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Reset so that onDataSuccess sees page 1 and replaces the list and the count
                // instead of appending.
                page = 1;
                ManagePrestener.getQueryRevokeMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), RevokeApplyTypeAct.this);
            }
        });
    }

    @OnClick({R.id.ll_qjhb, R.id.ll_dthb, R.id.tv_dtsubmit, R.id.tv_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            // Range tab: enlarges and reds its header, shows its underline and dims the other
            // header. It shows the ID inputs with tv_submit, hides both list panels and stops the
            // spinner because the list is hidden.
            case R.id.ll_qjhb:
                swipe_refresh.setRefreshing(false);
                tv_qjhb.setTextSize(16);
                tv_qjhb.setTextColor(getResources().getColor(R.color.red));
                tv_dthb.setTextColor(getResources().getColor(R.color.color_666));
                tv_tv_qjhf_line.setVisibility(View.VISIBLE);
                tv_dthb.setTextSize(14);
                tv_dthf_line.setVisibility(View.GONE);
                ll_hAll.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                ll_dt.setVisibility(View.GONE);
                ll_dtAll.setVisibility(View.GONE);
                break;
            // List tab: the mirror image, showing ll_dt and ll_dtAll and hiding the range inputs
            // and tv_submit.
            case R.id.ll_dthb:
                tv_qjhb.setTextSize(14);
                tv_tv_qjhf_line.setVisibility(View.GONE);
                tv_dthb.setTextSize(16);
                tv_qjhb.setTextColor(getResources().getColor(R.color.color_666));
                tv_dthb.setTextColor(getResources().getColor(R.color.red));
                tv_dthf_line.setVisibility(View.VISIBLE);
                ll_hAll.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                ll_dt.setVisibility(View.VISIBLE);
                ll_dtAll.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_dtsubmit:
                // A fresh buffer each time, so SNs from earlier submits are not carried over.
                buffer = new StringBuffer("");
                List<HBMachineBean> returnList = adp.getReturnList();
                // Walks the adapter's list and keeps each row whose isClick is true, appending its
                // SN and a comma.
                for (int i = 0; i < returnList.size(); i++) {
                    if (returnList.get(i).isClick()) {
                        buffer.append(returnList.get(i).getSn());
                        buffer.append(",");
                    }
                }
                // With nothing ticked the buffer stays empty, so the user gets a toast and no
                // screen opens.
                if (TextUtils.isEmpty(buffer)){
                    T.showShort("请选择机具号");
                    return;
                }
                // Drops the trailing comma: ticked SNs A and B give "A,B," and then "A,B".
                substring = buffer.substring(0, buffer.length() - 1);
                // Only the picked SNs go: RevokeSubmitAct prefers a range when both ends are given.
                ARouter.getInstance().build("/pay/RevokeSubmitAct").
                        withSerializable("bean", bean).
                        withString("bean5", substring).
                        navigation();
                //跳转提交申请
                break;
            // Both ends must be non-empty. The text is not checked any further and is sent as
            // typed.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(et_startID.getText())){
                    T.showShort(getString(R.string.qsrhbjjqsid));
                    return;
                }
                if (TextUtils.isEmpty(et_endID.getText())){
                    T.showShort(getString(R.string.qsrhbjjjsid));
                    return;
                }
                // bean5 here carries substring, which holds the SNs from the most recent list
                // submit, or an empty string if the list was never submitted.
                ARouter.getInstance().build("/pay/RevokeSubmitAct").
                        withSerializable("bean", bean).
                        withString("bean3", et_startID.getText().toString()).
                        withString("bean4", et_endID.getText().toString()).
                        withString("bean5", substring).
                        navigation();
                //跳转提交申请
                break;
        }
    }

    /**
     * The parameter bean shadows the injected field. An empty page only stops the spinner and
     * keeps the list and the count. Page 1 first clears beanList and resets num to 0. Any
     * non-empty page is then appended, and the whole collected list goes to the adapter.
     */
    @Override
    public void onDataSuccess(List<HBMachineBean> bean) {
        if (bean.size() == 0) {
            swipe_refresh.setRefreshing(false);
        } else {
            if (page == 1) {
                beanList.clear();
                num = 0;
                tv_count.setText("已选择" + num + "个");
            }
            beanList.addAll(bean);
            adp.addList(beanList);
            swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onFaile(String tips) {
        swipe_refresh.setRefreshing(false);
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onSuccess(String str) {

    }
}
