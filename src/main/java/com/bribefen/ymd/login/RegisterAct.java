/*
 * Registration screen where the user enters a phone number, password, SMS code and optional
 * fields, which LoginPrestener then sends. Getting the SMS code takes two steps. tv_clickQuery
 * asks LoginPrestener.PostMakeSmsCaptcha for a picture challenge, which calls back NoPic to send
 * the SMS request at once, or HavePic to show a YzmDlg whose chosen answer then triggers that
 * request. The captcha token and the dialog answer are fields shared by HavePic and sendYzm. The
 * routed type value decides whether the username and inviter rows appear, and whether et_phone or
 * et_user supplies the second registration argument.
 */
package com.bribefen.ymd.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.bribefen.ymd.bean.PicYzmBean;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.TimeUtil;
import com.bribefen.ymd.util.Util_Phone;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.PicView;
import com.bribefen.ymd.util.http.api.SPConstant;

/**
 * 注册
 */
@Route(path = "/pay/RegisterAct")
public class RegisterAct extends BaseActivity implements DataBaseView<HttpResult>, PicView<PicYzmBean> {
    @BindView(R.id.cb_zy)
    CheckBox cb_zy;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_user)
    EditText et_user;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_yqr)
    LinearLayout ll_yqr;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_clickQuery)
    TextView tv_clickQuery;

    /**
     * Filled from the "bean" extra. The value "1" hides ll_user and ll_yqr and makes registration
     * send the phone text in place of et_user's.
     */
    @Autowired(name = "bean")
    String type;

    private Unbinder bind;

    private String phone;
    private SpannableStringBuilder spannable;
    private YzmDlg yzmDlg;
    /**
     * captcha holds the token from the latest HavePic, and answer holds the text the user chose in
     * YzmDlg. Both keep their last values (initially empty) and sendYzm sends them, on the NoPic
     * path too.
     */
    private String answer = "", captcha = "";
    /**
     * Each tv_clickQuery tap sets this true, so the next HavePic builds a new YzmDlg. A refresh
     * from the dialog's picClick leaves it false, so the open dialog just receives the new image.
     */
    private boolean resetDilog = false;
    /**
     * Held so a running TimeUtil can be cancelled before a new one starts, and again when the
     * activity is destroyed.
     */
    private TimeUtil timeUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setToolbarVisibility(false);
        bind = ButterKnife.bind(this);

        iniview();
    }

    private void iniview() {
        // Any type other than "1" shows ll_yqr and leaves ll_user as the layout sets it.
        if (type.equals("1")) {
            ll_user.setVisibility(View.GONE);
            ll_yqr.setVisibility(View.GONE);
        } else {
            ll_yqr.setVisibility(View.VISIBLE);
        }

        spannable = new SpannableStringBuilder(getString(R.string.wyydbtyyhxy));
        // The span offsets are fixed, so the string resource needs at least 24 characters or
        // setSpan throws. For example, chars 0–6 get the hint colour, chars 7–14 and 18–23 turn
        // red and become tappable, and chars 15–17 stay unstyled.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hint_text)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens /pay/WebActivity with a title string in "bean" and a page address in "bean2".
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/pay/WebActivity")
                        .withString("bean", getString(R.string.yhzcxy))
                        .withString("bean2", "https://oss.app.example/h5/registagency.html")
                        .navigation();
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/pay/WebActivity")
                        .withString("bean", getString(R.string.ysxy))
                        .withString("bean2", "https://oss.app.example/h5/privacy.html")
                        .navigation();
            }
        };
        spannable.setSpan(span1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(spannable);
    }

    @OnClick({R.id.tv_register, R.id.tv_clickQuery, R.id.tv_RegisterBack, R.id.tv_xieyi})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clickQuery:
                // Set before the double-click check, so even a suppressed tap marks the dialog for
                // rebuilding.
                resetDilog = true;
                if (Util_Phone.isFastDoubleClick()) {
                    return;
                }
                cickQuery();
                break;
            case R.id.tv_RegisterBack:
                finish();
                break;
            case R.id.tv_register:
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    T.showShort(getString(R.string.zhuceuserphone));
                    return;
                }
                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    T.showShort(getString(R.string.userpwd));
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText())) {
                    T.showShort(getString(R.string.qsrdxyzm));
                    return;
                }
                if (!cb_zy.isChecked()) {
                    T.showShort(getString(R.string.qxgxyhzcxy));
                    return;
                }
                // With type "1" the phone text is sent again as the second argument because the
                // et_user row is hidden; otherwise et_user's text is sent. this is passed as the
                // DataBaseView callback.
                LoginPrestener.postRegisterPrt(et_phone.getText().toString(),
                        type.equals("1") ? et_phone.getText().toString() : et_user.getText().toString(),
                        et_pwd.getText().toString(), et_yzm.getText().toString(), et_invite.getText().toString(),
                        this);
                break;
        }
    }
