/*
 * Shows one settlement application, passed in as bean: its status text and color, its time, its
 * detail rows, and a title looked up through PersonalPrestener.QueryBrand. Tapping tv_submit or
 * tv_cancel sends status "3" or "4" through modifyAudit. On success the screen posts the event
 * that ApplyJieSuanAct reloads on, then closes itself.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bribefen.ymd.bean.JisuanShenHisBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.adpter.ApplyjsjdesAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 结算详情
 */
@Route(path = "/pay/ApplyJieSuanDesAct")
public class ApplyJieSuanDesAct extends BaseActivity {


    @BindView(R.id.ry_jiesuan)
    RecyclerView ry_jiesuan;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @BindView(R.id.tv_applyStatus)
    TextView tv_applyStatus;
    @BindView(R.id.tv_fqsj)
    TextView tv_fqsj;
    /**
     * Filled from the "bean" extra by ApplyJieSuanDesAct$$ARouter$$Autowired; onCreate
     * dereferences it throughout, so it must be non-null by then.
     */
    @Autowired(name = "bean")
    JisuanShenHisBean bean;
    private Unbinder bind;
    ApplyjsjdesAdp adp;
    /**
     * Collects the QueryBrand result so it can be matched against bean's BackerNo.
     */
    private List<QueryBrandBean> databean = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_jie_suan_des);
        init_title(getString(R.string.tzjjjsq));
        bind = ButterKnife.bind(this);
        // Requests the "BackerNo" list. In the callback, every entry whose key equals
        // bean.getBackerNo() writes its title to tv_pos, so with duplicate keys the last one wins
        // and with no match tv_pos keeps its layout text.
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                databean.addAll(data);
                for (int i = 0; i <databean.size(); i++) {
                    if (bean.getBackerNo().equals(databean.get(i).getKey()))
                    {
                        tv_pos.setText(databean.get(i).getTitle());
                    }
                }
            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFaile(String msg) {
                com.bribefen.ymd.util.T.showShort(msg);
            }
        });
        // A null status makes this switch throw NullPointerException. Status "2" changes only the
        // text and keeps whatever color is already set. Any code other than 1, 2, 3, 4 or 9 falls
        // to the default, which shows R.string.dcl like "1" does, but in black.
        switch (bean.getStatus()){
            case "1":
                tv_applyStatus.setText(getString(R.string.dcl));
                tv_applyStatus.setTextColor(getResources().getColor(R.color.F8D1AFF));
                break;
            case "2":
                tv_applyStatus.setText(getString(R.string.ycx));
                break;
            case "3":
                tv_applyStatus.setText(getString(R.string.yty));
                tv_applyStatus.setTextColor(getResources().getColor(R.color.red));
                break;
            case "4":
                tv_applyStatus.setText(getString(R.string.yjj));
                tv_applyStatus.setTextColor(getResources().getColor(R.color.realred));
                break;
            case "9":
                tv_applyStatus.setTextColor(getResources().getColor(R.color.black));
                tv_applyStatus.setText(getString(R.string.yzf));
                break;
            default:
                tv_applyStatus.setTextColor(getResources().getColor(R.color.black));
                tv_applyStatus.setText(getString(R.string.dcl));
        }
        tv_fqsj.setText(bean.getHappenTime());
        ry_jiesuan.setLayoutManager(new LinearLayoutManager(baseContext,LinearLayoutManager.VERTICAL,false));
        adp = new ApplyjsjdesAdp(baseContext);
        ry_jiesuan.setAdapter(adp);
        // The adapter gets the bean's own detail list, so no request is made for these rows.
        adp.addList(bean.getDetailList());
        // Only status "1" keeps ll_dt visible; every other code, including unknown ones, hides it.
        if (!bean.getStatus().equals("1")){
            ll_dt.setVisibility(View.GONE);
        }
    }
    /**
     * Cancel sends "4" and submit sends "3", the same codes the status switch shows as
     * R.string.yjj and R.string.yty.
     */
    @OnClick({
            R.id.tv_submit,
            R.id.tv_cancel
    })
    void OnClick(View view){
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            postApply("4");

        } else if (i == R.id.tv_submit) {
            postApply("3");
        }
    }

    private void postApply(String status){
        PersonalPrestener.modifyAudit(String.valueOf(bean.getId()), status, new BaseView() {
            @Override
            public void onSuccess(String msg) {
                com.bribefen.ymd.util.T.showShort(msg);
                // The event is posted before finish, so ApplyJieSuanAct, which is registered for
                // it, reloads page 1 as this screen closes. On failure the screen stays open for
                // another try.
                EventBus.getDefault().post(new LocationMessageEvent("EbJieSuan"));
                finish();
            }

            @Override
            public void onFaile(String msg) {
                com.bribefen.ymd.util.T.showShort(msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
