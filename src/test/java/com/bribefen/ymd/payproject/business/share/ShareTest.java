/*
 * Covers the recruit screen and its three ways of sharing: poster dialogs carrying a QR code,
 * picture articles, and a link sent from the share sheet. Each share made is recorded in
 * ShareAction.getShared(), which waitShared consumes oldest first. Saved pictures are checked on
 * disk in the public Pictures directory. QR codes are decoded with zxing to prove they hold the
 * link with the logged-in user's query. setUp clears recorded shares and saved pictures so counts
 * start from zero, and tearDown idles so pending work finishes.
 */
package com.bribefen.ymd.payproject.business.share;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.business.manage.DevelBusiness_Act;
import com.bribefen.ymd.payproject.dialog.ShareButtomDlg;
import com.bribefen.ymd.payproject.dialog.ShareDlg;
import com.bribefen.ymd.payproject.tool.share.ShareTool;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give bitmaps real pixels, which the QR decoding and the margin colour check
 * read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    private static final String LINK = "https://share.example/h5/register.html";
    /**
     * The link plus the logged-in user's URL-encoded name, phone, user id, and the phone again as
     * preAlias.
     */
    private static final String USER_LINK = LINK + "?name=%E5%BC%A0%E4%B8%89&phone=13800138000&userId=1001&preAlias=13800138000";

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        ShareAction.getShared().clear();
        for (File f : pictures()) f.delete();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    @Test
    public void recruitScreenOpensTheQrcodeAndPictureScreensAndTheShareSheet() {
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        MainActivity main = Ui.next(MainActivity.class);
        // The third home tab leads to the recruit screen, which openDevel then waits on.
        Ui.click(main.findViewById(R.id.ll_homeTypeTab3));
        DevelBusiness_Act devel = openDevel();
        assertEquals("发展代理", ((TextView) devel.findViewById(R.id.tv_tab_title)).getText().toString());
        // Title and description come from the share config and are kept in fields for the link
        // share.
        assertEquals("邀请您成为合作伙伴", ReflectionHelpers.getField(devel, "title"));
        assertEquals("注册即可开展POS业务，分润秒到", ReflectionHelpers.getField(devel, "content"));

        Ui.click(devel.findViewById(R.id.ll_qrcode));
        ShareByQrcodeAct qrcode = Ui.next(ShareByQrcodeAct.class);
        assertEquals(LINK, qrcode.url);
        // The backend serves three posters.
        Ui.waitFor("the posters", () -> qrcode.ry_qrcode.getChildCount() == 3);
        Ui.click(devel.findViewById(R.id.ll_shareByPic));
        ShareByPicAct pic = Ui.next(ShareByPicAct.class);
        assertEquals("图文分享", ((TextView) pic.findViewById(R.id.tv_tab_title)).getText().toString());
        Ui.waitFor("the articles", () -> pic.ry_pic.getChildCount() == 2);

        Ui.click(devel.findViewById(R.id.ll_shareByLink));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareButtomDlg && sheet.isShowing());
        Ui.click(sheet.findViewById(R.id.tv_dismiss));
        // Dismissing the sheet shares nothing.
        assertTrue(!sheet.isShowing() && ShareAction.getShared().isEmpty());
    }

    @Test
    public void posterIsSharedToWechatAndMomentsAndSavedAsJpeg() {
        ShareByQrcodeAct act = openQrcode();
        Dialog dlg = openPoster(act, 1);
        assertEquals("13800138000", ((TextView) dlg.findViewById(R.id.tv_phone)).getText().toString());

        Ui.click(dlg.findViewById(R.id.ll_wx));
        assertTrue(!dlg.isShowing());
        Bitmap poster = waitShared(SHARE_MEDIA.WEIXIN, UMImage.class).getBitmap();
        // The poster is rendered at the screen's full width.
        assertEquals(Ui.app().getResources().getDisplayMetrics().widthPixels, poster.getWidth());
        assertEquals(USER_LINK, decode(poster));
        assertEquals("分享成功", Ui.toast());
        // Opening poster 1 made the backend serve /img/poster2.png.
        assertTrue(Ui.backend.imageRequests.contains("/img/poster2.png"));

        Ui.click(openPoster(act, 0).findViewById(R.id.ll_pyq));
        assertNotNull(waitShared(SHARE_MEDIA.WEIXIN_CIRCLE, UMImage.class).getBitmap());

        // Saving needs the storage permissions. With them granted, the poster is written as a JPEG
        // and handed to the media scanner.
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Ui.click(openPoster(act, 0).findViewById(R.id.ll_save));
        assertEquals("保存成功", Ui.toast());
        Ui.waitFor("the saved poster", () -> ShadowMediaScannerConnection.getSavedPaths().size() == 1);
        File saved = pictures().get(0);
        // The name is a timestamp of 8 date digits and 6 time digits, with an upper-case
        // extension.
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.JPEG"));
        Bitmap jpeg = read(saved);
        assertEquals(USER_LINK, decode(jpeg));
        int margin = jpeg.getPixel(0, jpeg.getHeight() - 1); // beside the QR code: white, not black
        // The bottom-left pixel must be near white in every channel; its hex value is the failure
        // message.
        assertTrue(Integer.toHexString(margin), Color.red(margin) > 240 && Color.green(margin) > 240 && Color.blue(margin) > 240);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void posterQrCodeDecodesBackToTheLinkWithTheUsersQuery() {
        Dialog dlg = openPoster(openQrcode(), 2);
        ImageView qr = dlg.findViewById(R.id.ig_qrcode);
        assertEquals(USER_LINK, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    @Test
    public void articlesAreCopiedSavedWithTheUsersQueryAndPreviewedFromTheirFirstPicture() {
        ARouter.getInstance().build("/pay/ShareByPicAct").withString("bean", LINK).navigation();
        ShareByPicAct act = Ui.next(ShareByPicAct.class);
        Ui.waitFor("the articles", () -> act.ry_pic.getChildCount() == 2);
        // Rows come in server order: row 0 is the first article and row 1 the second.
        View row0 = act.ry_pic.getChildAt(0), row1 = act.ry_pic.getChildAt(1);
        assertEquals("扫码盒子上新，小店收款更方便。", ((TextView) row1.findViewById(R.id.tv_sharetext)).getText().toString());

        Ui.click(row1.findViewById(R.id.tv_copy));
        assertEquals("复制成功", Ui.toast());
        ClipboardManager cm = (ClipboardManager) Ui.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("扫码盒子上新，小店收款更方便。", cm.getText().toString());

        shadowOf(Ui.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.backend.imageRequests.clear();
        // Saving an article stores each of its pictures, two here, and fetches them with the
        // user's query appended.
        Ui.click(row0.findViewById(R.id.tv_save));
        assertEquals("保存成功，请到相册里面查看", Ui.toast());
        Ui.waitFor("both pictures saved", () -> ShadowMediaScannerConnection.getSavedPaths().size() == 2);
        assertEquals(2, pictures().size());
        String query = "?name=%E5%BC%A0%E4%B8%89&phone=13800138000&userId=1001&preAlias=13800138000";
        List<String> asked = new ArrayList<>(Ui.backend.imageRequests);
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList("/img/article1_a.png" + query, "/img/article1_b.png" + query)));
        // The later file by name must decode as an image.
        assertNotNull(read(pictures().get(1)));

        // Tapping the picture opens its plain address, without the query, with ACTION_VIEW.
        Ui.click(row1.findViewById(R.id.ig_pic));
        Intent view = shadowOf(Ui.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Ui.backend.baseUrl() + "img/article2_a.png", view.getDataString());
    }

    @Test
    public void linkIsSharedFromTheRecruitSheetOnlyWithWechatInstalled() {
        DevelBusiness_Act devel = openDevelByRoute();
        Ui.click(devel.findViewById(R.id.ll_shareByLink));
        // Without the app installed, the share is refused with a toast and nothing is recorded.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        assertEquals("微信未安装，安装后再分享", Ui.toast());
        assertTrue(ShareAction.getShared().isEmpty());

        // installWechat adds a package named com.tencent.mm to the shadow package manager.
        installWechat();
        Ui.click(devel.findViewById(R.id.ll_shareByLink));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Ui.click(sheet.findViewById(R.id.ll_pyq));
        assertTrue(!sheet.isShowing());
        UMWeb web = waitShared(SHARE_MEDIA.WEIXIN_CIRCLE, UMWeb.class);
        assertEquals(USER_LINK, web.getUrl());
        assertEquals("邀请您成为合作伙伴", web.getTitle());
        assertEquals("注册即可开展POS业务，分润秒到", web.getDescription());
        // A thumbnail bitmap is attached to the shared page.
        assertNotNull(web.getThumb().getBitmap());
        assertEquals("分享成功", Ui.toast());

        ARouter.getInstance().build("/pay/ShareByLinkAct").navigation();
        ShareByLinkAct link = Ui.next(ShareByLinkAct.class);
        assertEquals("链接分享", ((TextView) link.findViewById(R.id.tv_tab_title)).getText().toString());
        Ui.click(link.findViewById(R.id.tv_sharelink));
        // On the standalone link screen, this tap starts no activity.
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());
    }

    @Test
    public void sharedLinkFallsBackToDefaultTitleDescriptionAndUrl() {
        installWechat();
        synchronized (Ui.backend.state) {
            // Keeping only shareLink drops the title and description, so the defaults are used.
            Ui.backend.state.config.removeIf(kv -> !kv.key.equals("shareLink"));
        }
        DevelBusiness_Act devel = openDevelByRoute();
        Ui.click(devel.findViewById(R.id.ll_shareByLink));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        UMWeb web = waitShared(SHARE_MEDIA.WEIXIN, UMWeb.class);
        assertEquals(USER_LINK, web.getUrl());
        assertEquals("汇利宝", web.getTitle());
        assertEquals("汇利宝向您推荐", web.getDescription());

        ShareAction.getShared().clear();
        // With the three text arguments empty and the last one null, shareActivity falls back to a
        // built-in address.
        ShareTool.shareActivity(devel, SHARE_MEDIA.WEIXIN, "", "", "", null);
        assertEquals("http://oss.app.example/h5/register/index.html",
                waitShared(SHARE_MEDIA.WEIXIN, UMWeb.class).getUrl());
    }

    private static DevelBusiness_Act openDevelByRoute() {
        ARouter.getInstance().build("/pay/DevelBusinesAct").navigation();
        return openDevel();
    }

    /** The recruit screen, once its config (shareLink is always there) has arrived. */
    private static DevelBusiness_Act openDevel() {
        DevelBusiness_Act devel = Ui.next(DevelBusiness_Act.class);
        // url is read by reflection until it equals LINK, which shows that the config has arrived.
        Ui.waitFor("the share config", () -> LINK.equals(ReflectionHelpers.getField(devel, "url")));
        return devel;
    }

    private static ShareByQrcodeAct openQrcode() {
        ARouter.getInstance().build("/pay/ShareByQrcodeAct").withString("bean", LINK).navigation();
        ShareByQrcodeAct act = Ui.next(ShareByQrcodeAct.class);
        Ui.waitFor("the posters", () -> act.ry_qrcode.getChildCount() == 3);
        return act;
    }

    private static Dialog openPoster(ShareByQrcodeAct act, int index) {
        Ui.click(act.ry_qrcode.getChildAt(index));
        Dialog dlg = ShadowDialog.getLatestDialog();
        // Each poster opens a ShareDlg.
        assertTrue(dlg instanceof ShareDlg && dlg.isShowing());
        return dlg;
    }

    private static <M> M waitShared(SHARE_MEDIA platform, Class<M> type) {
        Ui.waitFor("a share", () -> !ShareAction.getShared().isEmpty());
        // Takes the oldest recorded share, then idles so that work following the share, such as
        // its toast, has run before the caller checks it.
        ShareAction action = ShareAction.getShared().remove(0);
        Ui.idle();
        assertEquals(platform, action.getPlatform());
        return type.cast(action.getMedia());
    }

    private static void installWechat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(Ui.app().getPackageManager()).installPackage(wx);
    }

    private static List<File> pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the directory does not exist yet; that case is treated as no
        // files.
        List<File> l = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Sorting by name puts the timestamped files oldest first, so indexes are stable.
        l.sort((a, b) -> a.getName().compareTo(b.getName()));
        return l;
    }

    private static Bitmap read(File jpeg) {
        try {
            byte[] b = Files.readAllBytes(jpeg.toPath());
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (IOException e) {
            // An unreadable file fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static String decode(Bitmap bmp) {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        // Copies the ARGB pixels row by row, using the bitmap's width as the stride.
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        try {
            // RGBLuminanceSource turns the pixels into grey levels and HybridBinarizer into black
            // and white before QRCodeReader looks for a single code.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        } catch (Exception e) {
            // Any decode failure, such as no code being found, fails the test with its cause
            // attached.
            throw new AssertionError("no QR code found", e);
        }
    }
}
