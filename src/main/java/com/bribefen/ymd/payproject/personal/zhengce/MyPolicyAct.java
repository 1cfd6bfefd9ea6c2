/*
 * Shows the current user's policy page: a header filled from the stored user, plus three entries
 * that open settlement-price, traffic-fee and profit-sharing management, each with "bean5" set to
 * "1". After the header is filled, onCreate sends the current uid to a query, and the Boolean that
 * comes back through onDataSuccess shows or hides the profit entry. A failed query only shows its
 * message as a toast.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

/**
 * 我的政策
 */
@Route(path = "/pay/MyPolicyAct")
public class MyPolicyAct extends BaseActivity implements DataBaseView<Boolean> {

    @BindView(R.id.tv_status)
    TextView tv_real;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.item_fenrun)
    MyEditItem2 item_fenrun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_policy);
        init_title(getString(R.string.wdzc));
        ButterKnife.bind(this);
        String real=  SPutils.getCurrentUser(baseContext).getReal();
        // The real code is mapped to i: "1" gives 3, the only case that shows the status label and
        // the real name, while "0", "2" and "3" give 0, 1 and 2. Any other value leaves i at -1,
        // so neither branch runs and the layout defaults stay.
        int i = -1;
        switch (real) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 3;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
        }
        switch (i) {
            // Cases 0, 1 and 2 share one display: the status is hidden, a fixed placeholder name
            // is shown, and the alias goes in the phone field.
            case 0:
            case 1:
            case 2:
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
            case 3:
                tv_real.setVisibility(View.VISIBLE);
                tv_real.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
        }
        //查询平台是否关闭分润政策
        ManagePrestener.Q1CloseAuthQuery(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),this);
    }

    @OnClick({R.id.item_manage_jieSuan, R.id.item_manage_price, R.id.item_fenrun})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.item_manage_jieSuan:
                //结算价管理
                ARouter.getInstance().build("/pay/ChooseBrandAct").withString("bean5", "1").navigation();
                break;
            case R.id.item_manage_price:
                //流量费管理
                ARouter.getInstance().build("/pay/LiuLiangFeiManageAct").withString("bean5", "1").navigation();
                break;
            case R.id.item_fenrun:
                //分润管理
                ARouter.getInstance().build("/pay/ProfitManageAct").withString("bean5", "1").navigation();
                break;
        }
    }

    @Override
    public void onSuccess(String json) {

    }

    @Override
    public void onDataSuccess(Boolean aBoolean) {
        // true shows the profit entry and false hides it. Until the reply arrives, the visibility
        // set in the layout applies.
        if (aBoolean){
          item_fenrun.setVisibility(View.VISIBLE);
        }else {
            item_fenrun.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }
}
