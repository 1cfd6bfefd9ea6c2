/*
 * Shows one revoke application from the injected bean and sends a decision on it. onCreate fills
 * the summary fields and shows the devices either as a start/end SN range or, when there is no
 * start SN, as a list fetched by the application's number. The action panel ll_dt is hidden unless
 * status is "1" and type is not 1. Both buttons go through submit, which posts a decision code
 * with the same number and closes the screen on success.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HuaBoPageBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.adpter.MachineIDAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/pay/RevokeMachineDesAct")
public class RevokeMachineDesAct extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_startId)
    TextView tv_startId;
    @BindView(R.id.tv_endID)
    TextView tv_endID;
    @BindView(R.id.tv_hbobject)
    TextView tv_hbobject;
    @BindView(R.id.tv_jsr)
    TextView tv_jsr;
    @BindView(R.id.tv_yzc)
    TextView tv_yzc;
    @BindView(R.id.ry_jjList)
    RecyclerView ry_jjList;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @Autowired(name = "bean")
    HuaBoPageBean bean;
    /**
     * Read from the int extra bean2. A value of 1 always hides ll_dt.
     */
    @Autowired(name = "bean2")
    int type;
    private Unbinder bind;
    private MachineIDAdp adp;
    /**
     * Collects the results of the QueryBrand call made in onCreate.
     */
    private List<QueryBrandBean> datebean = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoke_machine_des);
        init_title(getString(R.string.jjchsq));
        bind = ButterKnife.bind(this);
        ry_jjList.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineIDAdp(baseContext);
        ry_jjList.setAdapter(adp);
        // Either check can hide ll_dt, so it stays visible only for status "1" with a type other
        // than 1. getStatus must not return null here.
        if (!bean.getStatus().equals("1")) {
            ll_dt.setVisibility(View.GONE);
        }
        if (type == 1) {
            ll_dt.setVisibility(View.GONE);
        }
        // Queries with the literal "BackerNo". Results are appended to datebean, and a failure
        // only shows a toast.
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onSuccess(String str) {

            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> lists) {
                datebean.addAll(lists);
            }

            @Override
            public void onFaile(String tips) {
                T.showShort(tips);
            }
        });
        // A null or empty start SN switches to the list view and fetches the SNs by the
        // application number. Otherwise the range is shown in ll_type1 and no request is made.
        if (TextUtils.isEmpty(bean.getStartSn())) {
            ll_type1.setVisibility(View.GONE);
            ry_jjList.setVisibility(View.VISIBLE);
            ManagePrestener.QueryBySn(bean.getNo(), new DataBaseView<HttpResult>() {
                @Override
                public void onSuccess(String str) {

                }

                @Override
                public void onDataSuccess(HttpResult lists) {
                    // Drops the first and last character of the response text and splits the rest
                    // on commas. For example, "[a, b]" gives "a" and "b", and "[]" gives no items.
                    String s = lists.getRespData().toString();
                    String inner = s.substring(1, s.length() - 1).trim();
                    List<String> attrList = inner.isEmpty() ? new ArrayList<String>()
                            : Arrays.asList(inner.split("\\s*,\\s*"));
                    adp.addList(attrList);
                }

                @Override
                public void onFaile(String tips) {
                    T.showShort(tips);
                }
            });
        } else {
            ll_type1.setVisibility(View.VISIBLE);
            ry_jjList.setVisibility(View.GONE);
            tv_startId.setText(bean.getStartSn());
            tv_endID.setText(bean.getEndSn());
        }
        // Concatenating with "" turns the value into a String, so setText never reads the number
        // as a resource id.
        tv_num.setText("" + bean.getNum());
        // Name and alias are joined with no separator, and a null part shows up as "null".
        tv_hbobject.setText(bean.getOperatorName()+bean.getOperatorAlias());
        tv_jsr.setText(bean.getAgentName()+bean.getAgentAlias());
        tv_yzc.setText(bean.getCreateTime());
    }

    /**
     * tv_cancel sends decision code "3" and tv_submit sends "2". Nothing else is checked before
     * sending.
     */
    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                submit("3");
                break;
            case R.id.tv_submit:
                submit("2");
                break;
        }
    }

    /**
     * The parameter type shadows the field of the same name. On success it shows the server's
     * message, posts an EbRevoke LocationMessageEvent for subscribers and finishes. On failure it
     * only shows the message, so the screen stays open for another try.
     */
    private void submit(String type) {
        ManagePrestener.PostRevokeApply(bean.getNo(), type, new BaseView() {
            @Override
            public void onSuccess(String str) {
                T.showShort(str);
                EventBus.getDefault().post(new LocationMessageEvent("EbRevoke"));
                finish();
            }

            @Override
            public void onFaile(String tips) {
                T.showShort(tips);
            }
        });
    }
}
