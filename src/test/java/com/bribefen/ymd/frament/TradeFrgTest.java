package com.bribefen.ymd.frament;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.business.exchange.ExChangeDesAct;
import com.bribefen.ymd.payproject.business.manage.frgment.AllGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.MonthGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.TodayGradeFrg;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import backend.State;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 业绩 tab: my own performance overview, a picked day and a picked month. */
@RunWith(RobolectricTestRunner.class)
public class TradeFrgTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        main = Ui.next(MainActivity.class);
        Ui.click((View) Ui.withText(main.getWindow().getDecorView(), "业绩").getParent());
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    private static String yuan(long fen) {
        return fen / 100.0 + "";
    }

    /** Waits until the page's amount and count rows show these sums. */
    private void shows(Class<? extends Fragment> type, long[] sales) {
        Ui.waitFor("sums", () -> yuan(sales[0]).equals(((MyEditItem) page(type).findViewById(R.id.tv_jyje)).getText())
                && String.valueOf(sales[1]).equals(((MyEditItem) page(type).findViewById(R.id.tv_jybs)).getText()));
    }

    @Test
    public void overviewTodayAndMonthAreMyTeamsSums() {
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        shows(AllGradeFrg.class, Ui.sales(1001, t -> true));
        long bound;
        synchronized (Ui.backend.state) {
            bound = Ui.backend.state.machines.stream().filter(m -> m.bindDate != null
                    && Ui.backend.state.team(1001).contains(m.owner())).count();
        }
        assertEquals(String.valueOf(bound), ((MyEditItem) page(AllGradeFrg.class).findViewById(R.id.tv_zjjjs)).getText());

        LocalDate today = LocalDate.now();
        Ui.click(Ui.withText(main.getWindow().getDecorView(), "当日业绩"));
        shows(TodayGradeFrg.class, Ui.sales(1001, t -> t.date.equals(today)));
        // The second row of microdailyInfo (pose d0): sales on machines activated that day.
        long[] fresh = Ui.sales(1001, t -> t.date.equals(today) && t.date.equals(Ui.backend.state.machine(t.sn).activateDate));
        assertEquals(yuan(fresh[0]), ((MyEditItem) page(TodayGradeFrg.class).findViewById(R.id.tv_xjjjje)).getText());
        assertEquals(String.valueOf(fresh[1]), ((MyEditItem) page(TodayGradeFrg.class).findViewById(R.id.tv_xjjybs)).getText());
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                ((TextView) page(TodayGradeFrg.class).findViewById(R.id.tv_day_grade)).getText().toString());

        Ui.click(Ui.withText(main.getWindow().getDecorView(), "当月业绩"));
        shows(MonthGradeFrg.class, Ui.sales(1001, t -> YearMonth.from(t.date).equals(YearMonth.now())));

        Ui.click(page(TradeFrg.class).findViewById(R.id.tv_tab_right));
        ExChangeDesAct details = Ui.next(ExChangeDesAct.class);
        assertEquals("张三", ((TextView) details.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("13800138000", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** Turns the picker dialog to the month before this one and confirms. */
    private static void previousMonth(Dialog picker) {
        YearMonth now = YearMonth.now(), target = now.minusMonths(1);
        Ui.spin(picker.findViewById(R.id.year), target.getYear() - now.getYear());
        Ui.spin(picker.findViewById(R.id.month), target.getMonthValue() - now.getMonthValue());
        Ui.click(picker.findViewById(R.id.ok));
    }

    @Test
    public void pullToRefreshThenPickedDayAndMonth() throws Exception {
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        State.Txn sale = new State.Txn();
        sale.sn = "0000100001";
        sale.amt = 12345;
        sale.date = day;
        shows(AllGradeFrg.class, Ui.sales(1001, t -> true));
        synchronized (Ui.backend.state) {
            Ui.backend.state.txns.add(sale);
        }
        try {
            SwipeRefreshLayout swipe = page(AllGradeFrg.class).findViewById(R.id.swipe_refresh);
            Ui.touch(swipe, swipe.getWidth() / 2f, 10, 10 + 300 * swipe.getResources().getDisplayMetrics().density);
            assertTrue(swipe.isRefreshing());
            // Robolectric draws no frames: the spinner's move-in animation is ended here, as the next frame would.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(swipe.getChildAt(1));
            shows(AllGradeFrg.class, Ui.sales(1001, t -> true));
            assertFalse(swipe.isRefreshing());

            Ui.click(Ui.withText(main.getWindow().getDecorView(), "当日业绩"));
            Ui.click(page(TodayGradeFrg.class).findViewById(R.id.tv_ck_day));
            Dialog dlg = ShadowDialog.getLatestDialog();
            Ui.click(dlg.findViewById(R.id.tv_month));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            previousMonth(ShadowDialog.getLatestDialog());
            assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                    ((TextView) dlg.findViewById(R.id.tv_month)).getText().toString());
            CalendarView calendar = dlg.findViewById(R.id.calendar_view);
            float dp = calendar.getResources().getDisplayMetrics().density;
            int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
            float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f), y = 32 * dp + 44 * dp * (cell / 7 + 0.5f);
            Ui.touch(calendar, x, y, y);
            Ui.click(dlg.findViewById(R.id.tv_confirm));
            shows(TodayGradeFrg.class, Ui.sales(1001, t -> t.date.equals(day)));
            assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                    ((TextView) page(TodayGradeFrg.class).findViewById(R.id.tv_day_grade)).getText().toString());

            Ui.click(Ui.withText(main.getWindow().getDecorView(), "当月业绩"));
            Ui.click(page(MonthGradeFrg.class).findViewById(R.id.tv_ck_month));
            previousMonth(ShadowDialog.getLatestDialog());
            shows(MonthGradeFrg.class, Ui.sales(1001, t -> YearMonth.from(t.date).equals(YearMonth.from(day))));
            assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                    ((TextView) page(MonthGradeFrg.class).findViewById(R.id.tv_month)).getText().toString());

        } finally {
            synchronized (Ui.backend.state) {
                Ui.backend.state.txns.remove(sale);
            }
        }
    }
}
