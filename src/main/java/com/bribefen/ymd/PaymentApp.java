/*
 * Holds the app-wide Application instance and works out the server base address. onCreate stores
 * the instance in payApp and starts ARouter. getBaseUrl reads a saved address through payApp, so
 * it depends on onCreate having run first.
 */
package com.bribefen.ymd;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.util.SPutils;

public class PaymentApp extends Application {

    public static String ReleaseIP = "http://release.invalid/";
    public static String DuBugIP = "http://debug.invalid/";
    public static String DugUatIP = "http://uat.invalid/";

    public static String SIGN_V1 = "ymd-sign-v1";

    private static PaymentApp payApp;

    public static PaymentApp getPayApp() {
        return payApp;
    }

    public static String getBaseUrl() {
        // When the stored "SP_BASE_URL" is empty, ReleaseIP is used instead. A trailing slash is
        // then added if missing, so a saved "abc/api" is returned as "abc/api/".
        String url = SPutils.getString(payApp, "SP_BASE_URL");
        if (TextUtils.isEmpty(url)) {
            url = ReleaseIP;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        payApp = this;
        ARouter.init(this);
    }
}
