package com.bribefen.ymd.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isInstalled(String pkg, Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
