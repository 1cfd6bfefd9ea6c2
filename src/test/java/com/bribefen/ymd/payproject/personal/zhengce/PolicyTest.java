/*
 * Robolectric tests of the policy screens. The logged-in agent's own settlement prices, SIM fees
 * and profit settings are shown read-only. A sub-agent's settlement price can be changed, which
 * either files a modification application in the backend state or is refused by range checks.
 * openPrices goes from the brand list to one brand's price list and waits until both are loaded.
 * field reaches an input in one row of that list. The waits count laid-out child views, which a
 * RecyclerView creates only for rows that fit, so the tall h800dp configuration matters.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.profit.manage.LiuLiangFeiManageAct;
import com.bribefen.ymd.payproject.business.profit.manage.ProfitManageAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.State;

import static com.bribefen.ymd.payproject.business.manage.ManageTest.openSubAgent;
import static com.bribefen.ymd.payproject.business.manage.ManageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PolicyTest {

    @Before
    public void setUp() {
        // This agent's own policy is viewed in the first test, and its sub-agents are edited in
        // the others.
        Ui.useBackend();
        Ui.login("13800138000");
    }

    /** The brand list, then the settlement prices of the brand in that row, once loaded. */
    private static PriceManageAct openPrices(ChooseBrandAct brands, int brand, int rows) {
        RecyclerView ry = brands.findViewById(R.id.ry_brand);
        // Counts children that are laid out, not adapter items, so 3 means all three brands are on
        // screen; brand is a child index, which matches the position only while the list is
        // unscrolled.
        Ui.waitFor("brands", () -> ry.getChildCount() == 3);
        Ui.click(ry.getChildAt(brand));
        PriceManageAct prices = Ui.next(PriceManageAct.class);
        RecyclerView list = prices.findViewById(R.id.ry_jiesuan);
        // rows is how many price rows the chosen brand has, for example 3 for brand 0 and 1 for
        // brand 1 in the tests below.
        Ui.waitFor("prices", () -> list.getChildCount() == rows);
        return prices;
    }

    /**
     * getChildAt takes a visible-child index, so row equals the data position only while the list
     * has not scrolled.
     */
    private static EditText field(PriceManageAct prices, int row, int id) {
        return ((RecyclerView) prices.findViewById(R.id.ry_jiesuan)).getChildAt(row).findViewById(id);
    }

    @Test
    public void myPolicyShowsMyOwnSettingsReadOnly() {
        // Opened by ARouter path, so this path must be routed to MyPolicyAct.
        ARouter.getInstance().build("/pay/MyPolicyAct").navigation();
        MyPolicyAct policy = Ui.next(MyPolicyAct.class);
        assertEquals("张三", text(policy, R.id.tv_mine_name));
        assertEquals("已实名", text(policy, R.id.tv_status));
        assertEquals("13800138000", text(policy, R.id.tv_phone));
        View fenrun = policy.findViewById(R.id.item_fenrun);
        // The profit item turns visible only after an asynchronous answer, so the wait happens
        // before it is clicked at the end of the test.
        Ui.waitFor("close-auth answer", () -> fenrun.getVisibility() == View.VISIBLE);

        Ui.click(policy.findViewById(R.id.item_manage_jieSuan));
        PriceManageAct prices = openPrices(Ui.next(ChooseBrandAct.class), 0, 3);
        assertEquals("张三", text(prices, R.id.tv_mine_name));
        assertEquals("0.52", field(prices, 0, R.id.et_jsj).getText().toString());
        assertEquals("1.0", field(prices, 0, R.id.et_fw).getText().toString());
        // The agent's own prices load into disabled fields and the submit bar ll_dt is hidden, so
        // nothing can be changed here.
        assertFalse(field(prices, 0, R.id.et_jsj).isEnabled());
        assertFalse(field(prices, 0, R.id.et_fw).isEnabled());
        assertEquals(View.GONE, prices.findViewById(R.id.ll_dt).getVisibility());

        Ui.click(policy.findViewById(R.id.item_manage_price));
        LiuLiangFeiManageAct sim = Ui.next(LiuLiangFeiManageAct.class);
        RecyclerView simRows = sim.findViewById(R.id.ry_liuliang);
        // Two SIM fee rows, shown as plain amounts in disabled fields with the submit button
        // hidden.
        Ui.waitFor("sim fees", () -> simRows.getChildCount() == 2);
        assertEquals("20", text(simRows.getChildAt(0), R.id.et_jsj));
        assertEquals("15", text(simRows.getChildAt(1), R.id.et_jsj));
        assertFalse(simRows.getChildAt(0).findViewById(R.id.et_jsj).isEnabled());
        assertEquals(View.GONE, sim.findViewById(R.id.tv_submit).getVisibility());

        Ui.click(fenrun);
        ProfitManageAct profit = Ui.next(ProfitManageAct.class);
        // The profit screen opens with its switch disabled and both its details panel and submit
        // hidden.
        assertFalse(profit.findViewById(R.id.sw_open).isEnabled());
        assertEquals(View.GONE, profit.findViewById(R.id.ll_show).getVisibility());
        assertEquals(View.GONE, profit.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void settlementPriceChangeIsApplied() {
        // openSubAgent is a ManageTest helper; the ll_jsjgl item on the screen it returns opens
        // ChooseBrandAct.
        Ui.click(openSubAgent(2).findViewById(R.id.ll_jsjgl));
        PriceManageAct prices = openPrices(Ui.next(ChooseBrandAct.class), 1, 1);
        assertEquals("王五", text(prices, R.id.tv_mine_name));
        assertEquals("0.52", field(prices, 0, R.id.et_jsj).getText().toString());
        // The rate is typed in percent: 0.58 becomes toRate 0.0058 in the filed application, while
        // the fee 1.5 is stored as typed.
        Ui.type(field(prices, 0, R.id.et_jsj), "0.58");
        Ui.type(field(prices, 0, R.id.et_fw), "1.5");
        // ll_dt submits; when the application is accepted the screen finishes and shows the toast.
        Ui.click(prices.findViewById(R.id.ll_dt));
        Ui.waitFor("application", prices::isFinishing);
        assertEquals("申请已提交", Ui.toast());
        synchronized (Ui.backend.state) {
            List<State.ModifyApp> apps = Ui.backend.state.modifyApps;
            // The newest application is the last one in the list.
            State.ModifyApp app = apps.get(apps.size() - 1);
            assertEquals(1004, app.receiver);
            assertEquals(1001, app.operator);
            assertEquals("A02", app.backerNo);
            assertEquals("1", app.status);
            // The 1e-9 tolerance absorbs floating-point error from turning the percent into a
            // fraction.
            assertEquals(0.0058, app.detailList.get(0).toRate, 1e-9);
            assertEquals(1.5, app.detailList.get(0).toExt, 1e-9);
        }
    }

    @Test
    public void settlementPriceOutsideItsRangeIsRefused() {
        // Count before the attempts; the same count at the end shows that no refused submit
        // reached the backend.
        int apps = Ui.backend.state.modifyApps.size();
        Ui.click(openSubAgent(0).findViewById(R.id.ll_jsjgl));
        PriceManageAct prices = openPrices(Ui.next(ChooseBrandAct.class), 0, 3);
        View submit = prices.findViewById(R.id.ll_dt);
        // 0.65 is above the 0.5–0.6 percent range and 0.45 below it, and an empty field is refused
        // with the same range toast.
        for (String bad : new String[]{"0.65", "0.45", ""}) {
            Ui.type(field(prices, 0, R.id.et_jsj), bad);
            Ui.click(submit);
            assertEquals("贷记卡费率范围:0.5% ~0.6%", Ui.toast());
        }
        // The emptied rate gets its loaded value back, and the list still redraws.
        RecyclerView list = prices.findViewById(R.id.ry_jiesuan);
        // Rebinds every row from the adapter's data and then waits until no layout is pending, so
        // the field read next shows what the data holds.
        list.getAdapter().notifyDataSetChanged();
        Ui.waitFor("redraw", () -> !list.isLayoutRequested());
        assertEquals("0.55", field(prices, 0, R.id.et_jsj).getText().toString());

        // The fee field gets "." and then "5"; the submit is refused with the 0.0–3.0 range toast
        // and the screen stays open.
        Ui.type(field(prices, 0, R.id.et_fw), ".");
        Ui.type(field(prices, 0, R.id.et_fw), "5");
        Ui.click(submit);
        assertEquals("贷记卡单笔范围0.0~3.0", Ui.toast());
        assertFalse(prices.isFinishing());
        assertEquals(apps, Ui.backend.state.modifyApps.size());
    }
}
