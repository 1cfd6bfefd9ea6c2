/*
 * Checks the login screen and the signing of the app's requests against the test backend. A
 * consent dialog, remembered under "first_xieyi", comes first: tests accept it, refuse it, or set
 * the flag to 1 beforehand so the form can be used. open and logIn are shared with
 * ForgetPwdActTest. Other tests cover the field checks in each login mode, the remember-password
 * box, and what the backend reads from a request's user agent, signature and token.
 */
package com.bribefen.ymd.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.R;
import com.bribefen.ymd.ShadowUMConfigure;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.UtilApk;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.PlatformConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    static LoginAct open() {
        ARouter.getInstance().build("/pay/LoginAct").navigation();
        return Ui.next(LoginAct.class);
    }

    /** Logs in on the login screen (consent given) and waits for the toast. */
    static void logIn(String alias, String pwd, String toast) {
        // With first_xieyi at 1 the consent dialog is skipped, so the form takes input at once.
        SPutils.putInt(Ui.app(), "first_xieyi", 1);
        LoginAct login = open();
        Ui.type(login.et_user, alias);
        Ui.type(login.et_pwd, pwd);
        // clickLater keeps a click made within 500 ms of an earlier one from being swallowed by
        // the double-click guard.
        Ui.clickLater(login.tv_login);
        Ui.waitToast(toast);
    }

    @Test
    public void consentOpensAgreementsAndAcceptingStoresItAndConfiguresSharing() {
        // These settings are static and may keep values from an earlier test. Clearing them first
        // means the asserts below pass only if accepting consent sets them.
        PlatformConfig.setWeixin(null, null);
        PlatformConfig.setWXFileProvider(null);
        ShadowUMConfigure.appKey = null;
        LoginAct login = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        String[][] links = {{"《服务协议》", "用户注册协议", "https://oss.app.example/h5/registagency.html"},
                {"《隐私政策》", "隐私政策", "https://oss.app.example/h5/privacy.html"}};
        // The loop expects the first span to cover 《服务协议》 and the second 《隐私政策》. Each must open
        // the web screen with its own title and address.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            assertEquals(links[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            // Calling onClick directly takes the place of a tap on the link text.
            spans[i].onClick(content);
            Intent web = Ui.next(BaseWeb_A.class).getIntent();
            assertEquals(links[i][1], web.getStringExtra("bean"));
            assertEquals(links[i][2], web.getStringExtra("bean2"));
        }

        Ui.click(dialog.findViewById(R.id.tv_normal_ok));
        assertFalse(dialog.isShowing());
        assertEquals(1, SPutils.getInt(Ui.app(), "first_xieyi", 0));
        // ShadowUMConfigure keeps what UMConfigure.init received, so these asserts show that
        // accepting consent started analytics with this key and channel.
        assertEquals("YOUR_UMENG_APP_KEY", ShadowUMConfigure.appKey);
        assertEquals("ymd", ShadowUMConfigure.channel);
        assertEquals("YOUR_WECHAT_APP_ID", PlatformConfig.weixinAppId);
        assertEquals("YOUR_WECHAT_APP_SECRET", PlatformConfig.weixinAppSecret);
        assertEquals("com.bribefen.ymd.fileprovider", PlatformConfig.wxFileProvider);
        assertFalse(login.isFinishing());
        // Accepted once: the next start asks no more.
        open();
        // The latest dialog is still the same object, so opening again showed no new consent
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        LoginAct login = open();
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_normal_cancel));
        // Refusing finishes the screen and leaves the consent flag at its default 0.
        assertTrue(login.isFinishing());
        assertEquals(0, SPutils.getInt(Ui.app(), "first_xieyi", 0));
    }

    @Test
    public void loginChecksItsFieldsPerModeAndShowsTheServersMessage() {
        SPutils.putInt(Ui.app(), "first_xieyi", 1);
        LoginAct login = open();
        // The screen starts in agent mode and asks for a user name. ig_userTypeUpdate switches to
        // user mode, where the hint and the message ask for a phone number.
        assertEquals("代理登录", login.tv_login.getText().toString());
        Ui.click(login.tv_login);
        assertEquals("请输入用户名", Ui.toast());

        Ui.click(login.ig_userTypeUpdate);
        assertEquals("用户登录", login.tv_login.getText().toString());
        assertEquals("请输入手机号", login.et_user.getHint().toString());
        Ui.click(login.tv_login);
        assertEquals("请输入手机号", Ui.toast());
        Ui.click(login.findViewById(R.id.tv_register));
        // Registering from user mode passes "1" as "bean".
        assertEquals("1", Ui.next(RegisterAct.class).getIntent().getStringExtra("bean"));

        Ui.type(login.et_user, "13800138000");
        Ui.click(login.tv_login);
        assertEquals("请输入密码", Ui.toast());
        Ui.type(login.et_pwd, "wrong-pwd");
        // The server's message for a wrong password is shown, and no user is stored.
        Ui.clickLater(login.tv_login);
        Ui.waitToast("账号或密码错误");
        assertFalse(SPutils.exists(Ui.app(), "user"));
    }

    @Test
    public void loginOpensMainAndKeepsOrDropsThePasswordByTheBox() {
        SPutils.putInt(Ui.app(), "first_xieyi", 1);
        LoginAct login = open();
        assertFalse(login.cb_pwd.isChecked());
        Ui.type(login.et_user, "13800138000");
        Ui.type(login.et_pwd, "abc12345");
        // Checking the box makes a successful login store the password under "Pwd" and set
        // "isClick".
        Ui.click(login.cb_pwd);
        Ui.clickLater(login.tv_login);
        Ui.waitToast("登录成功");
        Intent main = Ui.next(MainActivity.class).getIntent();
        // The mask ignores other flags. NEW_TASK with CLEAR_TASK means the login screen is not
        // left below main.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        User user = SPutils.getCurrentUser(Ui.app());
        assertEquals(1001, user.getUid());
        assertEquals("张三", user.getName());
        assertEquals("abc12345", SPutils.getString(Ui.app(), "Pwd"));
        assertTrue(SPutils.getInstance(Ui.app()).getBoolean("isClick", false));
        assertFalse(user.getToken().isEmpty());

        // The next login screen (as after logging out) fills in the stored user and password.
        login = open();
        assertEquals("13800138000", login.et_user.getText().toString());
        assertEquals("abc12345", login.et_pwd.getText().toString());
        assertTrue(login.cb_pwd.isChecked());
        // Unchecking the box before logging in again must remove the stored password.
        Ui.click(login.cb_pwd);
        Ui.clickLater(login.tv_login);
        // The wait is on "Pwd" disappearing, which happens only after the login answer arrives.
        Ui.waitFor("main", () -> !SPutils.exists(Ui.app(), "Pwd"));
        assertFalse(SPutils.getInstance(Ui.app()).getBoolean("isClick", true));
        Ui.next(MainActivity.class);
    }

    @Test
    public void requestsCarryTokenUserAgentAndSignWhichTheServerChecks() {
        Ui.login("13800138000");
        // Ui.login stored the user, so this request carries its token.
        HttpResult<User> info = RetrofitFactory.getInstance().getHttpApi().getInfoByUid("1001").blockingFirst();
        assertEquals("OK", info.getRespType());
        // The backend keeps the last request's User-Agent, which the app sends as JSON with the
        // uid, version, device id and os.
        JsonObject ua = JsonParser.parseString(Ui.backend.lastUserAgent).getAsJsonObject();
        assertEquals("1001", ua.get("uid").getAsString());
        assertEquals(UtilApk.getVersionName(Ui.app()), ua.get("ver").getAsString());
        assertEquals(UtilApk.getUUID(), ua.get("mac").getAsString());
        assertTrue(ua.get("os").getAsString().startsWith("Adr/"));

        String salt = PaymentApp.SIGN_V1;
        // A different salt gives a signature the server rejects with 403. The finally restores the
        // real salt even if the call throws, so later requests and tests keep it.
        PaymentApp.SIGN_V1 = "another-salt";
        try {
            info = RetrofitFactory.getInstance().getHttpApi().getInfoByUid("1001").blockingFirst();
        } finally {
            PaymentApp.SIGN_V1 = salt;
        }
        assertEquals("403", info.getRespCode());
        assertEquals("签名错误", info.getRespMesg());

        // After logout the request carries no valid token, so the server answers 401.
        SPutils.loginOut(Ui.app());
        info = RetrofitFactory.getInstance().getHttpApi().getInfoByUid("1001").blockingFirst();
        assertEquals("401", info.getRespCode());
        assertEquals("登录失效", info.getRespMesg());
    }
}
