/*
 * Drives the registration screen under Robolectric against the backend that Ui.useBackend sets up.
 * One test walks the full path: picture captcha, SMS count-down, stored account, then a login with
 * the new account. The other checks each empty-field toast and each rejection from the backend, in
 * order. Each screen is opened by its ARouter route, with the "bean" extra choosing the variant,
 * and Ui.next returns the started activity. Reads and writes of Ui.backend.state and
 * Ui.backend.outbox are made while holding that object's monitor.
 */
package com.bribefen.ymd.login;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.api.SPConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Outbox;
import backend.State;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {

    /**
     * Every test starts from the backend Ui.useBackend sets up, and Ui.idle is called after each
     * one.
     */
    @Before
    public void setUp() {
        Ui.useBackend();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Routes to RegisterAct with the type in the "bean" extra and returns the started instance.
     * The tests show that type "2" shows the inviter row ll_yqr, while type "1" hides both ll_user
     * and ll_yqr.
     */
    private static RegisterAct open(String type) {
        ARouter.getInstance().build("/pay/RegisterAct").withString("bean", type).navigation();
        return Ui.next(RegisterAct.class);
    }

    @Test
    public void registerWithPictureAndSmsCodeThenLogIn() {
        RegisterAct reg = open("2");
        assertEquals(View.VISIBLE, reg.ll_yqr.getVisibility());
        Ui.type(reg.et_phone, "13700137000");
        Ui.type(reg.et_pwd, "pass1234");
        // The captcha dialog is not up right after the tap, so the test polls ShadowDialog until
        // the latest dialog is a YzmDlg.
        Ui.clickLater(reg.tv_clickQuery);

        Ui.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof YzmDlg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.ig_picYzm);
        Drawable first = picture.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) first).getBitmap();
        // The picture's bitmap must be exactly the size given by SPConstant.width and
        // SPConstant.height, both parsed from strings.
        assertEquals(Integer.parseInt(SPConstant.width), bitmap.getWidth());
        assertEquals(Integer.parseInt(SPConstant.height), bitmap.getHeight());
        // Submitting with the answer empty only toasts and leaves the dialog open. Tapping the
        // picture then fetches another one, so the outbox holds two captchas once the new drawable
        // has replaced the first.
        Ui.click(dialog.findViewById(R.id.tv_cmt));
        assertEquals("请输入图形验证码", Ui.toast());
        assertTrue(dialog.isShowing());
        Ui.click(picture);
        Ui.waitFor("a new picture", () -> picture.getDrawable() != first);
        assertEquals(2, Ui.backend.outbox.captchas.size());

        // After the captcha is answered the button counts down and can't be clicked. Thirty
        // seconds in, it reads either 30s or 29s. After sixty seconds in all, it is back to its
        // first label and clickable again.
        Ui.answerCaptcha();
        Ui.waitCountDown(reg.tv_clickQuery);
        assertFalse(reg.tv_clickQuery.isClickable());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(reg.tv_clickQuery.getText().toString().matches("30s|29s"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("获取验证码", reg.tv_clickQuery.getText().toString());
        assertTrue(reg.tv_clickQuery.isClickable());

        // The SMS code is read back from the backend's record for this phone rather than written
        // into the test.
        Ui.type(reg.et_yzm, Ui.backend.lastSms("13700137000"));
        Ui.type(reg.et_invite, "13800138000");
        Ui.type(reg.et_user, "wang_qi");
        // The agreement box must be ticked, or register stops at the agreement toast, as the
        // second test shows.
        reg.cb_zy.performClick();
        Ui.click(reg.findViewById(R.id.tv_register));
        Ui.waitToast("注册成功");
        assertTrue(reg.isFinishing());
        // The new account has the typed password and alias, parent 1001 from the inviter phone
        // 13800138000, and the uid the app stored under sp_uid.
        synchronized (Ui.backend.state) {
            State.Agent agent = Ui.backend.state.account("13700137000");
            assertEquals("pass1234", agent.pwd);
            assertEquals("wang_qi", agent.alias);
            assertEquals(Long.valueOf(1001), agent.parent);
            assertEquals(String.valueOf(agent.uid), SPutils.getString(Ui.app(), "sp_uid"));
        }
        // Registration stores the password under Pwd but no user object. The current user checked
        // at the end therefore comes from the login that follows.
        assertEquals("pass1234", SPutils.getString(Ui.app(), "Pwd"));
        assertFalse(SPutils.exists(Ui.app(), "user"));

        LoginActTest.logIn("13700137000", "pass1234", "登录成功");
        assertEquals("wang_qi", SPutils.getCurrentUser(Ui.app()).getAlias());
    }

    @Test
    public void registerChecksFieldsCaptchaPhoneAndSmsCode() {
        // Type 1 hides the user and inviter rows. The second clickable span in the agreement text
        // opens the privacy page in BaseWeb_A, passed as the bean2 extra.
        RegisterAct reg = open("1");
        assertEquals(View.GONE, reg.ll_user.getVisibility());
        assertEquals(View.GONE, reg.ll_yqr.getVisibility());
        Spanned agreement = (Spanned) reg.tv_xieyi.getText();
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[1].onClick(reg.tv_xieyi);
        assertEquals("https://oss.app.example/h5/privacy.html", Ui.next(BaseWeb_A.class).getIntent().getStringExtra("bean2"));

        // Empty fields are caught in this order: phone (for both the code button and register),
        // then password, then SMS code, then the unticked agreement, each with its own toast.
        Ui.clickLater(reg.tv_clickQuery);
        assertEquals("请输入注册手机号", Ui.toast());
        Ui.click(reg.findViewById(R.id.tv_register));
        assertEquals("请输入注册手机号", Ui.toast());
        Ui.type(reg.et_phone, "13800138000");
        Ui.click(reg.findViewById(R.id.tv_register));
        assertEquals("请输入密码", Ui.toast());
        Ui.type(reg.et_pwd, "pass1234");
        Ui.click(reg.findViewById(R.id.tv_register));
        assertEquals("请输入短信验证码", Ui.toast());
        Ui.type(reg.et_yzm, "123456");
        Ui.click(reg.findViewById(R.id.tv_register));
        assertEquals("请先勾选用户注册协议", Ui.toast());

        // A wrong picture answer, then a phone that is already registered.
        Ui.clickLater(reg.tv_clickQuery);
        Ui.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof YzmDlg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The answer 0000 gets the captcha-error toast. A correct answer for 13800138000, which
        // the backend already has, gets the already-registered toast, and no SMS is recorded for
        // that phone.
        Ui.type(dialog.findViewById(R.id.et_picTxt), "0000");
        Ui.click(dialog.findViewById(R.id.tv_cmt));
        Ui.waitToast("图形验证码错误");
        Ui.clickLater(reg.tv_clickQuery);
        Ui.answerCaptcha();
        Ui.waitToast("该手机号已注册");
        assertNull(Ui.backend.lastSms("13800138000"));

        // A new phone: a wrong code, then the right one after it has expired.
        Ui.type(reg.et_phone, "13700137001");
        Ui.clickLater(reg.tv_clickQuery);
        Ui.answerCaptcha();
        // The count-down starting means the code was sent, so lastSms can now return it.
        Ui.waitFor("the count-down", () -> !reg.tv_clickQuery.isClickable());
        String code = Ui.backend.lastSms("13700137001");
        // Picks a code sure to differ from the real one: 222222 if the real one is 111111,
        // otherwise 111111.
        Ui.type(reg.et_yzm, code.equals("111111") ? "222222" : "111111");
        reg.cb_zy.performClick();
        Ui.click(reg.findViewById(R.id.tv_register));
        Ui.waitToast("短信验证码错误或已失效");
        // Moves every sent SMS five minutes (5*60*1000 ms) into the past, so the real code counts
        // as expired. The toast record is reset so the identical toast from the first attempt
        // can't satisfy the next wait.
        synchronized (Ui.backend.outbox) {
            for (Outbox.Sms sms : Ui.backend.outbox.sms) {
                sms.at -= 5 * 60 * 1000;
            }
        }
        ShadowToast.reset();
        Ui.type(reg.et_yzm, code);
        Ui.click(reg.findViewById(R.id.tv_register));
        Ui.waitToast("短信验证码错误或已失效");
        // Neither attempt registers: the screen stays open and the backend has no agent for the
        // new phone.
        assertFalse(reg.isFinishing());
        assertNull(Ui.backend.agent("13700137001"));
    }
}
