/*
 * Checks the profit tab of the main screen against the test backend. setUp starts a fresh backend
 * and logs in account 13800138000. The test opens MainActivity through ARouter, switches tabs and
 * waits for the network answer. It then compares the shown totals with fixed figures and with a
 * month sum taken from the backend's rewards, and clicks each entry to check which activity it
 * starts.
 */
package com.bribefen.ymd.frament;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.payproject.business.profit.HistoryProfitAct;
import com.bribefen.ymd.payproject.business.profit.WithdrawalAct;
import com.bribefen.ymd.payproject.business.profit.card.WithDrawCardAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.YearMonth;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The 利润 tab (J19, J20): today's, this month's and total profit, and the entries it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfitFrgTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @Test
    public void profitTabShowsDayMonthAndTotalProfitAndOpensItsEntries() {
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        MainActivity main = Ui.next(MainActivity.class);
        // The bottom bar's third child holds the tab buttons, and the test takes that child's
        // third child as the profit tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2);
        Ui.click(tabs.getChildAt(2));
        TextView all = main.findViewById(R.id.tv_allMoney);
        // The totals are filled in after an answer from OkHttp's threads, so the asserts only read
        // them once the text ends in 元.
        Ui.waitFor("the totals", () -> all.getText().toString().endsWith("元"));
        long month = 0;
        synchronized (Ui.backend.state) {
            for (State.Reward w : Ui.backend.state.rewards) {
                // Amounts are in hundredths; 1001 is the uid that LoginActTest shows this account
                // gets.
                if (w.uid == 1001 && YearMonth.from(w.date).equals(YearMonth.now())) month += w.amt;
            }
        }
        assertEquals("1302.5元", all.getText().toString());
        // BigDecimal.valueOf(month, 2) moves the point two places and doubleValue prints it as the
        // screen does: 12300 becomes "123.0元" and 12345 becomes "123.45元".
        assertEquals(BigDecimal.valueOf(month, 2).doubleValue() + "元", ((TextView) main.findViewById(R.id.tv_monthMoney)).getText().toString());
        assertEquals("169.5", ((TextView) main.findViewById(R.id.tv_dayMoney)).getText().toString());

        // Ui.next only builds each started activity, so main's views stay reachable for the next
        // click.
        Ui.click(main.findViewById(R.id.ll_business_tool));
        Ui.next(HistoryProfitAct.class);
        Ui.click(main.findViewById(R.id.item_takeBalance));
        Ui.next(WithdrawalAct.class);
        Ui.click(main.findViewById(R.id.item_txk));
        assertNull(Ui.next(WithDrawCardAct.class).getIntent().getStringExtra("bean"));
        Ui.click(main.findViewById(R.id.item_lrzc));
        Activity web = Ui.next(BaseWeb_A.class);
        // The title comes in "bean" and the address in "bean2"; joining them checks both in one
        // assert.
        assertEquals("分润政策|https://static.example/h5/shareprofit.html",
                web.getIntent().getStringExtra("bean") + "|" + web.getIntent().getStringExtra("bean2"));
    }
}
