/*
 * Resets a password in two stages: a postForgetPwdYzm request for the typed phone, then
 * postReSetPwd with phone, et_yzm and new password. Tapping tv_clickQuery calls
 * LoginPrestener.PostMakeSmsCaptcha, which replies through this activity's PicView callbacks.
 * HavePic shows or refreshes a YzmDlg with the image, and NoPic goes straight to sendYzm. The
 * dialog answer and the stored captcha go to postForgetPwdYzm, and its success starts timeUtil on
 * the button. captcha, answer and resetDilog are shared by these callbacks, so their values
 * reflect whichever request answered last.
 */
package com.bribefen.ymd.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.PicYzmBean;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.TimeUtil;
import com.bribefen.ymd.util.Util_Phone;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.PicView;
import com.bribefen.ymd.util.http.api.SPConstant;

@Route(path = "/pay/ForgetPwdAct")
public class ForgetPwdAct extends BaseActivity implements PicView<PicYzmBean> {

    private Unbinder bind;

    /**
     * Replaced on every HavePic and stays empty if only NoPic has ever answered.
     */
    private String captcha = "";//随机字符串
    /**
     * Set only from the dialog's click callback, so on a NoPic path it keeps any earlier answer or
     * stays empty.
     */
    private String answer = "";//答案

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.tv_clickQuery)
    TextView tv_clickQuery;


    private String phone;
    /**
     * True when the next HavePic answers a tv_clickQuery tap rather than the dialog's picClick;
     * HavePic then rebuilds the dialog instead of swapping its image, and clears the flag.
     */
    private boolean resetDilog = false;
    private YzmDlg yzmDlg;
    private TimeUtil timeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        setToolbarVisibility(false);
        // Must follow setContentView so the ids exist; the returned Unbinder is released in
        // onDestroy.
        bind = ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_clickQuery, R.id.tv_submit, R.id.tv_back})
    void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_clickQuery:

                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    T.showShort("请输入账号");
                    return;
                }
                // Runs after the empty check, so an empty phone still shows its message even on a
                // quick second tap.
                if (Util_Phone.isFastDoubleClick()) {
                    return;
                }

                resetDilog = true;
                // Passing this as the PicView routes the reply to HavePic, NoPic or onFaile.
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, this);

                break;
            case R.id.tv_back:

                finish();

                break;
            case R.id.tv_submit:
                submit();
                break;
        }

    }

    /**
     * Checks phone, code and new password in that order and stops at the first empty one with its
     * own message. The screen closes only when postReSetPwd reports success; on failure it stays
     * open with the message.
     */
    private void submit() {

        if (TextUtils.isEmpty(et_phone.getText())) {
            T.showShort(getString(R.string.zhuceusername));
            return;
        }

        if (TextUtils.isEmpty(et_yzm.getText())) {
            T.showShort(getString(R.string.qsrdxyzm));
            return;
        }

        if (TextUtils.isEmpty(et_pwd.getText())) {
            T.showShort(getString(R.string.qsrxdmm));
            return;
        }

        phone = et_phone.getText().toString();
        LoginPrestener.postReSetPwd(phone, et_yzm.getText().toString(), et_pwd.getText().toString(), new BaseView() {
            @Override
            public void onSuccess(String result) {
                T.showShort(result);
                finish();
            }

            @Override
            public void onFaile(String faile) {
                T.showShort(faile);
            }
        });

    }


    /**
     * Reads the phone afresh and sends it with whatever answer and captcha hold at call time.
     */
    private void sendYzm() {

        phone = et_phone.getText().toString();
        LoginPrestener.postForgetPwdYzm(phone, answer, captcha, new BaseView() {
            @Override
            public void onSuccess(String result) {

                // The reply can arrive after onDestroy, when unbind has set tv_clickQuery to null;
                // returning here keeps timeUtil from being built on a cleared view.
                if (tv_clickQuery == null) {
                    return;
                }
                // The button stops taking taps before timeUtil is started on it with 60000L and
                // 1000L.
                tv_clickQuery.setClickable(false);
                timeUtil = new TimeUtil(tv_clickQuery, 60000L, 1000L);
                timeUtil.start();

            }

            @Override
            public void onFaile(String faile) {
                T.showShort(faile);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeUtil exists only after a successful send, hence the null check; it is cancelled
        // before unbind clears tv_clickQuery.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        bind.unbind();
    }

    @Override
    public void onFaile(String faile) {
        T.showShort(faile);
    }

    @Override
    public void NoPic() {
        sendYzm();
    }

    @Override
    public void HavePic(PicYzmBean bean) {
        // Stored for both new and refreshed images, so sendYzm pairs the answer with the captcha
        // of the image last shown.
        captcha = bean.getCaptcha();
        if (yzmDlg == null) {
            yzmDlg = new YzmDlg(baseContext, bean.getImage());
            resetDilog = false;
            yzmDlg.show();
        } else {
            // A true flag means a fresh tap on tv_clickQuery, so the old dialog is dismissed and
            // rebuilt. A false flag means picClick inside the open dialog asked for a new image,
            // and addParams swaps it in place.
            if (resetDilog) {
                yzmDlg.dismiss();
                yzmDlg = new YzmDlg(baseContext, bean.getImage());
                resetDilog = false;
                yzmDlg.show();
            } else {
                yzmDlg.addParams(bean.getImage());
            }


        }
        // Set on every HavePic so a rebuilt dialog gets it too. click stores the answer and sends;
        // picClick asks for a new image without setting resetDilog, which leads the next HavePic
        // to addParams.
        yzmDlg.setOnItemClickListener(new YzmDlg.ItemClickListener() {
            @Override
            public void click(String answers) {
                answer = answers;
                sendYzm();
            }

            @Override
            public void picClick() {
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, ForgetPwdAct.this);

            }
        });
    }


    @Override
    public void onSuccess(String result) {

    }
}
