/*
 * Package and device helpers. It keeps a per-install random id through SPutils, checks the brand
 * and a system class, reports the version names of the installed app and of a downloaded apk, and
 * gives the apk's download location. Most methods reach the app through PaymentApp.getPayApp()
 * instead of a passed Context.
 */
package com.bribefen.ymd.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bribefen.ymd.PaymentApp;

import java.io.File;
import java.util.UUID;

public class UtilApk {

    private static final String SP_UUID = "SP_UUID";

    /**
     * A random id made once and kept in the default preferences.
     */
    public static String getUUID() {
        String uuid = SPutils.getString(PaymentApp.getPayApp(), SP_UUID);
        // Null and empty both count as not yet stored. The first call generates and saves an id,
        // and later calls read back what was saved.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPutils.putString(PaymentApp.getPayApp(), SP_UUID, uuid);
        }
        return uuid;
    }

    public static boolean isHarmonyOS() {
        // Non-Huawei brands return false before the class lookup. On Huawei, the result depends on
        // whether com.huawei.system.BuildEx can be loaded.
        if (!"huawei".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        try {
            Class.forName("com.huawei.system.BuildEx");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, when the package lookup fails.
            return "";
        }
    }

    /**
     * The installed versionName, "a.b.c".
     */
    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * Where the update download is kept: ymd.apk in the app's external cache folder.
     */
    public static File getApkFile() {
        return new File(PaymentApp.getPayApp().getExternalCacheDir(), "ymd.apk");
    }

    /**
     * versionName of a downloaded apk, or "0.0.0" when it is absent or unreadable.
     */
    public static String getVersionNameFromApk(File apk) {
        if (apk == null || !apk.exists()) {
            return "0.0.0";
        }
        // getPackageArchiveInfo parses the file without installing it and returns null for a file
        // it cannot read as a package.
        PackageInfo info = PaymentApp.getPayApp().getPackageManager()
                .getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        if (info == null || TextUtils.isEmpty(info.versionName)) {
            return "0.0.0";
        }
        return info.versionName;
    }
}
