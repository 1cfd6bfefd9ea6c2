/*
 * Form for one of three account changes chosen by usetype: "1", "2", or any other value, each with
 * its own title and field setup. tv_clickQuery asks LoginPrestener.PostMakeSmsCaptcha for a
 * picture challenge. Its NoPic callback calls sendYzm directly, while HavePic shows a YzmDlg whose
 * chosen answer then calls sendYzm. Both sendYzm and the submit button go to ProfitPrestener when
 * usetype is "2" and to LoginPrestener otherwise, using the current user's uid from SPutils.
 * captcha and answer are fields shared between HavePic and sendYzm.
 */
package com.bribefen.ymd.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.PicYzmBean;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.TimeUtil;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.PicView;
import com.bribefen.ymd.util.http.api.SPConstant;

/**
 * 修改登录密码、提现密码或绑定手机号
 */
@Route(path = "/pay/UpdatePwdAct")
public class UpdatePwdAct extends BaseActivity implements PicView<PicYzmBean> {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_clickQuery)
    TextView tv_clickQuery;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_userLeft)
    TextView tv_userLeft;
    @BindView(R.id.tv_dlmm)
    TextView tv_dlmm;

    private Unbinder bind;

    @Autowired(name = "bean")
    String usetype;

    /**
     * captcha is the token from the latest HavePic, and answer is the user's choice in YzmDlg.
     * sendYzm sends both; they start empty, and the NoPic path sends them like that unless an
     * earlier dialog set them.
     */
    private String captcha = "", answer = "";
    private String phone;
    private YzmDlg yzmDlg;
    /**
     * True after a tv_clickQuery tap so the next HavePic opens a new YzmDlg. A picClick refresh
     * leaves it false, so the current dialog is reused.
     */
    private boolean resetDilog = false;
    private TimeUtil timeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        bind = ButterKnife.bind(this);

        // For example, usetype "2" gives et_pwd a number-only input type. Any value other than "1"
        // or "2" relabels tv_userLeft, et_phone's hint, tv_dlmm and et_pwd's hint, and resets
        // et_pwd to plain text.
        if (usetype.equals("1")) {
            init_title(getString(R.string.xgdlmm));
        } else if (usetype.equals("2")) {
            init_title(getString(R.string.xgtxmm));
            et_pwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            init_title(getString(R.string.xgbdsj));
            tv_userLeft.setText(getString(R.string.sjh));
            et_phone.setHint(getString(R.string.qsrndxsjh));
            tv_dlmm.setText(R.string.dlmm);
            et_pwd.setInputType(InputType.TYPE_CLASS_TEXT);
            et_pwd.setHint(getString(R.string.qsrnddlmm));
        }
    }

    @OnClick({R.id.tv_clickQuery, R.id.tv_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clickQuery:
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    T.showShort("请输入账号");
                    return;
                }
                // Set only after the account check passes, so a tap with an empty account leaves
                // the next HavePic reusing the open dialog.
                resetDilog = true;
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, this);
                break;
            case R.id.tv_submit:
                // Checks run in order: account, SMS code, then the new value, and the first empty
                // one stops the submit.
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
                // "2" sends the uid, code and et_pwd to ProfitPrestener.PaySetting. "1" and every
                // other value share postBind, which also receives et_phone's text.
                if ("2".equals(usetype)) {
                    // The uid comes from SPutils.getCurrentUser, so a stored current user is
                    // needed before submitting.
                    ProfitPrestener.PaySetting(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), et_yzm.getText().toString(),
                            et_pwd.getText().toString(), new BaseView() {
                                @Override
                                public void onFaile(String msg) {
                                    T.showShort(msg);
                                }

                                @Override
                                public void onSuccess(String msg) {
                                    T.showShort(msg);
                                    // The screen closes only on success; on failure the message is
                                    // shown and the form stays open for another try.
                                    finish();
                                }
                            });
                } else {
                    LoginPrestener.postBind(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), et_yzm.getText().toString(), et_pwd.getText().toString(),
                            et_phone.getText().toString(), new BaseView() {
                                @Override
                                public void onFaile(String msg) {
                                    T.showShort(msg);
                                }

                                @Override
                                public void onSuccess(String msg) {
                                    T.showShort(msg);
                                    finish();
                                }
                            });
                }
                break;
        }
    }


    @Override
    public void NoPic() {
        sendYzm();
    }

    @Override
    public void HavePic(PicYzmBean picYzmBean) {
        captcha = picYzmBean.getCaptcha();
        // The first call creates and shows the dialog, and after a tv_clickQuery tap a new one is
        // built and shown. Otherwise the new image goes into the open dialog via addParams.
        if (yzmDlg == null) {
            yzmDlg = new YzmDlg(baseContext, picYzmBean.getImage());
            resetDilog = false;
            yzmDlg.show();
        } else {
            if (resetDilog) {
                yzmDlg = new YzmDlg(baseContext, picYzmBean.getImage());
                resetDilog = false;
                yzmDlg.show();
            } else {
                yzmDlg.addParams(picYzmBean.getImage());
            }
        }
        // Reattached on every call so it lands on the current dialog. Choosing an answer stores it
        // and sends the SMS request, while picClick asks for a new challenge.
        yzmDlg.setOnItemClickListener(new YzmDlg.ItemClickListener() {
            @Override
            public void click(String clickyzm) {
                answer = clickyzm;
                sendYzm();
            }

            @Override
            public void picClick() {
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, UpdatePwdAct.this);

            }
        });
    }

    private void sendYzm() {//发送验证码
        // phone is read for both branches but only the else branch passes it; the "2" branch
        // identifies the user by uid instead.
        phone = et_phone.getText().toString();
        if ("2".equals(usetype)) {
            ProfitPrestener.PaySmsBack(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), answer, captcha, new BaseView() {
                @Override
                public void onFaile(String msg) {
                    T.showShort(msg);
                }

                @Override
                public void onSuccess(String msg) {
                    // On success tv_clickQuery stops taking taps and a TimeUtil is started with
                    // it, 60000 and 1000. The field keeps only the newest timer, which onDestroy
                    // cancels.
                    tv_clickQuery.setClickable(false);
                    timeUtil = new TimeUtil(tv_clickQuery, 60000, 1000);
                    timeUtil.start();
                }
            });
        } else {
            LoginPrestener.postBindYzm(phone, answer, captcha, new BaseView() {
                @Override
                public void onFaile(String msg) {
                    T.showShort(msg);
                }

                @Override
                public void onSuccess(String msg) {
                    tv_clickQuery.setClickable(false);
                    timeUtil = new TimeUtil(tv_clickQuery, 60000, 1000);
                    timeUtil.start();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops updating tv_clickQuery once the
        // screen goes away.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onFaile(String msg) {
        // Passes a failure message to T.showShort; the success callback below is left empty.
        T.showShort(msg);
    }

    @Override
    public void onSuccess(String msg) {
    }
}
