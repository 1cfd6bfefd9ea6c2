package com.bribefen.ymd;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of Umeng's analytics start-up (robolectric.properties): UMConfigure.init registers the device with
 * Umeng's servers, which the host is not, so it records what it is given instead. Umeng's classes come without the
 * stack map frames the JVM's verifier needs; Robolectric's instrumentation of com.umeng adds them.
 */
@Implements(UMConfigure.class)
public class ShadowUMConfigure {

    public static String appKey, channel;

    @Implementation
    protected static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        ShadowUMConfigure.appKey = appKey;
        ShadowUMConfigure.channel = channel;
    }
}
