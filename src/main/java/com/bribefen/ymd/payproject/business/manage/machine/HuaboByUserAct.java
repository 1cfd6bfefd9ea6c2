/*
 * Collects a real name and a target user name for a transfer, asks the presenter to resolve them,
 * and on success moves on to the machine-type screen. onCreate binds the two text fields through
 * ButterKnife. The submit click checks that both fields are filled, then calls
 * ManagePrestener.getProfitAgents with the stored user's uid and both texts, passing this activity
 * as the callback. onDataSuccess turns the returned Long into a BusinessManageBean and routes to
 * /pay/HBMachineTypeAct, passing the routed device as "bean" and the new bean as "bean2". onFaile
 * shows the message as a toast.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

/*
划拨根据用户信息
 */
@Route(path = "/pay/HuaboByUserAct")
public class HuaboByUserAct extends BaseActivity implements DataBaseView<Long> {
    /**
     * 真实姓名
     */
    @BindView(R.id.et_Realuser)
    EditText et_Realuser;
    /*
    划拨对象用户名
     */
    @BindView(R.id.et_user)
    EditText et_user;
    private Unbinder bind;
    /**
     * Filled from the "bean" extra by the matching inject method. It is forwarded unchanged as
     * "bean" to the next screen.
     */
    @Autowired(name = "bean")
    GetDeviceBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huabo_by_user);
        init_title(getString(R.string.zdhb));
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; until then both EditText fields are null.
        bind = ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Each check returns early after a toast, so the request is sent only when both
                // fields hold at least one character; text of only spaces still passes.
                if (TextUtils.isEmpty(et_Realuser.getText().toString())) {
                    T.showShort(getString(R.string.qsryhzrxm));
                    return;
                }
                if (TextUtils.isEmpty(et_user.getText().toString())) {
                    T.showShort(getString(R.string.qsrzdyhm));
                    return;
                }
                // The result comes back to this activity, in onDataSuccess with the resolved id or
                // in onFaile with a message.
                ManagePrestener.getProfitAgents(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), et_Realuser.getText().toString(), et_user.getText().toString(), this);
                break;
        }
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(Long data) {
        // Name and alias are read from the fields when the callback runs, not when submit was
        // pressed, so edits made while the request is pending are what get forwarded; the Long id
        // becomes the uid string.
        BusinessManageBean bean2 = new BusinessManageBean();
        bean2.setReal("1");
        bean2.setName(et_Realuser.getText().toString());
        bean2.setAlias(et_user.getText().toString());
        bean2.setUid(String.valueOf(data));
        ARouter.getInstance().build("/pay/HBMachineTypeAct").
                withSerializable("bean", bean).
                withSerializable("bean2", bean2).
                navigation();
    }
}
