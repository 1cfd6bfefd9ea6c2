/*
 * Tests BaseWeb_A, the page screen behind route /pay/WebActivity, and WebviewActivity. It covers
 * how the loaded URL is built from the extras and the logged-in user, and back through page
 * history. It also covers the app's own links handled by the WebViewClient and the confirm step
 * before a payment-app link. The rest checks alert and camera-permission handling in the
 * WebChromeClient, and image picking into the page and its file field. open sets bean (title) and
 * bean2 (URL), and bean3 and bean4 only when given. follow passes a link to
 * shouldOverrideUrlLoading and requires the client to take it over.
 */
package com.bribefen.ymd.payproject.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.login.LoginAct;
import com.bribefen.ymd.util.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWebTest {

    private static final String ABOUT = "https://oss.payapp.example/h5/aboutus.html";

    @Before
    public void setUp() {
        Ui.useBackend();
    }

    /**
     * A null close or phone leaves that extra out entirely.
     */
    private static BaseWeb_A open(String title, String url, String close, String phone) {
        Postcard page = ARouter.getInstance().build("/pay/WebActivity").withString("bean", title).withString("bean2", url);
        if (close != null) page.withString("bean3", close);
        if (phone != null) page.withString("bean4", phone);
        page.navigation();
        return Ui.next(BaseWeb_A.class);
    }

    private static WebView web(Activity page) {
        return page.findViewById(R.id.webBase);
    }

    /** The pages the web view went through (the device's web view keeps this history). */
    private static void visited(Activity page, String... urls) {
        // Entries are pushed in order, so the last URL is the current page and the one before it
        // is where back returns.
        for (String url : urls) {
            shadowOf(web(page)).pushEntryToHistory(url);
        }
    }

    /** The page asks for one of the app's links. */
    private static void follow(Activity page, String link) {
        // The client must return true, meaning the app handled the link itself; Ui.idle then runs
        // what that handling posted.
        WebViewClient client = shadowOf(web(page)).getWebViewClient();
        assertTrue(link, client.shouldOverrideUrlLoading(web(page), link));
        Ui.idle();
    }

    @Test
    public void pageGetsTitleAndUrlWithTokenUserIdAndPhoneOrRealStatus() {
        // With no user logged in, the URL loads unchanged and the close icon is hidden.
        BaseWeb_A page = open("关于我们", ABOUT, null, null);
        assertEquals("关于我们", Ui.text(page, R.id.tv_tab_title));
        assertEquals(ABOUT, shadowOf(web(page)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.iv_titleRight).getVisibility());

        User user = Ui.login("13800138000");
        // With a user, token and userId are appended as query parameters. bean4 adds phone; with
        // bean3 set, realStatus=1 is added here and the close icon finishes the page.
        page = open("注销账户", "https://oss.app.example/h5/logout/index.html", null, "13800138000");
        assertEquals("https://oss.app.example/h5/logout/index.html?token=" + user.getToken() + "&userId=1001&phone=13800138000",
                shadowOf(web(page)).getLastLoadedUrl());
        page = open("在线商城", "https://oss.payapp.example/h5/shop.html", "1", null);
        assertEquals("https://oss.payapp.example/h5/shop.html?token=" + user.getToken() + "&userId=1001&realStatus=1",
                shadowOf(web(page)).getLastLoadedUrl());
        Ui.click(page.findViewById(R.id.iv_titleRight));
        assertTrue(page.isFinishing());
    }

    /** Back steps back through the pages, then leaves. */
    @Test
    public void backGoesBackInThePageHistory() {
        BaseWeb_A page = open("关于我们", ABOUT, null, null);
        // Back with two history entries returns to ABOUT and keeps the page. The test waits past
        // 600 ms before the second tap, which finishes the page.
        visited(page, ABOUT, "https://oss.payapp.example/h5/a.html");
        long tapped = System.currentTimeMillis();
        Ui.click(page.findViewById(R.id.ll_nav_back));
        assertEquals(ABOUT, web(page).getUrl());
        assertFalse(page.isFinishing());
        Ui.waitFor("half a second", () -> System.currentTimeMillis() - tapped > 600);
        Ui.click(page.findViewById(R.id.ll_nav_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void appLinksCopyCloseAndLogOut() {
        User user = Ui.login("13800138000");
        BaseWeb_A page = open("关于我们", ABOUT, null, null);
        ClipboardManager clipboard = (ClipboardManager) Ui.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy link copies only when its token matches the logged-in user's; a wrong token
        // leaves the clipboard empty.
        follow(page, "ymd://util/copy?token=wrong&text=nope");
        assertNull(clipboard.getText());
        follow(page, "ymd://util/copy?token=" + user.getToken() + "&text=YMD2024");
        assertEquals("YMD2024", clipboard.getText().toString());
        assertFalse(page.isFinishing());
        follow(page, "ymd://web/close");
        assertTrue(page.isFinishing());

        page = open("关于我们", ABOUT, null, null);
        follow(page, "ymd://web/logout");
        assertTrue(page.isFinishing());
        assertNull(SPutils.getCurrentUser(Ui.app()));
        Ui.started(LoginAct.class);
    }

    /** A payment-app link asks first; with that app missing the page stays and says so. */
    @Test
    public void paymentAppLinkAsksFirstAndTellsWhenTheAppIsMissing() {
        BaseWeb_A page = open("在线商城", ABOUT, null, null);
        // With checkActivities on, starting an intent that no activity resolves fails, as on a
        // device without that app.
        shadowOf(Ui.app()).checkActivities(true);
        follow(page, "alipays://platformapi/startApp?appId=20000067");
        // The link first shows a confirm dialog. Confirming tries to start the app, and with none
        // installed the page toasts and stays open.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("即将跳转到三方应用,请确认是否安全？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        Ui.click(ask.findViewById(R.id.tv_normal_ok));
        assertEquals("支付宝未安装", Ui.toast());
        assertFalse(page.isFinishing());
    }

    /** The first answer the page's permission request gets. */
    private static String asked(WebChromeClient chrome, String origin) {
        // The one-element array keeps the first of grant or deny, and later calls don't overwrite
        // it. It returns null if neither was called before onPermissionRequest returned.
        String[] answer = new String[1];
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                if (answer[0] == null) answer[0] = "grant";
            }

            @Override
            public void deny() {
                if (answer[0] == null) answer[0] = "deny";
            }
        });
        return answer[0];
    }

    /** An alert does not hold the page's script; only the opened page's own site gets the camera. */
    @Test
    public void alertIsAnsweredAndOnlyThePagesOwnSiteGetsTheCamera() {
        BaseWeb_A page = open("关于我们", ABOUT, null, null);
        WebChromeClient chrome = shadowOf(web(page)).getWebChromeClient();
        boolean[] answered = new boolean[1];
        // The result's handler sets answered. answered being true right after onJsAlert returns
        // true shows the client settled the alert itself.
        JsResult alert = new JsResult(result -> answered[0] = true);
        assertTrue(chrome.onJsAlert(web(page), ABOUT, "已保存", alert));
        assertTrue(answered[0]);
        // A video-capture request from the opened page's own origin is granted, and one from any
        // other origin is denied.
        assertEquals("grant", asked(chrome, "https://oss.payapp.example/"));
        assertEquals("deny", asked(chrome, "https://other.example/"));
    }

    @Test
    public void pickedImageIsSentToThePageAndToItsFileField() throws Exception {
        Ui.login("13800138000");
        // Camera and storage permissions are granted before the page opens.
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseWeb_A page = open("上传", ABOUT, null, null);
        // Writes a real 20x10 JPEG, so the expected script can carry that file's exact bytes in
        // Base64.
        File picture = new File(Ui.app().getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick link starts an ACTION_PICK intent. Returning the file with RESULT_OK makes the
        // page evaluate document.setImg with the file's Base64 content.
        follow(page, "ymd://util/pick/image");
        Intent pick = shadowOf(Ui.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("javascript:document.setImg('" + Base64.getEncoder().encodeToString(Files.readAllBytes(picture.toPath())) + "')",
                shadowOf(web(page)).getLastEvaluatedJavascript());

        // The page's file field gets the picked file, and nothing when the picker answers with none.
        WebChromeClient chrome = shadowOf(web(page)).getWebChromeClient();
        List<Uri[]> files = new ArrayList<>();
        // files::add is the callback. A result carrying the file's URI delivers a one-element
        // array, and a null result intent delivers null rather than an empty array.
        chrome.onShowFileChooser(web(page), files::add, null);
        shadowOf(page).receiveResult(shadowOf(Ui.app()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertArrayEquals(new Uri[]{Uri.fromFile(picture)}, files.get(0));
        chrome.onShowFileChooser(web(page), files::add, null);
        shadowOf(page).receiveResult(shadowOf(Ui.app()).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertNull(files.get(1));
    }

    @Test
    public void kotlinWebPageOpensByRouteWithTitleAndUrl() {
        // WebviewActivity reads the same bean and bean2 extras for its title and URL, loads into
        // htmlwebview, and its back button finishes it.
        ARouter.getInstance().build("/pay/WebviewActivity").withString("bean", "活动").withString("bean2", ABOUT).navigation();
        WebviewActivity page = Ui.next(WebviewActivity.class);
        assertEquals("活动", Ui.text(page, R.id.tv_tab_title));
        assertEquals(ABOUT, shadowOf((WebView) page.findViewById(R.id.htmlwebview)).getLastLoadedUrl());
        Ui.click(page.findViewById(R.id.ll_nav_back));
        assertTrue(page.isFinishing());
    }
}
