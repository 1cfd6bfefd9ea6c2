/*
 * Lets the user choose machines in two tab modes. Range mode takes start and end ID fields; single
 * mode shows a paged, selectable list loaded through ManagePrestener.getQueryMachine. Either mode
 * forwards the injected bean and msbean to "/pay/MachineZhengCeAct", adding either the two IDs or
 * a comma-joined list of selected serial numbers. The first load, pull-to-refresh and load-more
 * all share page and size, and onDataSuccess and onFaile reconcile them with each result. num
 * counts the selections the adapter reports.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.bribefen.ymd.bean.BusinessManageBean;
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

@Route(path = "/pay/HBMachineTypeAct")
public class HBMachineTypeAct extends BaseActivity implements DataBaseView<List<HBMachineBean>> {
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @BindView(R.id.ll_dtAll)
    LinearLayout ll_dtAll;
    @BindView(R.id.ll_hAll)
    LinearLayout ll_hAll;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_endID)
    EditText et_endID;
    @BindView(R.id.et_startID)
    EditText et_startID;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ry_dthb)
    RecyclerView ry_dthb;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_qjhb)
    TextView tv_qjhb;
    @BindView(R.id.tv_dthb)
    TextView tv_dthb;
    @BindView(R.id.tv_tv_qjhbline)
    TextView tv_tv_qjhf_line;
    @BindView(R.id.tv_dthf_line)
    TextView tv_dthf_line;

    private Unbinder bind;
    private DanTaiManchineAdp adp;
    /**
     * Page numbers start at 1. Load-more raises page before its request and onFaile steps it back,
     * so a failed fetch of page 3 leaves page at 2 for the next try.
     */
    private int page = 1;
    /**
     * Every request asks for 50 rows per page.
     */
    private int size = 50;
    private StringBuffer buffer;
    @Autowired(name = "bean")
    GetDeviceBean bean;
    @Autowired(name = "bean2")
    BusinessManageBean msbean;
    /**
     * Accumulates every page fetched since the last page-1 load; the whole list, not only the new
     * page, is passed to the adapter each time.
     */
    private List<HBMachineBean> beanList = new ArrayList<>();
    /**
     * Count of selected rows. Only the adapter's add and jian callbacks change it, and a page-1
     * reload resets it to 0.
     */
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbmachine_type);
        init_title(getString(R.string.hbjj));

        bind = ButterKnife.bind(this);
        // Range mode is shown first: its inputs and submit view stay visible until the single tab
        // is chosen.
        ll_hAll.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        ry_dthb.setLayoutManager(new LinearLayoutManager(baseContext, OrientationHelper.VERTICAL, false));
        adp = new DanTaiManchineAdp(baseContext);
        adp.setOnItemClickListener(new DanTaiManchineAdp.ItemClickListener() {
            @Override
            public void add(View view, int position) {
                // add and jian move num up or down by one and redraw the count label right away.
                num++;
                tv_count.setText("已选择" + num + "个");

            }

            @Override
            public void jian(View view, int position) {
                num--;
                tv_count.setText("已选择" + num + "个");

            }
        });
        ry_dthb.setAdapter(adp);
        // Requests page 1. Results come back through onDataSuccess or onFaile, because this
        // activity is passed as the DataBaseView.
        ManagePrestener.getQueryMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), this);
        // Registers the load-more and pull-to-refresh handlers once the first request has been
        // started.
        refreview();
    }

    private void refreview() {
        LoadUtils.loading(baseContext, swipe_refresh, ry_dthb, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // page is raised before the request, so onDataSuccess sees a page above 1 and
                // appends instead of clearing.
                page++;
                ManagePrestener.getQueryMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), HBMachineTypeAct.this);

            }
        });
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Setting page back to 1 makes onDataSuccess clear beanList and the count before
                // adding the fresh rows.
                page = 1;
                ManagePrestener.getQueryMachine(bean.getBackerNo(), "", bean.getMallType(), bean.getModelId(), bean.getAwardPolicyId(), bean.getActivateId(), String.valueOf(page), String.valueOf(size), HBMachineTypeAct.this);
            }
        });

    }

    /**
     * The two tab headers switch modes by hand, so each branch must restore every view the other
     * one changed; each mode has its own submit view that checks input before routing.
     */
    @OnClick({R.id.ll_dthb, R.id.ll_qjhb, R.id.tv_dtsubmit, R.id.tv_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Range mode checks only that both IDs are non-empty; their order and format are
                // not checked here.
                if (TextUtils.isEmpty(et_startID.getText())) {
                    T.showShort(getString(R.string.qsrhbjjqsid));
                    return;
                }
                if (TextUtils.isEmpty(et_endID.getText())) {
                    T.showShort(getString(R.string.qsrhbjjjsid));
                    return;
                }
                // Range mode sends the IDs as strings under "bean2" and "bean3" and sends no
                // "bean5".
                ARouter.getInstance().build("/pay/MachineZhengCeAct").withSerializable("bean", bean).withString("bean2", et_startID.getText().toString()).withString("bean3", et_endID.getText().toString()).withSerializable("bean4", msbean).navigation();
                break;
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
            case R.id.ll_qjhb:
                // The list is hidden in range mode, so any running refresh spinner is stopped.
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
            case R.id.tv_dtsubmit:
                // A new buffer on each tap keeps serial numbers from an earlier submit from
                // carrying over.
                buffer = new StringBuffer("");
                List<HBMachineBean> returnList = adp.getReturnList();
                for (int i = 0; i < returnList.size(); i++) {
                    // Only rows whose isClick flag is set are included, and each serial number
                    // gets a trailing comma.
                    if (returnList.get(i).isClick()) {
                        buffer.append(returnList.get(i).getSn());
                        buffer.append(",");
                    }
                }
                // When no row is selected the buffer stays empty and submission stops here.
                if (TextUtils.isEmpty(buffer)) {
                    T.showShort("请选择机具号");
                    return;
                }
                // Drops the final comma: selected "A1" and "B2" build "A1,B2,", which becomes
                // "A1,B2".
                String substring = buffer.substring(0, buffer.length() - 1);
                //下一页面
                ARouter.getInstance().build("/pay/MachineZhengCeAct").withSerializable("bean", bean).withSerializable("bean4", msbean).withString("bean5", substring).navigation();
                break;
        }

    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFaile(String error) {
        // A failed request stops the spinner and undoes a load-more increment; page is never
        // lowered below 1.
        swipe_refresh.setRefreshing(false);
        if (page > 1) {
            page--;
        }
        T.showShort(error);

    }


    @Override
    public void onDataSuccess(List<HBMachineBean> beans) {
        // An empty page only stops the spinner; beanList, num and page are left unchanged.
        if (beans.size() == 0) {
            swipe_refresh.setRefreshing(false);
        } else {
            // A page-1 result replaces the whole list and resets the selection count to 0, because
            // the old rows and their selections are gone.
            if (page == 1) {
                beanList.clear();
                num = 0;
                tv_count.setText("已选择" + num + "个");
            }
            beanList.addAll(beans);
            // The adapter receives the entire accumulated list rather than only the newly fetched
            // page.
            adp.addList(beanList);
            swipe_refresh.setRefreshing(false);

        }

    }
}
