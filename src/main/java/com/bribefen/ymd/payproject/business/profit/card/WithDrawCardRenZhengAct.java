/*
 * Collects a name, ID card number, bank card number and the code typed into et_yzm, and submits
 * them through ProfitPrestener.ElseIfBindCard, closing the screen on success. Tapping
 * tv_clickQuery asks LoginPrestener.PostMakeSmsCaptcha for a picture, which answers through NoPic
 * or HavePic. NoPic calls sendYzm at once; HavePic shows the picture in a YzmDlg and calls sendYzm
 * once the user types the answer. sendYzm passes the captcha and answer held in fields, and on
 * success makes tv_clickQuery unclickable and starts a TimeUtil on it.
 */
package com.bribefen.ymd.payproject.business.profit.card;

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
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.TimeUtil;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.PicView;
import com.bribefen.ymd.util.http.api.SPConstant;

@Route(path = "/pay/WithDrawCardRenZhengAct")
public class WithDrawCardRenZhengAct extends BaseActivity implements PicView<PicYzmBean> {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_IDcard)
    EditText et_IDcard;
    @BindView(R.id.et_bankCard)
    EditText et_bankCard;
    @BindView(R.id.tv_clickQuery)
    TextView tv_clickQuery;
    @BindView(R.id.et_yzm)
    EditText et_yzm;

    private Unbinder bind;

    private YzmDlg yzmDlg;
    /**
     * True after a tap on tv_clickQuery, so the next HavePic builds a new dialog; picture
     * refreshes from inside the dialog leave it false and update the open dialog instead.
     */
    private boolean resetDilog = false;
    /**
     * captcha comes from the latest HavePic and answer from the dialog; on the NoPic path both
     * stay as they were, initially empty, and sendYzm sends them as they are.
     */
    private String captcha = "";
    private String answer = "";

    /**
     * Kept so that onDestroy can cancel it; it stays null until a send succeeds.
     */
    private TimeUtil timeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_card_ren_zheng);
        init_title(getString(R.string.txkrz));
        bind = ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_submit, R.id.tv_clickQuery})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Fields are checked in form order and only the first empty one is reported;
                // nothing is sent until all four have text.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    T.showShort(getString(R.string.qsrckrxm));
                    return;
                }
                if (TextUtils.isEmpty(et_IDcard.getText().toString())) {
                    T.showShort(getString(R.string.qsrckrsfzhm));
                    return;
                }
                if (TextUtils.isEmpty(et_bankCard.getText().toString())) {
                    T.showShort(getString(R.string.qsrckryhkkh));
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    T.showShort(getString(R.string.qsrdxyzm));
                    return;
                }
                // Sends the user id, code, an empty third value, card number, ID number and name
                // in that order; on failure the form keeps what was typed.
                ProfitPrestener.ElseIfBindCard(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), et_yzm.getText().toString(), "", et_bankCard.getText().toString(), et_IDcard.getText().toString(), et_name.getText().toString(), new BaseView() {
                    @Override
                    public void onSuccess(String data) {
                        T.showShort(data);
                        finish();
                    }

                    @Override
                    public void onFaile(String info) {
                        T.showShort(info);
                    }
                });
                break;
            case R.id.tv_clickQuery:
                // Forces a new dialog for the coming picture even if one was shown before.
                resetDilog = true;
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, this);
                break;
        }
    }

    @Override
    public void NoPic() {
        sendYzm();
    }

    @Override
    public void HavePic(PicYzmBean data) {
        // Stored first so that a later sendYzm pairs the answer with this picture's captcha.
        captcha = data.getCaptcha();
        // Either no dialog exists yet or the request came from tv_clickQuery, so a new dialog is
        // created and shown; otherwise the request came from picClick and only the image in the
        // open dialog is swapped.
        if (null == yzmDlg) {
            yzmDlg = new YzmDlg(baseContext, data.getImage());
            resetDilog = false;
            yzmDlg.show();
        } else {
            if (resetDilog) {
                yzmDlg = new YzmDlg(baseContext, data.getImage());
                resetDilog = false;
                yzmDlg.show();
            } else {
                yzmDlg.addParams(data.getImage());
            }
        }
        // The listener is set again on every response, including on a dialog that already had one.
        yzmDlg.setOnItemClickListener(new YzmDlg.ItemClickListener() {
            @Override
            public void click(String shuzi) {
                answer = shuzi;
                sendYzm();
            }

            @Override
            public void picClick() {
                // resetDilog is still false here, so the reply goes into this same dialog through
                // addParams.
                LoginPrestener.PostMakeSmsCaptcha(SPConstant.width, SPConstant.height, SPConstant.fontsize, WithDrawCardRenZhengAct.this);
            }
        });
    }

    private void sendYzm() {
        ProfitPrestener.drawWithBindSms(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), answer, captcha, new BaseView() {
            @Override
            public void onSuccess(String data) {
                // A failed send skips this, leaving tv_clickQuery clickable so the user can try
                // again.
                tv_clickQuery.setClickable(false);
                timeUtil = new TimeUtil(tv_clickQuery, 60000, 1000);
                timeUtil.start();
            }

            @Override
            public void onFaile(String info) {
                T.showShort(info);
            }
        });
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFaile(String info) {
        // Failures reported to this activity as a PicView are shown as a short message.
        T.showShort(info);
    }

    @Override
    protected void onDestroy() {
        // Null when no send succeeded; cancelling stops the timer from acting on tv_clickQuery
        // after the screen is gone.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        super.onDestroy();
    }
}
