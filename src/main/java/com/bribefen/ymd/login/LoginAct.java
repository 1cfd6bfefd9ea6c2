/*
 * Signs a user in and, when cb_pwd is checked, remembers the password. onCreate restores cb_pwd
 * and, until the PopupWindowXieyi first callback has run once, runs initConfig only through that
 * popup. onResume refills the fields from stored data. The login tap validates input and calls
 * LoginPrestener.postLogin, whose reply comes back through this activity's DataBaseView callbacks.
 * onDataSuccess saves or clears the password, stores the user and opens MainActivity on a fresh
 * task. type affects only labels, hints, the empty-user message and the value passed to
 * registration.
 */
package com.bribefen.ymd.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.PopupWindowXieyi;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.Util_Phone;
import com.bribefen.ymd.util.http.api.DataBaseView;

@Route(path = "/pay/LoginAct")
public class LoginAct extends BaseActivity implements DataBaseView<User> {

    private Unbinder bind;

    /**
     * Only ever 1 or 2: 1 pairs with loginuserTxt and the userphone hint, 2 with loginElseTxt and
     * the username hint.
     */
    private int type = 2;
    @BindView(R.id.ig_userTypeUpdate)
    ImageView ig_userTypeUpdate;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_user)
    EditText et_user;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.cb_pwd)
    CheckBox cb_pwd;
    @BindView(R.id.tv_environment)
    TextView tv_environment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        bind = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
        setToolbarVisibility(false);
        // isClick is written by onDataSuccess at each successful login and reads as false before
        // the first one.
        if (SPutils.getInstance(baseContext).getBoolean("isClick", false)) {
            cb_pwd.setChecked(true);
        } else {
            cb_pwd.setChecked(false);
        }


        // first_xieyi stays 0 until the popup's first callback stores 1 and runs initConfig; the
        // second callback closes this screen. Later launches go straight to initConfig.
        if (SPutils.getInstance(baseContext).getInt("first_xieyi", 0) == 0) {
            PopupWindowXieyi.getInstance().getShareDialog(baseContext, () -> {
                SPutils.putInt(baseContext, "first_xieyi", 1);
                initConfig();
            }, () -> finish());
        } else {
            initConfig();
        }
    }


    /**
     * Initialises UMConfigure and sets PlatformConfig's Weixin values and file provider authority,
     * reached only once first_xieyi is nonzero or is being set to 1.
     */
    private void initConfig() {

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "ymd", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.bribefen.ymd.fileprovider");

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, so once setCurrentUser has stored a user the fields
        // are refilled from its alias and the saved Pwd.
        if (SPutils.exists(baseContext, "user")) {

            et_user.setText(SPutils.getCurrentUser(baseContext).getAlias() + "");
            et_pwd.setText(SPutils.getString(baseContext, "Pwd"));
            tv_login.setText(R.string.loginElseTxt);

        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.ig_userTypeUpdate, R.id.tv_login, R.id.tv_register, R.id.tv_forgetPwd, R.id.tv_environment, R.id.cb_pwd})
    void OnClick(View view) {

        // cb_pwd is listed in the annotation but has no case, so a tap only toggles the box; its
        // state is read in onDataSuccess.
        switch (view.getId()) {
            case R.id.ig_userTypeUpdate:
                // Each tap flips type. From 2 to 1 it shows loginuserTxt and the userphone hint,
                // and the reverse restores loginElseTxt and the username hint.
                if (type == 1) {
                    type = 2;
                    tv_login.setText(R.string.loginElseTxt);
                    et_user.setHint(R.string.username);
                } else {
                    type = 1;
                    tv_login.setText(R.string.loginuserTxt);
                    et_user.setHint(R.string.userphone);
                }

                break;
            case R.id.tv_environment:

                ARouter.getInstance().build("/pay/DebugAct").navigation();

                break;
            case R.id.tv_forgetPwd:

                ARouter.getInstance().build("/pay/ForgetPwdAct").navigation();

                break;
            case R.id.tv_register:

                // type travels as a String extra named bean, for example "2" if the toggle was
                // never tapped.
                ARouter.getInstance().build("/pay/RegisterAct").withString("bean", String.valueOf(type)).navigation();
                break;
            case R.id.tv_login:

                // Only the empty-user message depends on type; both values then use the same
                // postLogin call.
                if (TextUtils.isEmpty(et_user.getText())) {

                    if (type == 1) {
                        T.showShort(getString(R.string.userphone));
                    } else {
                        T.showShort(getString(R.string.username));
                    }
                    return;
                }
                if (TextUtils.isEmpty(et_pwd.getText())) {
                    T.showShort(getString(R.string.userpwd));
                    return;
                }
                if (Util_Phone.isFastDoubleClick()) {
                    return;
                }


                // this receives onDataSuccess or onFaile.
                LoginPrestener.postLogin(et_user.getText().toString(), et_pwd.getText().toString(), this);
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @Override
    public void onFaile(String faile) {
        T.showShort(faile);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDataSuccess(User result) {

        T.showShort("登录成功");
        // Checked stores Pwd and isClick=true for onResume and the next onCreate; unchecked
        // removes Pwd and stores isClick=false.
        if (cb_pwd.isChecked()) {
            SPutils.putString(baseContext, "Pwd", et_pwd.getText().toString());
            SPutils.putBoolean(baseContext, "isClick", true);
        } else {
            SPutils.removeString(baseContext, "Pwd");
            SPutils.putBoolean(baseContext, "isClick", false);
        }
        SPutils.setCurrentUser(baseContext, result);
        // NEW_TASK with CLEAR_TASK starts MainActivity on an emptied task, so Back does not return
        // to this login screen.
        ARouter.getInstance().build("/pay/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();

    }

    @Override
    public void onSuccess(String result) {

    }
}
