/*
 * Checks the debug screen opened from the login screen's environment button. The screen shows the
 * current base URL and version and display info. Each of its three buttons stores its server both
 * in SP_BASE_URL and in PaymentApp. The ShadowKilledProcess shadow makes Process.killProcess throw
 * Killed instead of ending the process. That lets the test catch the moment the app ends itself
 * and check that both activities were already finishing.
 */
package com.bribefen.ymd.login.debug;

import android.os.Process;

import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.login.LoginAct;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.UtilApk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DebugActTest.ShadowKilledProcess.class)
public class DebugActTest {

    /** Thrown where the app kills its process, so the test stops before the System.exit that follows. */
    static class Killed extends RuntimeException {
    }

    @Implements(Process.class)
    public static class ShadowKilledProcess extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            throw new Killed();
        }
    }

    @Before
    public void setUp() {
        Ui.useBackend();
    }

    @Test
    public void eachButtonStoresItsServerThenTheActivitiesClose() {
        ARouter.getInstance().build("/pay/LoginAct").navigation();
        LoginAct login = Ui.next(LoginAct.class);
        Ui.click(login.findViewById(R.id.tv_environment));
        DebugAct debug = Ui.next(DebugAct.class);
        assertEquals(Ui.backend.baseUrl(), debug.tv_base_url.getText().toString());
        String info = debug.tv_debug_info.getText().toString();
        assertTrue(info, info.contains("versionName=" + UtilApk.getVersionName(debug)));
        assertTrue(info, info.contains("dm=DisplayMetrics{"));

        // Pairs each button's resource id name with the PaymentApp constant it must store. Ids are
        // looked up by name at run time.
        String[][] buttons = {{"tv_yjCs", PaymentApp.DuBugIP}, {"tv_yjUat", PaymentApp.DugUatIP},
                {"tv_yjXs", PaymentApp.ReleaseIP}};
        for (String[] button : buttons) {
            Ui.click(debug.findViewById(debug.getResources().getIdentifier(button[0], "id", debug.getPackageName())));
            assertEquals(button[1], SPutils.getString(Ui.app(), "SP_BASE_URL"));
            assertEquals(button[1], PaymentApp.getBaseUrl());
        }

        // One second after the first click every activity closes, then the process ends.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        // At 999 ms nothing has closed yet.
        assertFalse(login.isFinishing() || debug.isFinishing());
        try {
            // The next millisecond reaches the one-second mark, where the activities finish and
            // killProcess throws Killed out of idleFor.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            fail("the process was not killed");
        } catch (Killed expected) {
            assertTrue(login.isFinishing());
            assertTrue(debug.isFinishing());
        }
    }
}
