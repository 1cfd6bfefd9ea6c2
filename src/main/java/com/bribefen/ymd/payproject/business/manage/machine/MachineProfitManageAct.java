/*
 * Shows stock, opened and allocated counts for one routed device, and routes to the transfer,
 * revoke and history screens. onCreate sets the title from the routed string and fills the three
 * text views from the device. OnClick chooses a branch by the tapped view id, and five of the
 * seven branches pass that device on to the next screen.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.view.View;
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
import com.bribefen.ymd.payproject.base.BaseActivity;

/*
划拨分润信息
 */
@Route(path = "/pay/MachineProfitManageAct")
public class MachineProfitManageAct extends BaseActivity {
    private Unbinder bind;
    /*
    自己库存
     */
    @BindView(R.id.tv_selfCuCun)
    TextView et_selfCuCun;
    /*
    开通机具
     */
    @BindView(R.id.tv_openMachine)
    TextView et_openMachine;
    /*
    划拨机具
     */
    @BindView(R.id.tv_HuaboMachine)
    TextView et_HuaboMachine;
    @Autowired(name = "bean")
    String title;
    /**
     * Must be present, because onCreate reads three counts from it before any click can happen.
     */
    @Autowired(name = "bean2")
    GetDeviceBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_profit_manage);
        bind = ButterKnife.bind(this);
        init_title(title);
        // Appending an empty string turns each count into text.
        et_selfCuCun.setText(bean.getStockCount() + "");
        et_openMachine.setText(bean.getBindCount() + "");
        et_HuaboMachine.setText(bean.getAllocCount() + "");
    }

    /**
     * Several ids listed here differ from the tv_ ids bound above. Each one must exist in the
     * layout, because ButterKnife treats click targets as required.
     */
    @OnClick({R.id.tv_clickHB, R.id.tv_cancel, R.id.et_HuaboMachine,
            R.id.et_openMachine, R.id.ll_huaboHis, R.id.et_RevokeMachine, R.id.et_RevokeMachineHis})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clickHB://划拨
                ARouter.getInstance().build("/pay/HuaBoMachineAct").
                        withSerializable("bean", bean).
                        navigation();
                break;
            // Despite the id, this opens /pay/HuaboByUserAct, which reads the same device under
            // "bean".
            case R.id.tv_cancel://根据用户信息划拨
                ARouter.getInstance().build("/pay/HuaboByUserAct").
                        withSerializable("bean", bean).
                        navigation();
                break;
            // Reuses /pay/SelfBuyMachineAct, which MachineManageDesAct opens with only the strings
            // "bean" and "bean2". The device under "bean5" and the int 1 under "bean4" set this
            // call apart.
            case R.id.et_HuaboMachine:
                /*
                复用自购入库页面
                 */
                ARouter.getInstance().build("/pay/SelfBuyMachineAct").
                        withSerializable("bean5", bean).
                        withString("bean", bean.getBackerNo()).
                        withInt("bean4", 1).
                        navigation();
                break;
            // Same target as MachineManageAct's purchased-machines row, which sends an empty
            // SelfDeviceBean as "bean3"; here the device goes as "bean", with "bean2" set to 1.
            case R.id.et_openMachine:
                ARouter.getInstance().build("/pay/AlreadyBuyMachineAct").
                        withSerializable("bean", bean).
                        withInt("bean2", 1).
                        navigation();
                break;
            case R.id.ll_huaboHis:
                /*
                划拨申请明细
                 */
                ARouter.getInstance().build("/pay/ApplyHuaBoAct")
                        .navigation();
                break;
            // Passes the device under "bean" to the revoke screen. The two history branches send
            // no extras.
            case R.id.et_RevokeMachine:
                ARouter.getInstance().build("/pay/RevokeApplyTypeAct")
                        .withSerializable("bean", bean)
                        .navigation();
                break;
            case R.id.et_RevokeMachineHis:
                ARouter.getInstance().build("/pay/ApplyRevokeMachineAct")
                        .navigation();
                break;
            default:
                break;
        }
    }
}
