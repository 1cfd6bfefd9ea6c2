/*
 * Logs under the tag "web". String.valueOf turns null into "null", so Log.d never receives a null
 * message.
 */
package com.bribefen.ymd.util;

import android.util.Log;

public class UtilLog {

    public static void logWeb(String msg) {
        Log.d("web", String.valueOf(msg));
    }
}
