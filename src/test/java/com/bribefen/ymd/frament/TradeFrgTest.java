/*
 * Checks the performance tab of the main screen. setUp starts the test backend, logs in, opens
 * MainActivity and clicks the tab labelled 业绩. The tests then switch between the overall, day and
 * month pages by their titles. Each page's amount and count must match sums that Ui.sales computes
 * from the backend's transactions for user 1001's team. The second test adds a sale to the
 * backend, pulls to refresh, and picks a day and a month in the app's pickers by spinning wheels
 * and touching a calendar cell.
 */
package com.bribefen.ymd.frament;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.business.exchange.ExChangeDesAct;
import com.bribefen.ymd.payproject.business.manage.frgment.AllGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.MonthGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.TodayGradeFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

import backend.State;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 业绩 tab: my team's figures overall, for a day and for a month. */
@RunWith(RobolectricTestRunner.class)
public class TradeFrgTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        main = Ui.next(MainActivity.class);
        // The click goes to the container holding the label, not to the label itself.
        Ui.click((View) Ui.withText(main.getWindow().getDecorView(), "业绩").getParent());
    }

    private void tab(String title) {
        Ui.click(Ui.withText(main.getWindow().getDecorView(), title));
    }

    /** Waits until the page shows the amount (yuan) and count of these sales. */
    private void shows(Class<? extends Fragment> page, Predicate<State.Txn> which) {
        // The expected sums are taken once, before the wait, so a sale added to the backend
        // afterwards is counted only by a new call.
        long[] sum = Ui.sales(1001, which);
        // Both fields must match in the same pass. Fen become yuan text through a double: 130250
        // gives "1302.5". The page is looked up on each try, so a page shown later is still found.
        Ui.waitFor(page.getSimpleName(), () -> (sum[0] / 100.0 + "").equals(Ui.text(Ui.page(main, page), R.id.tv_jyje))
                && (sum[1] + "").equals(Ui.text(Ui.page(main, page), R.id.tv_jybs)));
    }

    /** Turns the picker dialog to last month and confirms. */
    private static void lastMonth(Dialog picker) {
        // Spin steps are differences. In January, last month is December of the year before, so
        // the year wheel turns -1 and the month wheel +11. In any other month the year turns 0 and
        // the month -1.
        YearMonth now = YearMonth.now(), last = now.minusMonths(1);
        Ui.spin(picker.findViewById(R.id.year), last.getYear() - now.getYear());
        Ui.spin(picker.findViewById(R.id.month), last.getMonthValue() - now.getMonthValue());
        Ui.click(picker.findViewById(R.id.ok));
    }

    @Test
    public void overviewTodayAndMonthThenTransactionDetails() {
        assertEquals("张三", Ui.text(main, R.id.tv_mine_name));
        assertEquals("13800138000", Ui.text(main, R.id.tv_phone));
        shows(AllGradeFrg.class, t -> true);
        // The team set is taken to include 1001 itself, hence one less for the agent count.
        int agents = Ui.backend.state.team(1001).size() - 1;
        Ui.waitFor("agent count", () -> (agents + "").equals(Ui.text(Ui.page(main, AllGradeFrg.class), R.id.tv_dls)));

        LocalDate today = LocalDate.now();
        tab("当日业绩");
        shows(TodayGradeFrg.class, t -> t.date.equals(today));
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), Ui.text(Ui.page(main, TodayGradeFrg.class), R.id.tv_day_grade));
        // microdailyInfo's second row (pose d0): sales on machines activated that day.
        long[] fresh = Ui.sales(1001, t -> t.date.equals(today) && t.date.equals(Ui.backend.state.machine(t.sn).activateDate));
        assertEquals(fresh[0] / 100.0 + "", Ui.text(Ui.page(main, TodayGradeFrg.class), R.id.tv_xjjjje));
        tab("当月业绩");
        shows(MonthGradeFrg.class, t -> YearMonth.from(t.date).equals(YearMonth.now()));

        // The details screen must show the same name and phone as the tab.
        Ui.click(Ui.page(main, TradeFrg.class).findViewById(R.id.tv_tab_right));
        ExChangeDesAct details = Ui.next(ExChangeDesAct.class);
        assertEquals("张三", Ui.text(details, R.id.tv_mine_name));
        assertEquals("13800138000", Ui.text(details, R.id.tv_phone));
    }

    @Test
    public void pullToRefreshThenPickedDayAndMonth() throws Exception {
        // The 15th exists in every month and lies outside the current month. The added sale
        // therefore moves the overall and last-month figures but not today's or this month's.
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        State.Txn sale = new State.Txn();
        // Ui.sales looks up the owner of this serial's machine, so the serial has to be one the
        // backend's state holds.
        sale.sn = "0000100001";
        sale.amt = 12345;
        sale.date = day;
        shows(AllGradeFrg.class, t -> true);
        // Waiting for the first load before adding the sale makes the refresh, not the first load,
        // the request that must pick it up.
        Ui.waitFor("counts", () -> !Ui.text(Ui.page(main, AllGradeFrg.class), R.id.tv_dls).isEmpty());
        synchronized (Ui.backend.state) {
            Ui.backend.state.txns.add(sale);
        }
        SwipeRefreshLayout swipe = Ui.page(main, AllGradeFrg.class).findViewById(R.id.swipe_refresh);
        Ui.pull(swipe);
        shows(AllGradeFrg.class, t -> true);
        Ui.waitFor("the spinner to stop", () -> !swipe.isRefreshing());

        // A day of last month: through the calendar's month picker, then a tap on the day.
        tab("当日业绩");
        Ui.click(Ui.page(main, TodayGradeFrg.class).findViewById(R.id.tv_ck_day));
        // dlg is kept because the month picker opens a second dialog, and getLatestDialog then
        // returns that one.
        Dialog dlg = ShadowDialog.getLatestDialog();
        Ui.click(dlg.findViewById(R.id.tv_month));
        // Lets the month picker show and lay out before its wheels are turned.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        lastMonth(ShadowDialog.getLatestDialog());
        // Back in the calendar dialog, its month label must now read last month.
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月")), Ui.text(dlg.getWindow().getDecorView(), R.id.tv_month));
        View calendar = dlg.findViewById(R.id.calendar_view);
        float dp = calendar.getResources().getDisplayMetrics().density;
        // Takes the grid to start on Sunday. getValue gives Monday 1 through Sunday 7, and %7
        // turns Sunday into 0. Example: a month starting on Wednesday (3) puts the 15th at cell 3
        // + 14 = 17, row 2, column 3.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Row centre: 32 dp before the first row, then 44 dp per row. Cell 17 gives 32 + 44 × 2.5
        // = 142 dp.
        float y = 32 * dp + 44 * dp * (cell / 7 + 0.5f);
        // Column centre: a seventh of the width times the column plus one half, so column 3 is at
        // 3.5/7 of the width.
        Ui.touch(calendar, calendar.getWidth() / 7f * (cell % 7 + 0.5f), y);
        Ui.click(dlg.findViewById(R.id.tv_confirm));
        shows(TodayGradeFrg.class, t -> t.date.equals(day));
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), Ui.text(Ui.page(main, TodayGradeFrg.class), R.id.tv_day_grade));

        tab("当月业绩");
        Ui.click(Ui.page(main, MonthGradeFrg.class).findViewById(R.id.tv_ck_month));
        // The month picker here is a fresh dialog, so lastMonth spins its wheels from the current
        // month again.
        lastMonth(ShadowDialog.getLatestDialog());
        shows(MonthGradeFrg.class, t -> YearMonth.from(t.date).equals(YearMonth.from(day)));
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月")), Ui.text(Ui.page(main, MonthGradeFrg.class), R.id.tv_month));
    }
}
