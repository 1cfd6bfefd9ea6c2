package com.bribefen.ymd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.dialog.YzmDlg;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.RetrofitFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    /** Starts a fresh backend stand-in (state from data.json) and points the app's server setting at it. */
    public static void useBackend() {
        dropBackend();
        backend = Backend.start();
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
        Intent started = nextIntent();
        try {
            Class<?> target = Class.forName(started.getComponent().getClassName());
            assertTrue(target + " is not a " + type, type.isAssignableFrom(target));
            return launch((Class<A>) target, started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A pull-to-refresh gesture: the spinner shows and the layout's listener runs. */
    public static void pull(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        idle();
    }

    /** The texts of the shown TextViews under a view, in layout order, each followed by "|". */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Clicks the visible text's nearest view that takes clicks (a list row, say). */
    public static void clickText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + texts(activity.getWindow().getDecorView()), view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The shown TextView under root with exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = withText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Stops the backend stand-in, so the next {@link #useBackend()} starts one fresh from data.json. */
    public static void dropBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * Waits for a code button's one-minute count-down. Robolectric's frame clock may move a few
     * milliseconds between the start and the first tick, which then reads 59s instead of 60s.
     */
    public static void waitCountDown(TextView button) {
        waitFor("the count-down", () -> button.getText().toString().matches("60s|59s"));
    }

    /** Waits until the latest toast shows this text (a network answer). */
    public static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Clicks once the app's 500 ms double-click guard (Util_Phone.isFastDoubleClick) has passed. */
    public static void clickLater(View view) {
        long end = System.currentTimeMillis() + 550;
        waitFor("the double-click guard", () -> System.currentTimeMillis() > end);
        click(view);
    }

    /** Waits for the picture captcha (YzmDlg) and answers it with the stand-in's answer. */
    public static void answerCaptcha() {
        waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof YzmDlg
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.et_picTxt), backend.lastCaptchaAnswer());
        click(dialog.findViewById(R.id.tv_cmt));
    }

    /** Waits for the next activity the app starts and returns its intent, without running it. */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the next activity the app starts and checks its class, without running it. */
    public static Intent started(Class<? extends Activity> type) {
        Intent started = nextIntent();
        assertTrue(started + " is not a " + type, type.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    /** The text of the view with this id inside the activity. */
    public static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    /** The text of the view with this id inside root (a TextView or a MyEditItem). */
    public static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof MyEditItem ? ((MyEditItem) view).getText() : ((TextView) view).getText().toString();
    }

    /** A touch on a view: down at the first point (x, y), a move to each next one, up at the last. */
    public static void touch(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
        idle();
    }

    /** Turns a wheel (the picker stand-in's WheelView) by taps on its lower (+) or upper (-) part. */
    public static void spin(View wheel, int steps) {
        if (wheel.getHeight() == 0) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // a newly shown dialog's first frame
        }
        assertTrue("wheel not laid out", wheel.getHeight() > 0);
        for (int i = 0; i < Math.abs(steps); i++) {
            touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() * (steps < 0 ? 1 : 5) / 6f);
        }
    }

    /** The stand-in's sales {amount in fen, count} of the machines held by uid's team, filtered. */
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

    /** The view of the pager page of this type that is shown now. */
    public static View page(FragmentActivity act, Class<? extends Fragment> type) {
        View page = page(act.getSupportFragmentManager(), type);
        if (page == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return page;
    }

    /** Looks through the fragments of this manager and those nested in them. */
    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isMenuVisible()) {
                return f.getView();
            }
            View nested = f.getHost() == null ? null : page(f.getChildFragmentManager(), type);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }
}
