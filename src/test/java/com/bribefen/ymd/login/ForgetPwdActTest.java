/*
 * Checks the password reset screen against the test backend. The first test goes from the login
 * screen through the code request, the picture captcha and the SMS code read from the backend,
 * then submits. It checks the stored password, which passwords log in, and that the code cannot be
 * used again. The second test checks each field's message in order and the unknown-account case.
 * tearDown idles the main looper after each test.
 */
package com.bribefen.ymd.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.util.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    private static ForgetPwdAct open() {
        ARouter.getInstance().build("/pay/ForgetPwdAct").navigation();
        return Ui.next(ForgetPwdAct.class);
    }

    private static void submit(ForgetPwdAct forget, String code, String pwd) {
        Ui.type(forget.et_yzm, code);
        Ui.type(forget.et_pwd, pwd);
        Ui.click(forget.findViewById(com.bribefen.ymd.R.id.tv_submit));
    }

    @Test
    public void resetThePasswordThenOnlyTheNewOneLogsIn() {
        LoginAct login = LoginActTest.open();
        Ui.click(login.findViewById(com.bribefen.ymd.R.id.tv_forgetPwd));
        ForgetPwdAct forget = Ui.next(ForgetPwdAct.class);
        Ui.type(forget.et_phone, "13800138001");
        // clickLater lets the 500 ms double-click guard pass after the click on the login screen's
        // link.
        Ui.clickLater(forget.tv_clickQuery);
        Ui.answerCaptcha();
        Ui.waitCountDown(forget.tv_clickQuery);
        // During the count-down the button no longer takes clicks.
        assertFalse(forget.tv_clickQuery.isClickable());
        // The backend records the code it sent to this phone, which stands for the one the user
        // would read.
        String code = Ui.backend.lastSms("13800138001");
        submit(forget, code, "newpass99");
        Ui.waitToast("密码重置成功");
        assertTrue(forget.isFinishing());
        synchronized (Ui.backend.state) {
            assertEquals("newpass99", Ui.backend.state.account("13800138001").pwd);
        }
        // A reset leaves no stored user, so the app must log in again.
        assertFalse(SPutils.exists(Ui.app(), "user"));

        LoginActTest.logIn("13800138001", "abc12345", "账号或密码错误");
        LoginActTest.logIn("13800138001", "newpass99", "登录成功");

        // The code is used up.
        ForgetPwdAct again = open();
        Ui.type(again.et_phone, "13800138001");
        submit(again, code, "other777");
        // The code was used up by the reset, so the server refuses it and the screen stays open.
        Ui.waitToast("短信验证码错误或已失效");
        assertFalse(again.isFinishing());
    }

    @Test
    public void resetChecksItsFieldsAndTheAccount() {
        ForgetPwdAct forget = open();
        // Messages come in field order: the query asks for the account, and submit asks for the
        // phone, then the code, then the new password. Each message appears only once the earlier
        // field is filled.
        Ui.click(forget.tv_clickQuery);
        assertEquals("请输入账号", Ui.toast());
        submit(forget, "", "");
        assertEquals("请输入手机号", Ui.toast());
        Ui.type(forget.et_phone, "13600136000");
        submit(forget, "", "");
        assertEquals("请输入短信验证码", Ui.toast());
        submit(forget, "123456", "");
        assertEquals("请输入新的密码", Ui.toast());

        // 13600136000 is no account in the backend. After the captcha the server answers 账号不存在, no
        // SMS is recorded and no count-down starts.
        Ui.clickLater(forget.tv_clickQuery);
        Ui.answerCaptcha();
        Ui.waitToast("账号不存在");
        assertTrue(forget.tv_clickQuery.isClickable());
        assertNull(Ui.backend.lastSms("13600136000"));
    }
}
