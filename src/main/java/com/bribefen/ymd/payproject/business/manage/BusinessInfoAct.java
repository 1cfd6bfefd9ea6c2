/*
 * Shows an agent's name and phone and offers four rows that lead to other routes. Its fields
 * arrive as intent extras. onCreate binds the views, fills the header, and asks ManagePrestener
 * whether the profit-management row should appear, using the logged-in user's uid and passing this
 * activity as the callback. onDataSuccess applies that answer, and OnClick passes uid, phone, name
 * or the bean on to the chosen screen.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

@Route(path = "/pay/BusinessInfoAct")
public class BusinessInfoAct extends BaseActivity implements DataBaseView<Boolean> {
    @Autowired(name = "bean")
    String businessName;
    @Autowired(name = "bean2")
    String phone;
    @Autowired(name = "bean3")
    String uid;
    /**
     * Passed on as a Serializable under bean2 to three of the four destinations.
     */
    @Autowired(name = "bean4")
    BusinessManageBean bean;

    @BindView(R.id.tv_businessName)
    TextView tv_businessName;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.ll_frmjgl)
    MyEditItem2 ll_frmjgl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        init_title(getString(R.string.dlxx));
        ButterKnife.bind(this);
        tv_businessName.setText(businessName);
        tv_phone.setText(phone);
        // The query uses the signed-in user's uid from SPutils, not the uid of the agent shown on
        // this screen.
        ManagePrestener.Q1CloseAuthQuery(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), this);
    }

    @OnClick({R.id.ll_grade, R.id.ll_jsjgl, R.id.ll_llfgl,R.id.ll_frmjgl})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_grade:       //代理业绩
                // The keys follow how BusinessGradeAct reads them: uid as bean, phone as bean2,
                // businessName as bean3.
                ARouter.getInstance().build("/pay/BusinessGradeAct")
                        .withString("bean", uid)
                        .withString("bean2", phone)
                        .withString("bean3", businessName)
                        .navigation();
                break;
            case R.id.ll_jsjgl:         //结算价管理
                ARouter.getInstance().build("/pay/ChooseBrandAct")
                        .withSerializable("bean2",bean)
                        .navigation();
                break;
            case R.id.ll_llfgl:
                ARouter.getInstance().build("/pay/LiuLiangFeiManageAct")
                        .withSerializable("bean2",bean)
                        .navigation();
                break;
            case R.id.ll_frmjgl:
                ARouter.getInstance().build("/pay/ProfitManageAct")
                        .withString("bean", uid)
                        .withSerializable("bean2",bean)
                        .navigation();
                break;
        }
    }

    @Override
    public void onDataSuccess(Boolean data) {
        if (data){
            ll_frmjgl.setVisibility(View.VISIBLE);
        }else {
            ll_frmjgl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onFaile(String message) {
        T.showShort(message);
    }
}
