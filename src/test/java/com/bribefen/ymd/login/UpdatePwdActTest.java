/*
 * Exercises UpdatePwdAct with 13800138000 logged in, who is agent 1001 on the backend. Type 2 sets
 * the withdrawal password after checking each empty-field toast in turn, and type 3 changes the
 * bound phone using the login password. getCode is the shared step that answers the picture
 * captcha, waits for the count-down and types the SMS code the backend recorded.
 */
package com.bribefen.ymd.login;

import android.text.InputType;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.util.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    private static UpdatePwdAct open(String type) {
        ARouter.getInstance().build("/pay/UpdatePwdAct").withString("bean", type).navigation();
        return Ui.next(UpdatePwdAct.class);
    }

    /**
     * Reads the screen title, which changes with the type.
     */
    private static String title(UpdatePwdAct act) {
        return ((TextView) act.findViewById(R.id.tv_tab_title)).getText().toString();
    }

    /** Asks for the code (picture, then SMS) and types it. */
    private static void getCode(UpdatePwdAct act, String phone) {
        // The phone must already be typed, because lastSms is looked up by that phone.
        Ui.click(act.tv_clickQuery);
        Ui.answerCaptcha();
        Ui.waitCountDown(act.tv_clickQuery);
        Ui.type(act.et_yzm, Ui.backend.lastSms(phone));
    }

    @Test
    public void setTheWithdrawalPasswordWithItsEmptyFieldChecks() {
        UpdatePwdAct act = open("2");
        assertEquals("修改提现密码", title(act));
        // Type 2 limits the password field to digits.
        assertEquals(InputType.TYPE_CLASS_NUMBER, act.et_pwd.getInputType());
        // The code button checks for an empty phone with its own toast text, which differs from
        // the submit button's.
        Ui.click(act.tv_clickQuery);
        assertEquals("请输入账号", Ui.toast());
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals("请输入手机号", Ui.toast());
        Ui.type(act.et_phone, "13800138000");
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals("请输入短信验证码", Ui.toast());
        Ui.type(act.et_yzm, "123456");
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals("请输入新的密码", Ui.toast());

        getCode(act, "13800138000");
        Ui.type(act.et_pwd, "654321");
        Ui.click(act.findViewById(R.id.tv_submit));
        Ui.waitToast("提现密码设置成功");
        assertTrue(act.isFinishing());
        synchronized (Ui.backend.state) {
            // The new withdrawal password is stored on agent 1001, the logged-in user.
            assertEquals("654321", Ui.backend.state.agent(1001).payPwd);
        }
    }

    @Test
    public void changeTheBoundPhoneWithTheLoginPassword() {
        UpdatePwdAct act = open("3");
        assertEquals("修改绑定手机", title(act));
        // Type 3 relabels the fields: the phone field takes the new phone and the password field
        // takes the login password.
        assertEquals("手机号", act.tv_userLeft.getText().toString());
        assertEquals("请输入您的新手机号", act.et_phone.getHint().toString());
        assertEquals("登录密码", act.tv_dlmm.getText().toString());
        assertEquals("请输入您的登录密码", act.et_pwd.getHint().toString());

        Ui.type(act.et_phone, "13700137009");
        getCode(act, "13700137009");
        Ui.type(act.et_pwd, "abc12345");
        Ui.click(act.findViewById(R.id.tv_submit));
        Ui.waitToast("手机号修改成功");
        assertTrue(act.isFinishing());
        synchronized (Ui.backend.state) {
            // The backend now holds the new phone for agent 1001.
            assertEquals("13700137009", Ui.backend.state.agent(1001).phone);
        }
        // The stored user is left as it was.
        assertEquals("13800138000", SPutils.getCurrentUser(Ui.app()).getPhone());
    }
}
