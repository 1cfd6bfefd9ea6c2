/*
 * A menu screen that sets its layout and title, binds its views with ButterKnife, and turns taps
 * on four items into ARouter navigation by path. The unbinder returned from binding is kept so
 * that onDestroy can release the bindings.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;

@Route(path = "/pay/ApplyAct")
public class ApplyAct extends BaseActivity {
    @BindView(R.id.tv_apply_Machine)
    MyEditItem2 tv_apply_Machine;
    @BindView(R.id.tv_apply_JieSuanJia)
    MyEditItem2 tv_apply_JieSuanJia;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        init_title(getString(R.string.sq));
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that was just set.
        bind = ButterKnife.bind(this);
    }

    /**
     * One handler serves all four ids. The switch on the clicked view's id picks the route, and
     * any other id falls through without navigating.
     */
    @OnClick({R.id.tv_apply_Machine, R.id.tv_apply_JieSuanJia, R.id.tv_apply_RevokeMachine, R.id.tv_apply_liuliang})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_Machine://申请机具
                ARouter.getInstance().build("/pay/ApplyHuaBoAct").navigation();
                break;
            case R.id.tv_apply_liuliang:
                ARouter.getInstance().build("/pay/ApplyLiuliangAct").navigation();
                break;
            case R.id.tv_apply_RevokeMachine:
                ARouter.getInstance().build("/pay/ApplyRevokeMachineAct").navigation();
                break;
            case R.id.tv_apply_JieSuanJia://申请结算价
                ARouter.getInstance().build("/pay/ApplyJieSuanAct").navigation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
