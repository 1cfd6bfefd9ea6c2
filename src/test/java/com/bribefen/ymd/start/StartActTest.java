/*
 * Checks the splash screen under Robolectric: setup stores a positive screen size in inches, and
 * LoginAct is started only once the paused main looper has run two seconds, not at 1.9.
 */
package com.bribefen.ymd.start;

import com.bribefen.ymd.Ui;
import com.bribefen.ymd.login.LoginAct;
import com.bribefen.ymd.util.SPutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActTest {

    @Test
    public void splashStoresScreenSizeThenOpensLoginAfterTwoSeconds() {
        Robolectric.buildActivity(StartAct.class).setup();
        assertTrue(Double.parseDouble(SPutils.getString(Ui.app(), "SP_SCREEN_INCH")) > 0);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());

        // The extra 100 ms reaches the 2000 ms mark, so the delayed start runs; Ui.next then
        // checks the started intent's class and launches it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        LoginAct login = Ui.next(LoginAct.class);
        assertFalse(login.isFinishing());
    }
}