//请求图片验证码

    private void cickQuery() {//获取验证码
        // Phone and password must both be non-empty before any code is requested; the SMS code
        // field is not checked here.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            T.showShort(getString(R.string.zhuceuserphone));
            return;
        }
        if (TextUtils.isEmpty(et_pwd.getText().toString())) {
            T.showShort(getString(R.string.userpwd));
            return;
        }
        LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, this);
    }

    //发送注册验证码
    private void sendYzm() {
        // phone is captured at send time, so editing et_phone afterwards does not change this
        // request.
        phone = et_phone.getText().toString();
        LoginPrestener.postSendRegister(phone, answer, captcha, new BaseView() {
            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Disabling the tap target and replacing any running TimeUtil leaves only one
                // timer, given 60000 and 1000, attached to tv_clickQuery.
                tv_clickQuery.setClickable(false);
                if (timeUtil != null) {
                    timeUtil.cancel();
                }
                timeUtil = new TimeUtil(tv_clickQuery, 60000, 1000);
                timeUtil.start();
            }
        });

    }

    private void RegisterCom() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer so it stops touching tv_clickQuery before unbind clears the bound
        // views.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        bind.unbind();
    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    @Override
    public void onSuccess(String msg) {
        T.showShort(msg);
        finish();
    }

    @Override
    public void onDataSuccess(HttpResult httpResult) {
        // Stores the typed password under "Pwd" and the response data's toString under "sp_uid"
        // via SPutils, then closes the screen.
        SPutils.putString(baseContext, "Pwd", et_pwd.getText().toString());
        SPutils.putString(baseContext, "sp_uid", httpResult.getRespData().toString());
        T.showShort(httpResult.getRespMesg());
        finish();
        Log.d("onDataSuccess", "onDataSuccess: " + httpResult);
    }


    @Override
    public void NoPic() {
        // No picture challenge is needed, so the SMS request goes out straight away with the
        // current answer and captcha.
        sendYzm();
    }

    @Override
    public void HavePic(PicYzmBean bean) {//请求的是图片验证码
        captcha = bean.getCaptcha();
        // There are three cases. The first call creates and shows a dialog, and after a
        // tv_clickQuery tap a fresh dialog replaces the old one. Otherwise, as after a picClick
        // refresh, the new image is pushed into the open dialog via addParams.
        if (yzmDlg == null) {
            yzmDlg = new YzmDlg(baseContext, bean.getImage());
            resetDilog = false;
            yzmDlg.show();
        } else {
            if (resetDilog) {
                yzmDlg = new YzmDlg(baseContext, bean.getImage());
                resetDilog = false;
                yzmDlg.show();
            } else {
                yzmDlg.addParams(bean.getImage());
            }
        }
        // The listener is reattached on every call so it sits on whichever dialog instance is
        // current.
        yzmDlg.setOnItemClickListener(new YzmDlg.ItemClickListener() {
            @Override
            public void click(String clickyzm) {
                answer = clickyzm;
                sendYzm();
            }

            @Override
            public void picClick() {
                // A refresh requests a new challenge without setting resetDilog, so the next
                // HavePic reuses this dialog.
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, RegisterAct.this);

            }
        });

    }
}
