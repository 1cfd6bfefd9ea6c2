/*
 * Opens a sub-agent's performance screen and checks its three tabs against the sales totals that
 * the backend state gives for agent 1002. shows taps a tab by its title, computes the expected
 * amount and count, and polls that tab's fragment until both texts match. The second test routes
 * to the screen for someone outside the logged-in agent's team and waits for the refusal toast.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.exchange.ExChangeDesAct;
import com.bribefen.ymd.payproject.business.manage.frgment.AllGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.MonthGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.TodayGradeFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.Predicate;

import backend.State;

import static org.junit.Assert.assertEquals;

/** A sub-agent's performance: the three pages for the sub-agent's team. */
@RunWith(RobolectricTestRunner.class)
public class BusinessGradeActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    /**
     * Amount is shown without "元", e.g. sum {250000, 7} expects "2500.0" in tv_jyje and "7" in
     * tv_jybs.
     */
    private static void shows(BusinessGradeAct act, String title, Class<? extends Fragment> page, Predicate<State.Txn> which) {
        Ui.click(Ui.withText(act.getWindow().getDecorView(), title));
        long[] sum = Ui.sales(1002, which);
        Ui.waitFor(title, () -> (sum[0] / 100.0 + "").equals(Ui.text(Ui.page(act, page), R.id.tv_jyje))
                && (sum[1] + "").equals(Ui.text(Ui.page(act, page), R.id.tv_jybs)));
    }

    @Test
    public void subAgentsPagesFromTheirDetailThenTheirTransactionDetails() {
        // BusinessInfoAct takes name, phone and agent id as bean, bean2 and bean3.
        ARouter.getInstance().build("/pay/BusinessInfoAct").withString("bean", "李四")
                .withString("bean2", "13800138001").withString("bean3", "1002").navigation();
        Ui.click(Ui.next(BusinessInfoAct.class).findViewById(R.id.ll_grade));
        BusinessGradeAct act = Ui.next(BusinessGradeAct.class);
        assertEquals("李四", Ui.text(act, R.id.tv_businessName));
        assertEquals("13800138001", Ui.text(act, R.id.tv_phone));
        shows(act, "业绩预览", AllGradeFrg.class, t -> true);
        shows(act, "当日业绩", TodayGradeFrg.class, t -> t.date.equals(LocalDate.now()));
        shows(act, "当月业绩", MonthGradeFrg.class, t -> YearMonth.from(t.date).equals(YearMonth.now()));

        // The right tab leads to the sub-agent's exchange details, with their name and phone in
        // the header and tv_status hidden.
        Ui.click(act.findViewById(R.id.tv_tab_right));
        ExChangeDesAct details = Ui.next(ExChangeDesAct.class);
        assertEquals("李四", Ui.text(details, R.id.tv_mine_name));
        assertEquals("13800138001", Ui.text(details, R.id.tv_phone));
        assertEquals(View.GONE, details.findViewById(R.id.tv_status).getVisibility());
        long[] a01 = Ui.sales(1002, t -> Ui.backend.state.machine(t.sn).backerNo.equals("A01"));
        // Passes once any view reads the amount of 1002's A01 sales followed by "元".
        Ui.waitFor("their brand row", () -> Ui.withText(details.getWindow().getDecorView(), a01[0] / 100.0 + "元") != null);
    }

    @Test
    public void someoneOutsideMyTeamIsRefused() {
        // BusinessGradeAct takes its extras in the other order: agent id, phone, name.
        ARouter.getInstance().build("/pay/BusinessGradeAct").withString("bean", "2002")
                .withString("bean2", "13900139001").withString("bean3", "吴九").navigation();
        Ui.next(BusinessGradeAct.class);
        Ui.waitFor("the refusal", () -> "无权查看该用户".equals(Ui.toast()));
    }
}
