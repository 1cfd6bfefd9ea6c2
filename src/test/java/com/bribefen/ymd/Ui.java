package com.bribefen.ymd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.RetrofitFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tests' shared helpers: the backend stand-in, waiting on the paused main looper, screens and toasts. */
public final class Ui {

    public static Backend backend;

    private Ui() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in once and points the app's server setting at it. */
    public static void useBackend() {
        if (backend == null) {
            backend = Backend.start();
        }
        SPutils.putString(app(), "SP_BASE_URL", backend.baseUrl());
    }

    /** Logs in through the app's own HttpApi (as LoginAct does) and stores the user; needs {@link #useBackend()}. */
    public static User login(String alias) {
        HashMap<String, String> form = new HashMap<>();
        form.put("alias", alias);
        form.put("pwd", "abc12345");
        HttpResult<User> result = RetrofitFactory.getInstance().getHttpApi().postLogin(form).blockingFirst();
        assertTrue(result.getRespMesg(), "OK".equals(result.getRespType()));
        SPutils.setCurrentUser(app(), result.getRespData());
        return result.getRespData();
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (OkHttp answers on its own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity the app starts, checks its class, and runs it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Class<A> type) {
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        try {
            Class<?> target = Class.forName(started[0].getComponent().getClassName());
            assertTrue(target + " is not a " + type, type.isAssignableFrom(target));
            return launch((Class<A>) target, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts and checks its class, without running it. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertTrue(started[0] + " is not a " + type, type.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** The text of the view with this id inside root, a View or an Activity. */
    public static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
