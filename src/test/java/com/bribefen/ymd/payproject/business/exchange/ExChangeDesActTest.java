/*
 * Drives the exchange details screen through the test backend and checks each list against totals
 * computed from that backend's own state. The shows helper fixes the expected rows first. It then
 * polls the RecyclerView until its laid-out rows equal them in order, so every check waits out the
 * network answer. setUp logs in and routes to the screen, and each test takes the started activity
 * from Ui.next; the second test first writes a new machine and sale into the backend state.
 */
package com.bribefen.ymd.payproject.business.exchange;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.exchange.frg.AllChangeFrg;
import com.bribefen.ymd.payproject.business.exchange.frg.DayChangeFrg;
import com.bribefen.ymd.payproject.business.exchange.frg.MonChangeFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.State;

/** Transaction details by brand, and one brand by transaction type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ExChangeDesActTest {

    /**
     * Each entry is "code title", split on its single space into the brand key and the title the
     * row should show.
     */
    private static final String[] BRANDS = {"A01 星云POS", "A02 海川电签", "A03 青木扫码"};

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        ARouter.getInstance().build("/pay/ExChangeDesAct").navigation();
    }

    /** Waits until the list shows a row "title amount count" per key ("key title") for the sales that pass which. */
    private static void shows(View page, int list, String[] keys, Predicate<State.Txn> which, boolean bySort) {
        // Expected rows are fixed before polling; a row is title, amount in yuan with "元", and
        // count, e.g. sum {123456, 4} for A01 gives "星云POS 1234.56元 4".
        List<String> expected = new ArrayList<>();
        for (String key : keys) {
            String[] k = key.split(" ");
            // With bySort the key is compared to the sale's sort, otherwise to the backerNo of the
            // machine that made the sale.
            long[] sum = Ui.sales(1001, t -> which.test(t) && k[0].equals(bySort ? t.sort : Ui.backend.state.machine(t.sn).backerNo));
            expected.add(k[1] + " " + sum[0] / 100.0 + "元 " + sum[1]);
        }
        RecyclerView ry = page.findViewById(list);
        // List.equals is order-sensitive, so rows must appear in key order; getChildCount sees
        // only laid-out rows, which the tall h800dp screen leaves room for.
        Ui.waitFor("rows " + expected, () -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < ry.getChildCount(); i++) {
                View row = ry.getChildAt(i);
                rows.add(Ui.text(row, R.id.tv_brandName) + " " + Ui.text(row, R.id.tv_text2) + " " + Ui.text(row, R.id.tv_text4));
            }
            return expected.equals(rows);
        });
    }

    @Test
    public void rowsByBrandForAllTimeTodayAndMonthThenOneBrandByType() {
        ExChangeDesAct act = Ui.next(ExChangeDesAct.class);
        View root = act.getWindow().getDecorView();
        shows(Ui.page(act, AllChangeFrg.class), R.id.ry_allChange, BRANDS, t -> true, false);
        Ui.click(Ui.withText(root, "当日业绩"));
        shows(Ui.page(act, DayChangeFrg.class), R.id.ry_todayChange, BRANDS, t -> t.date.equals(LocalDate.now()), false);
        // The month page's first request names this month as yyMM (its "yy/MM" was refused).
        Ui.click(Ui.withText(root, "当月业绩"));
        shows(Ui.page(act, MonChangeFrg.class), R.id.ry_monthProfit, BRANDS, t -> YearMonth.from(t.date).equals(YearMonth.now()), false);

        // A month picked while the server cannot be reached: its failure is told.
        Ui.dropBackend();
        // With the backend dropped, confirming a month in the picker must end in a toast starting
        // with "网络异常".
        Ui.click(Ui.page(act, MonChangeFrg.class).findViewById(R.id.tv_ck_month));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        Ui.waitFor("the failure", () -> String.valueOf(Ui.toast()).startsWith("网络异常"));
        // The backend comes back and login is repeated, as in setUp, before the overview page is
        // loaded again.
        Ui.useBackend();
        Ui.login("13800138000");

        Ui.click(Ui.withText(root, "业绩总览"));
        shows(Ui.page(act, AllChangeFrg.class), R.id.ry_allChange, BRANDS, t -> true, false);
        // The parent of the title view is the row itself, and tapping it opens that brand's
        // details by transaction type.
        Ui.click((View) Ui.withText(Ui.page(act, AllChangeFrg.class), "星云POS").getParent());
        ExChangeFenDesAct one = Ui.next(ExChangeFenDesAct.class);
        View types = Ui.page(one, AllChangeFrg.class);
        Predicate<State.Txn> a01 = t -> Ui.backend.state.machine(t.sn).backerNo.equals("A01");
        // Here keys are sort codes 1 to 3 and only A01 sales count, so bySort is true.
        shows(types, R.id.ry_allChange, new String[]{"1 刷卡交易", "2 闪付交易", "3 扫码交易"}, a01, true);
        long[] sum = Ui.sales(1001, a01);
        // The brand page's header repeats the brand total in the same "title amount count" shape.
        Ui.waitFor("brand total", () -> ("星云POS " + sum[0] / 100.0 + "元 " + sum[1]).equals(Ui.text(types, R.id.tv_brandName)
                + " " + Ui.text(types, R.id.tv_text2) + " " + Ui.text(types, R.id.tv_text4)));
    }

    @Test
    public void aBrandWithoutTitleShowsItsKeyAndTheOthersKeepTheirs() {
        State.Machine machine = new State.Machine();
        machine.sn = "0000900001";
        machine.backerNo = "A09";
        // Copying machine 0000100001's first chain link gives the new machine the same first
        // holder, so its sale is counted by Ui.sales(1001, ...).
        machine.chain.add(Ui.backend.state.machine("0000100001").chain.get(0));
        State.Txn sale = new State.Txn();
        sale.sn = machine.sn;
        sale.amt = 5000;
        sale.date = LocalDate.now();
        // Machines and txns are changed under the state's own lock, the same monitor every other
        // read of the backend state in these tests takes.
        synchronized (Ui.backend.state) {
            Ui.backend.state.machines.add(machine);
            Ui.backend.state.txns.add(sale);
        }
        ExChangeDesAct act = Ui.next(ExChangeDesAct.class);
        // A09 has no title, so its row shows the key in the title's place and comes last; its one
        // sale of amt 5000 reads "A09 50.0元 1".
        String[] brands = {BRANDS[0], BRANDS[1], BRANDS[2], "A09 A09"};
        shows(Ui.page(act, AllChangeFrg.class), R.id.ry_allChange, brands, t -> true, false);
    }
}
