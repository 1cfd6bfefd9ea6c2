/*
 * Tests the Mine tab's settings and feedback screens against the Ui backend, with an account
 * logged in before each test. They check which screen and "bean" extra each settings item starts,
 * the two answers of the update check, the log-out confirmation that leads to LoginAct, and that
 * feedback needs text and then appears in the backend's state.
 */
package com.bribefen.ymd.payproject.business.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.login.ForgetPwdAct;
import com.bribefen.ymd.login.LoginAct;
import com.bribefen.ymd.login.UpdatePwdAct;
import com.bribefen.ymd.payproject.MainActivityTest;
import com.bribefen.ymd.payproject.base.BaseWeb_A;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's own screens: settings and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @After
    public void tearDown() {
        // Ui.idle runs once after every test, after its last assertion.
        Ui.idle();
    }

    private static SettingAct settings() {
        ARouter.getInstance().build("/pay/SettingAct").navigation();
        return Ui.next(SettingAct.class);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing, so the text cannot come from a dialog that was already
        // dismissed.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        SettingAct setting = settings();
        assertEquals("系统设置", Ui.text(setting, R.id.tv_tab_title));
        Ui.click(setting.findViewById(R.id.item_updatePwd_login));
        // The "bean" extra tells the target screen which form to use; UpdatePwdAct is started with
        // "2" and with "3".
        assertEquals("1", Ui.started(ForgetPwdAct.class).getStringExtra("bean"));
        Ui.click(setting.findViewById(R.id.item_updatePwd_draWith));
        assertEquals("2", Ui.started(UpdatePwdAct.class).getStringExtra("bean"));
        Ui.click(setting.findViewById(R.id.item_updatePhone));
        assertEquals("3", Ui.started(UpdatePwdAct.class).getStringExtra("bean"));
        Ui.click(setting.findViewById(R.id.item_user_know));
        Intent web = Ui.started(BaseWeb_A.class);
        assertEquals("注销账户", web.getStringExtra("bean"));
        // bean4 carries the account that setUp logged in.
        assertEquals("13800138000", web.getStringExtra("bean4"));
    }

    @Test
    public void checkForUpdatesSaysLatestOrOffersTheNewerVersion() {
        SettingAct setting = settings();
        Ui.click(setting.findViewById(R.id.item_updateAPK));
        Ui.waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null);
        // With the default settings the check finds nothing newer and shows the latest-version
        // message in the app's own dialog.
        assertEquals("当前已是最新版本", dialogText());

        // After MainActivityTest.config with these values, the same item shows an AlertDialog with
        // the update's message instead.
        MainActivityTest.config("1.0.1", "1.0.0", "2");
        Ui.click(setting.findViewById(R.id.item_updateAPK));
        Ui.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        // The negative button closes the dialog, and the dialog can also be cancelled.
        Ui.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logOutAsksThenReturnsToLogin() {
        Ui.click(settings().findViewById(R.id.item_loginOut));
        assertEquals("是否退出登录？", dialogText());
        // Confirming with tv_normal_ok logs out and opens LoginAct.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_normal_ok));
        Ui.next(LoginAct.class);
    }

    @Test
    public void feedbackNeedsTextAndIsStored() {
        ARouter.getInstance().build("/pay/FeedBackAct").navigation();
        FeedBackAct feedback = Ui.next(FeedBackAct.class);
        // Submitting with an empty field shows a toast and does not send anything.
        Ui.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请填写您的宝贵意见", Ui.toast());
        Ui.type((EditText) feedback.findViewById(R.id.et_yjfk), "希望增加按月导出");
        Ui.click(feedback.findViewById(R.id.tv_submit));
        // The screen finishes after the backend has accepted the feedback.
        Ui.waitFor("the feedback to be sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", Ui.toast());
        // The state is read while holding its own lock, the same lock the other tests take before
        // they change it.
        synchronized (Ui.backend.state) {
            assertTrue(Ui.backend.state.feedback.contains("希望增加按月导出"));
        }
    }
}
