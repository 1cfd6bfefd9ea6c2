/*
 * Tests DataDestailAct under Robolectric against the Ui backend, with a logged-in account. The
 * helpers launch or route to the charts, read each card's title and points from the chart list,
 * and compute the expected amount series from Ui.sales. With these, shows can wait until the range
 * label, the amount chart and the first card's date all agree. onDay moves the default time zone
 * so the app sees a chosen day, and parcelled copies intents the way they cross between
 * activities. The tests cover entry from the grade page and rotation, default and picked ranges,
 * the settings round trip, and TradeDesAct's rows.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.bean.DateQujianBean;
import com.bribefen.ymd.payproject.business.manage.BusinessGradeAct;
import com.bribefen.ymd.payproject.business.manage.machine.trade.TradeDesAct;
import com.bribefen.ymd.payproject.business.manage.machine.trade.frg.AllTradeFrg;
import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Metric charts over a day or month range, their date ranges, the chart settings round trip, TradeDesAct's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class DataDestailActTest {

    /**
     * Set by launch and used later to change the configuration or drive the pause, stop, restart
     * and resume of the chart activity launched most recently; it is null until a test calls
     * launch.
     */
    private ActivityController<DataDestailAct> controller;

    @Before
    public void setUp() {
        // Every test starts with the backend in use and an account logged in; the amounts that
        // shows expects are read from this same backend through Ui.sales.
        Ui.useBackend();
        Ui.login("13800138000");
    }

    private DataDestailAct launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // caller reads them; the controller is kept for later lifecycle steps.
        controller = Robolectric.buildActivity(DataDestailAct.class, intent).setup();
        return controller.get();
    }

    /** Opens the charts of my own figures the way the grade pages do. */
    private DataDestailAct open(String suit) {
        DateQujianBean bean = new DateQujianBean();
        bean.setSuit(suit);
        // The route only records an intent; launch then builds the activity from the intent that
        // Ui.nextIntent returns.
        ARouter.getInstance().build("/pay/DataDestailAct").withSerializable("bean", bean)
                .withString("bean2", "").withString("bean3", "2").navigation();
        return launch(Ui.nextIntent());
    }

    /** The shown cards' titles ("hidden ..." when hidden); the card titled points + "(" as "points: x=y ...". */
    private static List<String> cards(DataDestailAct act, String points) {
        RecyclerView ry = act.findViewById(R.id.ry_dataDes);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            View card = ry.getChildAt(i);
            String title = Ui.text(card, R.id.tv_dataTypeName);
            // Only the card whose title begins with points followed by "(" has its title replaced
            // by its points; with points "" the titles are kept, which is how the tests read
            // titles alone.
            if (title.startsWith(points + "(")) {
                title = points + ":";
                // Reads the first line of the chart, with x truncated to int and y printed as a
                // float, giving for example "交易金额: 1=12.5 2=0.0".
                for (PointValue p : ((LineChartView) card.findViewById(R.id.line_chart1)).getLineChartData().getLines().get(0).getValues()) {
                    title += " " + (int) p.getX() + "=" + p.getY();
                }
            }
            // Only cards the list has laid out as children are read, so a card outside the visible
            // area is missing from the result.
            cards.add(card.findViewById(R.id.ll_datedes).getVisibility() == View.VISIBLE ? title : "hidden " + title);
        }
        return cards;
    }

    /** Waits for the range from..to (days, or months), the amount chart of uid's team over it and its last point's date. */
    private static void shows(DataDestailAct act, long uid, LocalDate from, LocalDate to, boolean months) {
        // The range label uses the same pattern for both ends, joined by "～", for example
        // "yyyy-MM" both times for a month range.
        DateTimeFormatter f = DateTimeFormatter.ofPattern(months ? "yyyy-MM" : "yyyy-MM-dd");
        String range = from.format(f) + "～" + to.format(f), chart = "交易金额:";
        // The loop includes to and steps by a month or a day, so the 1st to the 3rd gives three
        // points with x 1, 2 and 3; for months x is the month number.
        for (LocalDate d = from; !d.isAfter(to); d = months ? d.plusMonths(1) : d.plusDays(1)) {
            // d changes on each pass, so it is copied into an effectively final local before the
            // lambda can capture it.
            LocalDate day = d;
            // sum[0] is in hundredths and is divided by 100 below, so 1250 becomes 12.5; a month
            // range adds up every sale whose YearMonth matches.
            long[] sum = Ui.sales(uid, t -> months ? YearMonth.from(t.date).equals(YearMonth.from(day)) : t.date.equals(day));
            // The float cast makes the text come out as cards prints the chart's float y values.
            chart += " " + (months ? d.getMonthValue() : d.getDayOfMonth()) + "=" + (float) (sum[0] / 100.0);
        }
        // chart is reassigned in the loop, so it is copied into points for the lambda; last uses
        // dots, unlike the range label.
        String points = chart, last = to.format(DateTimeFormatter.ofPattern(months ? "yyyy.MM" : "yyyy.MM.dd"));
        RecyclerView ry = act.findViewById(R.id.ry_dataDes);
        // All three must hold together: the range label, the amount card's points, and the date on
        // the first card, which must be the range's last day.
        Ui.waitFor(range + " " + chart + " " + last, () -> range.equals(Ui.text(act, R.id.tv_day_month))
                && cards(act, "交易金额").contains(points) && last.equals(Ui.text(ry.getChildAt(0), R.id.tv_Date)));
    }

    /** Waits for the first load: from the 1st of this month to today, or all of last month on days 1 to 3. */
    private static DataDestailAct loaded(DataDestailAct act, long uid) {
        // On days 1 to 3, end becomes the 1st minus one day, the last day of the previous month,
        // so the range covers that whole month; on the 10th it is the 1st to the 10th.
        LocalDate today = LocalDate.now(), end = today.getDayOfMonth() <= 3 ? today.withDayOfMonth(1).minusDays(1) : today;
        shows(act, uid, end.withDayOfMonth(1), end, false);
        return act;
    }

    @Test
    public void tappedMetricOpensItsChartsThenRotateAndBack() {
        // The grade page is opened for uid 1002 through bean; tapping its tv_jyje routes to the
        // charts.
        ARouter.getInstance().build("/pay/BusinessGradeAct").withString("bean", "1002")
                .withString("bean2", "13800138001").withString("bean3", "李四").navigation();
        Ui.click(Ui.next(BusinessGradeAct.class).findViewById(R.id.tv_jyje));
        // Expected amounts are summed for 1002, the team that the grade page was opened for.
        DataDestailAct act = loaded(launch(Ui.nextIntent()), 1002);
        assertTrue(cards(act, "").get(0).startsWith("交易金额"));

        // The tap only requests landscape, so the test sets the "+land" qualifier and calls
        // configurationChange for the layout to follow.
        Ui.click(act.findViewById(R.id.ig_landScapce));
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, act.findViewById(R.id.ll_choseTab).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.toolbar).getVisibility());
        // In landscape, back turns the screen upright instead of leaving; upright, 返回 leaves.
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back from landscape requests portrait and leaves the activity running.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, act.getRequestedOrientation());
        assertFalse(act.isFinishing());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_choseTab).getVisibility());
        // After the change back to "+port" the tab bar is visible again, and tapping tv_more
        // finishes the activity.
        Ui.click(act.findViewById(R.id.tv_more));
        assertTrue(act.isFinishing());
    }

    /** Runs with the app's clock on the given day: a time zone that many days ahead (or behind). */
    private static void onDay(LocalDate day, Runnable run) {
        // The real zone is kept so the finally block can put it back, even when run throws, and
        // later tests see the true date again.
        TimeZone real = TimeZone.getDefault();
        // The day difference is turned into milliseconds; a day two days ahead gives 172,800,000.
        long shift = ChronoUnit.DAYS.between(LocalDate.now(), day) * 86_400_000L;
        // The shift is added to the current offset under the same ID; the int cast holds only
        // about 24 days of shift either way, and every caller stays well inside that.
        TimeZone.setDefault(new SimpleTimeZone((int) (real.getOffset(System.currentTimeMillis()) + shift), real.getID()));
        try {
            run.run();
        } finally {
            TimeZone.setDefault(real);
        }
    }

    @Test
    public void defaultRangeIsThisMonthButOnItsFirstThreeDaysTheWholeLastMonth() {
        LocalDate today = LocalDate.now(), twentieth = today.withDayOfMonth(20);
        // The 2nd of this month is used up to the 16th and next month's 2nd after it, so the shift
        // given to onDay is never more than about two weeks.
        LocalDate second = today.getDayOfMonth() <= 16 ? today.withDayOfMonth(2) : today.plusMonths(1).withDayOfMonth(2);
        // On the 2nd, the range is the whole previous month: its 1st to second minus two days,
        // which is that month's last day.
        onDay(second, () -> shows(open("amt"), 1001, second.minusMonths(1).withDayOfMonth(1), second.minusDays(2), false));
        // On the 20th, the range runs from the 1st to the 20th.
        onDay(twentieth, () -> shows(open("amt"), 1001, twentieth.withDayOfMonth(1), twentieth, false));
    }

    @Test
    public void pickedDayRangeReversedIsSwappedAndMonthRange() {
        DataDestailAct act = loaded(open("amt"), 1001);
        LocalDate today = LocalDate.now(), first = today.withDayOfMonth(1);
        Ui.click(act.findViewById(R.id.tv_ck_day));
        Dialog dlg = ShadowDialog.getLatestDialog();
        // The offsets 3 - day and 2 - day take wheels that start on today's day to the 3rd and the
        // 2nd; on the 10th they spin -7 and -8.
        Ui.spin(dlg.findViewById(R.id.wheel_time_day_start), 3 - today.getDayOfMonth());
        Ui.spin(dlg.findViewById(R.id.wheel_time_day_end), 2 - today.getDayOfMonth());
        // The start is picked after the end, yet the range shown is the 2nd to the 3rd, in order.
        Ui.click(dlg.findViewById(R.id.tv_submit));
        shows(act, 1001, first.plusDays(1), first.plusDays(2), false);

        // Months: from the month before the picker's first month to that month (within one year).
        Ui.click(act.findViewById(R.id.tv_ck_day));
        dlg = ShadowDialog.getLatestDialog();
        Ui.click(dlg.findViewById(R.id.tv_byMonth));
        // to is the 1st of this month, or of the previous month on days 1 to 3, the same month
        // that loaded showed.
        LocalDate to = (today.getDayOfMonth() <= 3 ? today.minusMonths(1) : today).withDayOfMonth(1);
        // back is 0 in January, so no month from the year before is picked; in March it is 1 and
        // the range is February to March.
        int back = to.getMonthValue() > 1 ? 1 : 0;
        Ui.spin(dlg.findViewById(R.id.wheel_time_month_start), -back);
        Ui.spin(dlg.findViewById(R.id.wheel_time_month_end), back);
        Ui.click(dlg.findViewById(R.id.tv_submit));
        shows(act, 1001, to.minusMonths(back), to, true);
    }

    /** The value a wheel of this picker shows. */
    private static int shown(View picker, int wheel) {
        WheelView view = picker.findViewById(wheel);
        // The cast requires the wheel's adapter to hold Integer items.
        return (Integer) view.getAdapter().getItem(view.getCurrentItem());
    }

    /** On last year's part of the year wheel, the day range lies in the month and on the day that the wheels show. */
    @Test
    public void pickedDayRangeInLastYearIsTheShownDay() {
        // The clock is set to the 15th so that a day that exists in every month is shown.
        LocalDate fifteenth = LocalDate.now().withDayOfMonth(15);
        onDay(fifteenth, () -> {
            DataDestailAct act = open("amt");
            shows(act, 1001, fifteenth.withDayOfMonth(1), fifteenth, false);
            Ui.click(act.findViewById(R.id.tv_ck_day));
            Dialog dlg = ShadowDialog.getLatestDialog();
            View days = dlg.findViewById(R.id.v_day_picker);
            // Only the year wheel moves; the month and start day keep the values read below.
            Ui.spin(days.findViewById(R.id.wheel_time_year), -1);
            // picked is built from last year and the month and start day that the wheels show.
            LocalDate picked = LocalDate.of(fifteenth.getYear() - 1, shown(days, R.id.wheel_time_month), shown(days, R.id.wheel_time_day_start));
            // The end wheel shows the same day as the start wheel, so the expected range is a
            // single day.
            assertEquals(picked.getDayOfMonth(), shown(days, R.id.wheel_time_day_end));
            Ui.click(dlg.findViewById(R.id.tv_submit));
            shows(act, 1001, picked, picked, false);
        });
    }

    /** The intent as the other activity gets it. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // The intent is written and then read back from position 0, so the copy's extras come from
        // the parcel and not from the original objects.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled once the copy exists.
        parcel.recycle();
        return copy;
    }

    private static List<String> rows(RecyclerView ry) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            // Each row is its type text and its tv_isShow label joined by a space.
            rows.add(Ui.text(ry.getChildAt(i), R.id.tv_typeText) + " " + Ui.text(ry.getChildAt(i), R.id.tv_isShow));
        }
        return rows;
    }

    @Test
    public void chartSettingsReorderAndHideThenTheChartsFollow() {
        DataDestailAct act = open("BIND");
        String bind = act.getString(R.string.zjjjs), live = act.getString(R.string.yjbjhdbs), pass = act.getString(R.string.myjbjhdbs);
        // More than one card must be shown, with the bind chart first, before the settings screen
        // is opened.
        Ui.waitFor("charts", () -> cards(act, "").size() > 1 && cards(act, "").get(0).startsWith(bind + "("));
        Ui.click(act.findViewById(R.id.tv_tab_right));
        // The settings intent is taken here and kept, because receiveResult needs it to match the
        // request.
        Intent request = Ui.nextIntent();
        // The chart activity is paused and stopped, as when the settings screen covers it.
        controller.pause().stop();
        DataSetShowAct set = Robolectric.buildActivity(DataSetShowAct.class, parcelled(request)).setup().get();
        RecyclerView ry = set.findViewById(R.id.ry_setShow);
        // Long-press the first row and drag it below the second (within the list, so it does not scroll).
        View row = ry.getChildAt(0);
        // The touch starts at the middle of the first row.
        float x = row.getWidth() / 2f, y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ry.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling one second lets the long-press delay pass before the moves begin.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 0.15 row heights each bring the finger to 1.5 row heights below the
            // start.
            ry.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + 0.15f * i * row.getHeight(), 0));
            Ui.idle();
        }
        ry.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 1.5f * row.getHeight(), 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first two rows have swapped; every row that is still shown offers 隐藏.
        assertEquals(Arrays.asList(live + " 隐藏", bind + " 隐藏", pass + " 隐藏"), rows(ry).subList(0, 3));
        // Hiding moves the row to the end.
        Ui.click(ry.getChildAt(1).findViewById(R.id.tv_isShow));
        List<String> rows = rows(ry);
        assertEquals(Arrays.asList(live + " 隐藏", pass + " 隐藏"), rows.subList(0, 2));
        // The row that was hidden now offers 显示 and is last.
        assertEquals(bind + " 显示", rows.get(rows.size() - 1));
        Ui.click(set.findViewById(R.id.tv_tab_right));
        // The settings screen finishes with result code 123, which the chart activity receives
        // below.
        assertEquals(123, shadowOf(set).getResultCode());

        // Back as Android does it: onRestart and onStart (a reload), the result, onResume.
        controller.restart();
        // The result intent is parcelled as it would be on its way to the chart activity.
        shadowOf(act).receiveResult(request, 123, parcelled(shadowOf(set).getResultIntent()));
        controller.resume();
        // After the reload the live chart comes first with its points, and the pass chart is
        // second.
        Ui.waitFor("the new order", () -> cards(act, live).get(0).startsWith(live + ": 1=") && cards(act, "").get(1).startsWith(pass + "("));
        // The hidden chart comes last, as a card of no height.
        RecyclerView charts = act.findViewById(R.id.ry_dataDes);
        // The hidden card has no height and may not be laid out, so the last item is bound into a
        // new holder of view type 0 and read from there.
        RecyclerView.ViewHolder last = charts.getAdapter().createViewHolder(charts, 0);
        charts.getAdapter().bindViewHolder(last, charts.getAdapter().getItemCount() - 1);
        assertTrue(Ui.text(last.itemView, R.id.tv_dataTypeName).startsWith(bind + "("));
        assertEquals(View.GONE, last.itemView.findViewById(R.id.ll_datedes).getVisibility());
    }

    @Test
    public void tradeDesActOpensByItsRouteAndItsRowsOpenTheCharts() {
        ARouter.getInstance().build("/pay/TradeDesAct").navigation();
        ActivityController<TradeDesAct> opened = Robolectric.buildActivity(TradeDesAct.class, Ui.nextIntent()).setup();
        View root = opened.get().getWindow().getDecorView();
        // Both texts must be found in the window before any tap.
        assertTrue(Ui.withText(root, "业绩预览") != null && Ui.withText(root, "当日业绩") != null);
        Ui.click(Ui.withText(root, "当月业绩"));
        // Recreated as after a rotation: the restored pages keep their rows.
        TradeDesAct trade = opened.recreate().get();
        root = trade.getWindow().getDecorView();
        Ui.click(Ui.withText(root, "当日业绩"));
        Ui.click(Ui.withText(root, "当月业绩"));
        RecyclerView rows = Ui.page(trade, AllTradeFrg.class).findViewById(R.id.ry_allTrade);
        // After the recreate the month page has two rows.
        assertEquals(2, rows.getChildCount());
        Ui.click(rows.getChildAt(0));
        // The row now sends the bean the charts read: they load, from the first chart.
        DataDestailAct act = launch(Ui.nextIntent());
        Ui.waitFor("charts", () -> !cards(act, "").isEmpty() && cards(act, "").get(0).startsWith(act.getString(R.string.zjjjs) + "("));
    }
}
