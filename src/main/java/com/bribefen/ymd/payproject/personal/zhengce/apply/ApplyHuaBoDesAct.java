/*
 * Shows one HuaBoPageBean record received through ARouter and sends one of two statuses for it.
 * onCreate fills text views from the record and shows its items in one of two ways: as a start-end
 * pair, or, when there is no start value, as a list fetched by the record's number. It also looks
 * up a title for the record's BackerNo through PersonalPrestener.QueryBrand. Both buttons send the
 * record's number and a status to ManagePrestener.QueryApproval. On success the screen posts the
 * EbHuaBo event that makes the list screen reload, then finishes.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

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

@Route(path = "/pay/ApplyHuaBoDesAct")
public class ApplyHuaBoDesAct extends BaseActivity {
    @BindView(R.id.ry_jjList)
    RecyclerView ry_jjList;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_hbobject)
    TextView tv_hbobject;
    @BindView(R.id.tv_hbzc)
    TextView tv_hbzc;
    @BindView(R.id.tv_yzc)
    TextView tv_yzc;
    @BindView(R.id.tv_jsr)
    TextView tv_jsr;  @BindView(R.id.tv_zqcj)
    TextView tv_zqcj;
    @BindView(R.id.tv_startId)
    TextView tv_startId;
    @BindView(R.id.tv_endID)
    TextView tv_endID;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    private Unbinder bind;
    /**
     * Injected from the "bean" extra. onCreate dereferences it immediately, so it must be non-null
     * by then.
     */
    @Autowired(name = "bean")
    HuaBoPageBean bean;
    /**
     * Injected from "bean2": 1 or 2 as set by ApplyHuaBoAct, where 1 always hides the ll_dt
     * section.
     */
    @Autowired(name = "bean2")
    int type;
    private MachineIDAdp adp;
    private List<QueryBrandBean> datebean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_hua_bo_des);
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.hbjjsq));
        ry_jjList.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineIDAdp(baseContext);
        ry_jjList.setAdapter(adp);
        // ll_dt stays visible only when status is "1" and type is not 1. For example, status "1"
        // with type 2 shows it, while any status with type 1 hides it.
        if (!bean.getStatus().equals("1") || type == 1) {
            ll_dt.setVisibility(View.GONE);
        }
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                datebean.addAll(data);
            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
        // An empty or null start value means the items are not a range, so the list is fetched by
        // number instead of showing start and end.
        if (TextUtils.isEmpty(bean.getStartSn())) {
            ll_type1.setVisibility(View.GONE);
            ry_jjList.setVisibility(View.VISIBLE);
            ManagePrestener.QueryBySn(bean.getNo(), new DataBaseView<HttpResult>() {
                @Override
                public void onDataSuccess(HttpResult data) {
                    // respData is converted to text and parsed, so the list depends on its
                    // toString giving a bracketed, comma-separated form.
                    String ss = data.getRespData().toString();
                    // Strips the outer characters and splits on commas. For example "[A1, B2]"
                    // gives "A1" and "B2", and "[]" gives no items.
                    String inner = ss.substring(1, ss.length() - 1).trim();
                    List<String> list = inner.isEmpty() ? new ArrayList<String>()
                            : Arrays.asList(inner.split("\\s*,\\s*"));
                    adp.addList(list);
                }

                @Override
                public void onSuccess(String msg) {

                }

                @Override
                public void onFaile(String msg) {
                    T.showShort(msg);
                }
            });
        } else {
            ll_type1.setVisibility(View.VISIBLE);
            ry_jjList.setVisibility(View.GONE);
            tv_startId.setText(bean.getStartSn());
            tv_endID.setText(bean.getEndSn());
        }
        // Appending "" turns the number into text. setText with a bare int would be taken as a
        // resource id.
        tv_num.setText(bean.getNum() + "");
        tv_hbobject.setText(bean.getOperatorName() + bean.getOperatorAlias());
        tv_yzc.setText(bean.getCreateTime());
        tv_jsr.setText(bean.getAgentName() + bean.getAgentAlias());
        // The reply arrives asynchronously. Each entry whose key equals the record's BackerNo
        // writes its title plus the model tag, so with duplicate keys the last match wins.
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                for (QueryBrandBean bean : data) {
                    // The loop variable shadows the field, so the record is reached through
                    // ApplyHuaBoDesAct.this.
                    if (bean.getKey().equals(ApplyHuaBoDesAct.this.bean.getBackerNo())) {
                        tv_hbzc.setText(bean.getTitle() + ApplyHuaBoDesAct.this.bean.getModelIdTag());
                    }
                }
            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
        tv_zqcj.setText(bean.getActivateDesc()+bean.getAgentAwardPolicyTag());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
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

    private void submit(String status) {
        // On success, the event tells ApplyHuaBoAct to reload type 2 from page 1 before this
        // screen closes. On failure the screen stays open, and either button can be pressed again.
        ManagePrestener.QueryApproval(bean.getNo(), status, new BaseView() {
            @Override
            public void onSuccess(String msg) {
                T.showShort(msg);
                EventBus.getDefault().post(new LocationMessageEvent("EbHuaBo"));
                finish();
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
