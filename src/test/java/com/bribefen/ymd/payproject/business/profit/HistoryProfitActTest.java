/*
 * Drives the profit history screen against the in-process backend. Each test logs in as
 * 13800138000 and may first seed rewards for user 1001 straight into backend state. It then opens
 * the screen by its ARouter path and compares each card list as one pipe-joined string of texts.
 * Rewards must be seeded before the screen loads, or before a pull-to-refresh, so that the next
 * fetch includes them.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Profit history (J3): the total, day and month tabs, one card per brand with a row per profit type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HistoryProfitActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    /** A reward of 1001's, put first among those of its day. */
    private void reward(String bno, long amt, LocalDate date) {
        State.Reward w = new State.Reward();
        w.uid = 1001;
        w.bno = bno;
        w.suit = "14";
        w.amt = amt;
        w.date = date;
        // Every test in these files touches backend state inside synchronized(Ui.backend.state),
        // so this insert follows the same rule.
        synchronized (Ui.backend.state) {
            // Index 0 puts this reward ahead of older ones. That is what brings brand A02 to the
            // front of the total tab after the refresh in the first test.
            Ui.backend.state.rewards.add(0, w);
        }
    }

    private static HistoryProfitAct open() {
        ARouter.getInstance().build("/pay/HistoryProfitAct").navigation();
        return Ui.next(HistoryProfitAct.class);
    }

    @Test
    public void totalTabShowsEachBrandUnderItsOwnTitleAndReloadsOnPull() {
        HistoryProfitAct act = open();
        RecyclerView all = act.findViewById(R.id.ry_allProfit);
        // The cards fill in asynchronously, so the test waits for the last brand's title before
        // comparing the whole text.
        Ui.waitFor("cards", () -> Ui.texts(all).contains("海川电签"));
        // the server lists the brands newest first (A01, A03, A02), not in the enum's order
        assertEquals("星云POS|交易分润|428.0|激活奖励|297.0|流量卡奖励|15.0|设备尾款奖励|50.0|"
                + "青木扫码|交易分润|2.5|流量卡奖励|10.0|海川电签|交易分润|300.0|超额奖励|200.0|", Ui.texts(all));

        // The amount is in cents. Added to A02's existing 200.0 excess reward, 1234 shows as
        // 212.34, and being today's newest it moves A02's card to the front.
        reward("A02", 1234, LocalDate.now());
        // The list sits directly inside the SwipeRefreshLayout, so its parent is the view to pull.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) all.getParent();
        Ui.pull(swipe);
        Ui.waitFor("the new order", () -> Ui.texts(all).startsWith("海川电签|超额奖励|212.34|交易分润|300.0|星云POS|"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void dayAndMonthPickersLoadThePickedPeriod() {
        // A day and a month to pick: the first of this month for the day tab, and the same date a
        // year ago for the month tab.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        LocalDate lastYear = LocalDate.now().minusYears(1);
        reward("A02", 1234, first);
        reward("A02", 4321, lastYear);
        HistoryProfitAct act = open();
        ViewPager pager = act.findViewById(R.id.view_pager);
        // Page 1 is the day tab; its list loads today's profits before anything is picked.
        pager.setCurrentItem(1);
        RecyclerView day = act.findViewById(R.id.ry_todayProfit);
        Ui.waitFor("today", () -> Ui.texts(day).contains("星云POS"));
        Ui.click(act.findViewById(R.id.tv_ck_day));
        Dialog calendar = ShadowDialog.getLatestDialog();
        View cells = calendar.findViewById(R.id.calendar_view);
        float dp = cells.getResources().getDisplayMetrics().density;
        // The calendar's columns start on Sunday. DayOfWeek runs from Monday 1 to Sunday 7, so
        // value % 7 puts Sunday in column 0 and Monday in column 1, and adding 0.5 aims at the
        // cell's centre. For example, on a 700px-wide view a Wednesday (3) is touched at x = 100 *
        // 3.5 = 350.
        Ui.touch(cells, cells.getWidth() / 7f * (first.getDayOfWeek().getValue() % 7 + 0.5f), 54 * dp);
        Ui.click(calendar.findViewById(R.id.tv_confirm));
        // The picked day is echoed in yyyy/MM/dd form before its profits load.
        assertEquals(first.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                ((TextView) act.findViewById(R.id.tv_day_profit)).getText().toString());
        // Only the first-of-month reward of 1234 cents falls on that day, so A02 shows 12.34.
        Ui.waitFor("the picked day", () -> Ui.texts(day).contains("海川电签|超额奖励|12.34|"));

        pager.setCurrentItem(2);
        RecyclerView month = act.findViewById(R.id.ry_monthProfit);
        Ui.waitFor("this month", () -> Ui.texts(month).contains("星云POS"));
        Ui.click(act.findViewById(R.id.tv_ck_month));
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = picker.findViewById(R.id.year);
        // Touching the top of the year column, one pixel down, moves it back one year. The month
        // is left as it is, which is why lastYear keeps today's month.
        Ui.touch(year, year.getWidth() / 2f, 1);
        Ui.click(picker.findViewById(R.id.ok));
        assertEquals(lastYear.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                ((TextView) act.findViewById(R.id.tv_month)).getText().toString());
        // The check uses equals rather than contains: the picked month holds only the 4321-cent
        // reward seeded a year back, so A02 alone shows 43.21.
        Ui.waitFor("the picked month", () -> Ui.texts(month).equals("海川电签|超额奖励|43.21|"));
    }

    @Test
    public void historyMonthProfitActOpensByItsRoute() {
        // The monthly history screen is checked only for opening by its route with the expected
        // title string.
        ARouter.getInstance().build("/pay/HistoryMonthProfitAct").navigation();
        HistoryMonthProfitAct act = Ui.next(HistoryMonthProfitAct.class);
        assertEquals(act.getString(R.string.lsfr), ((TextView) act.findViewById(R.id.tv_tab_title)).getText().toString());
    }
}
