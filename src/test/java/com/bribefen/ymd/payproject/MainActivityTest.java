/*
 * Tests MainActivity's bottom tab bar, back-to-exit, the version check it runs at start, and the
 * Home and Mine fragments. Data comes from the backend for a logged-in user, 13800138000 unless a
 * test logs in another. open routes to the activity and waits until its private httpVersion field
 * is set, so each test begins after the check has been answered. config rewrites the backend's
 * version keys before that happens. Private fields are read by reflection through field, and item,
 * tab and checkTab find tabs by their position in the bar's view tree.
 */
package com.bribefen.ymd.payproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.bean.HomeProfitBean;
import com.bribefen.ymd.frament.HomeFrg;
import com.bribefen.ymd.frament.MineFrg;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.payproject.business.manage.BusinessManageAct;
import com.bribefen.ymd.payproject.business.manage.DevelBusiness_Act;
import com.bribefen.ymd.payproject.business.manage.SettingBusinessFeilv_Act;
import com.bribefen.ymd.payproject.business.manage.machine.MachineManageAct;
import com.bribefen.ymd.payproject.business.mine.FeedBackAct;
import com.bribefen.ymd.payproject.business.mine.SettingAct;
import com.bribefen.ymd.payproject.personal.certification.RealNameAct;
import com.bribefen.ymd.payproject.personal.zhengce.MyPolicyAct;
import com.bribefen.ymd.payproject.personal.zhengce.apply.ApplyAct;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.UtilApk;
import com.bribefen.ymd.util.http.api.RetrofitFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four-tab shell, its update check at start, and the Home and Mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every test logs in 13800138000 first; a test that needs another user logs that one in on
     * top.
     */
    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** Opens the shell the way LoginAct does and waits for its update check to be answered. */
    public static MainActivity open() {
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        MainActivity main = Ui.next(MainActivity.class);
        // httpVersion stays null until the check is answered, so any dialog from the check can be
        // inspected once this returns.
        Ui.waitFor("the update check", () -> field(main, "httpVersion") != null);
        return main;
    }

    /** Taps tab i (0 首页, 1 业绩, 2 利润, 3 我的) and returns its fragment. */
    public static <F extends Fragment> F tab(MainActivity main, int i, Class<F> type) {
        // Returns the first fragment of the given class among those the manager holds, or throws
        // AssertionError if there is none.
        Ui.click(item(main, i));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type);
    }

    /** Sets the server's version properties. */
    public static void config(String online, String lowest, String apkCode) {
        // Only the three version keys are changed, and only if they are already in the config
        // list; each value goes into the entry's title field.
        synchronized (Ui.backend.state) {
            for (State.Kv kv : Ui.backend.state.config) {
                if (kv.key.equals("onlineVersionAndroid")) kv.title = online;
                if (kv.key.equals("lowestVersionAndroid")) kv.title = lowest;
                if (kv.key.equals("apkVersionCode")) kv.title = apkCode;
            }
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. Any lookup or
     * access failure becomes an AssertionError, so the test fails at that point.
     */
    static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ViewGroup item(MainActivity main, int i) {
        // Tab items are the children of the bar's third child (index 2). Each item holds its icon
        // at child 0 and its label at child 1.
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        return (ViewGroup) ((ViewGroup) bar.getChildAt(2)).getChildAt(i);
    }

    private static void checkTab(MainActivity main, int i, String title, boolean selected, int icon) {
        TextView text = (TextView) item(main, i).getChildAt(1);
        assertEquals(title, text.getText().toString());
        // The label is red when selected and tabhinttext otherwise. The icon is matched by the
        // resource it was created from: ic_*1 when selected, ic_*2 when not.
        assertEquals(main.getColor(selected ? R.color.red : R.color.tabhinttext), text.getCurrentTextColor());
        assertEquals(icon, shadowOf(((ImageView) item(main, i).getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    private static void back(MainActivity main) {
        // Only a key-down event is sent; Ui.idle then runs what it posted.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.idle();
    }

    /** Taps each view and checks the screen it opens. */
    private static void opens(View root, Object... idsAndScreens) {
        // Arguments alternate between a view id and an activity class, so their count must be
        // even. Each tap is followed by a check that that class was started.
        for (int i = 0; i < idsAndScreens.length; i += 2) {
            Ui.click(root.findViewById((Integer) idsAndScreens[i]));
            Ui.started((Class<? extends Activity>) idsAndScreens[i + 1]);
        }
    }

    @Test
    public void fourTabsSwitchFragmentsColoursAndIcons() {
        MainActivity main = open();
        checkTab(main, 0, "首页", true, R.mipmap.ic_home1);
        checkTab(main, 1, "业绩", false, R.mipmap.ic_trade2);
        checkTab(main, 2, "利润", false, R.mipmap.ic_profit2);
        checkTab(main, 3, "我的", false, R.mipmap.ic_mine2);
        // Home is the first fragment in the manager and is visible at start.
        HomeFrg home = (HomeFrg) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isVisible());

        MineFrg mine = tab(main, 3, MineFrg.class);
        // Switching tabs hides the home fragment rather than removing it, and swaps the selected
        // colour and icon between the two tabs.
        assertTrue(mine.isVisible() && home.isHidden());
        checkTab(main, 0, "首页", false, R.mipmap.ic_home2);
        checkTab(main, 3, "我的", true, R.mipmap.ic_mine1);
    }

    @Test
    public void backOnceToastsAndTwiceWithinTwoSecondsLeaves() {
        MainActivity main = open();
        // The first back only toasts; a second back while isExit is still set finishes the
        // activity.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());

        MainActivity again = open();
        // Waits until isExit clears, 1900 ms or more after the press. A back after that toasts
        // again instead of leaving, which makes three toasts in this test.
        long pressed = System.currentTimeMillis();
        back(again);
        Ui.waitFor("the two seconds to pass", () -> !(Boolean) field(again, "isExit"));
        assertTrue(System.currentTimeMillis() - pressed >= 1900);
        back(again);
        assertFalse(again.isFinishing());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    /** Versions compare as a*10^6+b*10^3+c; at start only a forced update (major step or below lowest) asks. */
    @Test
    public void updateCheckAtStartAsksOnlyForForcedUpdates() {
        // Each row holds the online version, the lowest version and the expected result. Under
        // a*10^6+b*10^3+c, 1.0.10 is 1,000,010 and 0.999.999 is 999,999. So 1.0.10 ranks above
        // 1.0.3 (1,000,003), though a plain string compare would put it below.
        String[][] cases = {{"1.0.1", "1.0.0", null}, {"0.999.999", "0.0.1", null}, {"1.0.0", "1.0.0", null},
                {"2.0.0", "1.0.0", "forced"}, {"1.0.10", "1.0.3", "forced"}};
        for (String[] c : cases) {
            // apkCode stays 2 in every case, so only the version strings vary. ShadowDialog.reset
            // clears the previous case's dialog, so a null latest dialog means none was shown.
            config(c[0], c[1], "2");
            ShadowDialog.reset();
            open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (c[2] == null) {
                assertNull(c[0], dialog);
            } else {
                // A forced update shows the update message, can't be cancelled, and hides its
                // negative button.
                assertTrue(c[0], dialog.isShowing());
                assertEquals("修复已知问题", shadowOf((AlertDialog) dialog).getMessage().toString());
                assertFalse(shadowOf(dialog).isCancelable());
                assertEquals(View.GONE, ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            }
        }
    }

    @Test
    public void forcedUpdateDownloadsTheApkAndOpensTheInstaller() {
        config("2.0.0", "1.0.0", "2");
        open();
        // Accepting starts the background download. The installer intent is polled for because it
        // appears only after the download ends.
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("正在后台下载新版本…", ShadowToast.getTextOfLatestToast());
        Intent[] install = new Intent[1];
        // A one-element array lets the lambda keep the intent it found.
        Ui.waitFor("the installer", () -> (install[0] = shadowOf(Ui.app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK written to UtilApk.getApkFile must be 22 bytes, and the first notification must
        // report the download as complete.
        assertEquals(22, UtilApk.getApkFile().length());
        NotificationManager nm = (NotificationManager) Ui.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载完成", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void homeTabShowsTodayAndYesterdayRefreshesOnPullAndOpensShortcuts() throws Exception {
        View home = open().getSupportFragmentManager().getFragments().get(0).getView();
        // Waits until today's amount leaves its 0.00 default, then asks the API for the same days
        // directly. Agent and user counts must match as text, and the API's amt divided by 100
        // must equal the shown amount, so 1234 shows as 12.34.
        Ui.waitFor("the figures", () -> !Ui.text(home, R.id.tv_todayMoney).equals("0.00"));
        List<HomeProfitBean> days = RetrofitFactory.getInstance().getHttpApi().QueryHomeProfit("1001", "")
                .blockingFirst().getRespData();
        int[][] ids = {{R.id.tv_todayDai, R.id.tv_todayMoney, R.id.tv_todayUser}, {R.id.tv_yesDai, R.id.tv_yesMoney, R.id.tv_yesUser}};
        for (int d = 0; d < 2; d++) {
            assertEquals(days.get(d).getAgent(), Ui.text(home, ids[d][0]));
            assertEquals(Double.parseDouble(days.get(d).getAmt()) / 100, Double.parseDouble(Ui.text(home, ids[d][1])), 0);
            assertEquals(days.get(d).getBania(), Ui.text(home, ids[d][2]));
        }
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        assertFalse(swipe.isRefreshing());

        // A reward of 50 for uid 1001, dated today, should raise today's amount by 0.50 after a
        // refresh.
        State.Reward reward = new State.Reward();
        reward.uid = 1001;
        reward.amt = 50;
        reward.date = LocalDate.now();
        synchronized (Ui.backend.state) {
            Ui.backend.state.rewards.add(reward);
        }
        // Amounts are compared rounded to hundredths, so 12.34 becomes 1234 and must reach 1284.
        // The refresh is triggered by calling the listener read from the layout's private
        // mListener field.
        long before = Math.round(Double.parseDouble(Ui.text(home, R.id.tv_todayMoney)) * 100);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        Ui.waitFor("the refreshed figures", () -> Math.round(Double.parseDouble(Ui.text(home, R.id.tv_todayMoney)) * 100) == before + 50);

        // Each of these six shortcuts opens its activity. The fourth shortcut opens the shop page
        // in BaseWeb_A instead, with its title, URL and bean3 set to 1.
        opens(home, R.id.ll_realName, RealNameAct.class, R.id.ll_homeTypeTab1, MachineManageAct.class,
                R.id.ll_homeTypeTab2, BusinessManageAct.class, R.id.ll_homeTypeTab3, DevelBusiness_Act.class,
                R.id.ll_homeTypeTab5, ApplyAct.class, R.id.ll_homeTypeTab6, SettingBusinessFeilv_Act.class);
        Ui.click(home.findViewById(R.id.ll_homeTypeTab4));
        Intent shop = Ui.started(BaseWeb_A.class);
        assertEquals("在线商城", shop.getStringExtra("bean"));
        assertEquals("https://oss.payapp.example/h5/shop.html", shop.getStringExtra("bean2"));
        assertEquals("1", shop.getStringExtra("bean3"));
    }

    @Test
    public void mineTabShowsTheCertifiedUserAndOpensItsEntries() {
        View mine = tab(open(), 3, MineFrg.class).getView();
        // 13800138000 is certified on the backend, so the name, phone and certified badge show.
        // Tapping the real-name entry only toasts and starts nothing.
        assertEquals("张三", Ui.text(mine, R.id.tv_mine_name));
        assertEquals("13800138000", Ui.text(mine, R.id.tv_phone));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_real).getVisibility());
        assertEquals("已实名", Ui.text(mine, R.id.tv_real));

        Ui.click(mine.findViewById(R.id.item_realName));
        assertEquals("已实名", Ui.toast());
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());
        opens(mine, R.id.item_yjfk, FeedBackAct.class, R.id.item_wdzc, MyPolicyAct.class, R.id.item_setting, SettingAct.class);
        Ui.click(mine.findViewById(R.id.item_about_us));
        assertEquals("关于我们", Ui.started(BaseWeb_A.class).getStringExtra("bean"));
    }

    @Test
    public void mineRealNameEntryRefreshesTheUserAndOpensCertificationOnlyWhenStillNeeded() {
        // 13800138002 is not certified: no badge, and the real-name entry opens RealNameAct. Once
        // the backend marks the agent real = "1", the same tap refreshes the stored user and
        // starts nothing.
        Ui.login("13800138002");
        View mine = tab(open(), 3, MineFrg.class).getView();
        assertEquals("未实名用户", Ui.text(mine, R.id.tv_mine_name));
        assertEquals("13800138002", Ui.text(mine, R.id.tv_phone));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_real).getVisibility());
        Ui.click(mine.findViewById(R.id.item_realName));
        Ui.started(RealNameAct.class);

        State.Agent agent = Ui.backend.agent("13800138002");
        synchronized (Ui.backend.state) {
            agent.real = "1";
        }
        Ui.click(mine.findViewById(R.id.item_realName));
        Ui.waitFor("the refreshed user", () -> "1".equals(SPutils.getCurrentUser(Ui.app()).getReal()));
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());
    }
}
