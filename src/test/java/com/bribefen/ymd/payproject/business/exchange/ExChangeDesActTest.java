package com.bribefen.ymd.payproject.business.exchange;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.State;

import static org.junit.Assert.assertEquals;

/** Transaction details by brand, and one brand by transaction type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ExChangeDesActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    private static View page(android.support.v4.app.FragmentActivity act, Class<? extends Fragment> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    /** The rows of a list as "title amount count". */
    private static List<String> rows(View page, int list) {
        RecyclerView ry = page.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            View row = ry.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_brandName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_text2)).getText() + " " + ((TextView) row.findViewById(R.id.tv_text4)).getText());
        }
        return rows;
    }

    /** The expected row of a brand or type: its title, its amount in yuan and its count. */
    private static String row(String title, Predicate<State.Txn> which) {
        long[] sum = Ui.sales(1001, which);
        return title + " " + sum[0] / 100.0 + "元 " + sum[1];
    }

    private static String brand(State.Txn t) {
        return Ui.backend.state.machine(t.sn).backerNo;
    }

    private static void shows(View page, int list, List<String> expected) {
        try {
            Ui.waitFor("rows " + expected, () -> expected.equals(rows(page, list)));
        } catch (AssertionError e) {
            RecyclerView ry = page.findViewById(list);
            throw new AssertionError(e.getMessage() + " but " + rows(page, list) + " of " + ry.getAdapter().getItemCount() + " h " + ry.getHeight() + " " + ry.getChildAt(0).getHeight());
        }
    }

    @Test
    public void rowsByBrandForAllTimeTodayAndMonthThenOneBrandByType() {
        ARouter.getInstance().build("/pay/ExChangeDesAct").navigation();
        ExChangeDesAct act = Ui.next(ExChangeDesAct.class);
        String[][] brands = {{"A01", "星云POS"}, {"A02", "海川电签"}, {"A03", "青木扫码"}};
        List<String> all = new ArrayList<>(), today = new ArrayList<>(), month = new ArrayList<>();
        for (String[] b : brands) {
            all.add(row(b[1], t -> brand(t).equals(b[0])));
            today.add(row(b[1], t -> brand(t).equals(b[0]) && t.date.equals(LocalDate.now())));
            month.add(row(b[1], t -> brand(t).equals(b[0]) && YearMonth.from(t.date).equals(YearMonth.now())));
        }
        shows(page(act, AllChangeFrg.class), R.id.ry_allChange, all);
        Ui.click(Ui.withText(act.getWindow().getDecorView(), "当日业绩"));
        shows(page(act, DayChangeFrg.class), R.id.ry_todayChange, today);
        // The month page's first request asks for this month as yyMM (it sent "yy/MM", which failed).
        Ui.click(Ui.withText(act.getWindow().getDecorView(), "当月业绩"));
        shows(page(act, MonChangeFrg.class), R.id.ry_monthProfit, month);

        Ui.click(Ui.withText(act.getWindow().getDecorView(), "业绩总览"));
        shows(page(act, AllChangeFrg.class), R.id.ry_allChange, all);
        Ui.click((View) Ui.withText(page(act, AllChangeFrg.class), "星云POS").getParent());
        ExChangeFenDesAct one = Ui.next(ExChangeFenDesAct.class);
        View types = page(one, AllChangeFrg.class);
        Ui.waitFor("brand total", () -> ((TextView) types.findViewById(R.id.tv_brandName)).getText().toString().equals("星云POS"));
        long[] sum = Ui.sales(1001, t -> brand(t).equals("A01"));
        Ui.waitFor("total", () -> ((TextView) types.findViewById(R.id.tv_text2)).getText().toString().equals(sum[0] / 100.0 + "元"));
        assertEquals(String.valueOf(sum[1]), ((TextView) types.findViewById(R.id.tv_text4)).getText().toString());
        List<String> byType = new ArrayList<>();
        String[][] sorts = {{"1", "刷卡交易"}, {"2", "闪付交易"}, {"3", "扫码交易"}};
        for (String[] s : sorts) byType.add(row(s[1], t -> brand(t).equals("A01") && t.sort.equals(s[0])));
        shows(types, R.id.ry_allChange, byType);
    }

    @Test
    public void aBrandWithoutTitleShowsItsKeyAndTheOthersKeepTheirs() {
        State.Machine machine = new State.Machine();
        machine.sn = "0000900001";
        machine.backerNo = "A09";
        machine.chain.add(Ui.backend.state.machine("0000100001").chain.get(0));
        State.Txn sale = new State.Txn();
        sale.sn = machine.sn;
        sale.sort = "1";
        sale.amt = 5000;
        sale.date = LocalDate.now();
        synchronized (Ui.backend.state) {
            Ui.backend.state.machines.add(machine);
            Ui.backend.state.txns.add(sale);
        }
        try {
            ARouter.getInstance().build("/pay/ExChangeDesAct").navigation();
            ExChangeDesAct act = Ui.next(ExChangeDesAct.class);
            List<String> all = new ArrayList<>();
            String[][] brands = {{"A01", "星云POS"}, {"A02", "海川电签"}, {"A03", "青木扫码"}, {"A09", "A09"}};
            for (String[] b : brands) all.add(row(b[1], t -> brand(t).equals(b[0])));
            shows(page(act, AllChangeFrg.class), R.id.ry_allChange, all);
        } finally {
            synchronized (Ui.backend.state) {
                Ui.backend.state.txns.remove(sale);
                Ui.backend.state.machines.remove(machine);
            }
        }
    }
}
