package com.bribefen.ymd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.RetrofitFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Backend;
import backend.State;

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

    /** The first view under root whose text is exactly text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger tap (or, with toY, a drag) at x, y in the view's own coordinates. */
    public static void touch(View view, float x, float y, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; y != toY && i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** Turns a wheel by steps items (negative: back), one tap on its upper or lower third per item. */
    public static void spin(View wheel, int steps) {
        if (wheel.getHeight() == 0) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // a newly shown dialog's first frame
        }
        assertTrue("wheel not laid out", wheel.getHeight() > 0);
        for (int i = 0; i < Math.abs(steps); i++) {
            float y = wheel.getHeight() * (steps < 0 ? 1 : 5) / 6f;
            touch(wheel, wheel.getWidth() / 2f, y, y);
        }
    }

    /** [amount in fen, count] of the transactions that pass which, on machines now held in uid's team. */
    public static long[] sales(long uid, Predicate<State.Txn> which) {
        long[] sum = new long[2];
        synchronized (backend.state) {
            Set<Long> team = backend.state.team(uid);
            for (State.Txn txn : backend.state.txns) {
                if (team.contains(backend.state.machine(txn.sn).owner()) && which.test(txn)) {
                    sum[0] += txn.amt;
                    sum[1]++;
                }
            }
        }
        return sum;
    }

    /** Waits for the next activity the app starts and gives its intent. */
    public static Intent started() {
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The view of the shown fragment (or pager page) of this type. */
    public static View page(FragmentActivity act, Class<? extends Fragment> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isMenuVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The text shown by the view with this id under root (for a MyEditItem, its right-hand text). */
    public static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof MyEditItem ? ((MyEditItem) view).getText() : ((TextView) view).getText().toString();
    }
}
