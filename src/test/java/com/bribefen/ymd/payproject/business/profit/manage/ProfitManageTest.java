/*
 * Checks two sub-agent settings reached from the business info screen that ManageTest.openSubAgent
 * opens. The SIM fee screen must keep each entry within a per-card range and ends in an order for
 * the sub-agent to confirm. The instant-settlement screen has two switches that ask for
 * confirmation before any request. Backend state is read and written under its lock, with held
 * wrapping a condition for assertions. tap and answer are used in pairs: tap checks the dialog's
 * question, and answer presses a button and checks that no further dialog appeared.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.manage.BusinessInfoAct;
import com.bribefen.ymd.payproject.business.mine.SettingAct;
import com.sevenheaven.iosswitch.ShSwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.State;

import static com.bribefen.ymd.payproject.business.manage.ManageTest.openSubAgent;
import static com.bribefen.ymd.payproject.business.manage.ManageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ProfitManageTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    /**
     * The index picks the sub-agent row; the fee screen lists two SIM cards, and the helper waits
     * for both rows.
     */
    private static LiuLiangFeiManageAct simFees(int subAgent) {
        Ui.click(openSubAgent(subAgent).findViewById(R.id.ll_llfgl));
        LiuLiangFeiManageAct act = Ui.next(LiuLiangFeiManageAct.class);
        RecyclerView rows = act.findViewById(R.id.ry_liuliang);
        Ui.waitFor("sim fees", () -> rows.getChildCount() == 2);
        return act;
    }

    /** Reads the backend's state under its lock. */
    private static boolean held(BooleanSupplier condition) {
        synchronized (Ui.backend.state) {
            return condition.getAsBoolean();
        }
    }

    /**
     * Fills the fee box of the first profits.length rows in order; any rows beyond keep their
     * values.
     */
    private static void type(RecyclerView rows, String... profits) {
        for (int i = 0; i < profits.length; i++) {
            Ui.type(rows.getChildAt(i).findViewById(R.id.et_jsj), profits[i]);
        }
    }

    @Test
    public void simFeesAreSetForASubAgent() {
        // Sub-agent index 2 is 王五, id 1004 in the backend.
        LiuLiangFeiManageAct act = simFees(2);
        RecyclerView rows = act.findViewById(R.id.ry_liuliang);
        assertEquals("王五", text(act, R.id.tv_mine_name));
        assertEquals("联通流量卡", text(rows.getChildAt(0), R.id.tvTitle1));
        assertEquals("0", text(rows.getChildAt(0), R.id.et_jsj));
        // The hint states the allowed range, 0.0 to 20.0 for this card.
        assertEquals("请输入0.0~20.0", ((TextView) rows.getChildAt(0).findViewById(R.id.et_jsj)).getHint().toString());
        type(rows, "12", "8");
        Ui.click(act.findViewById(R.id.tv_submit));
        Ui.waitFor("order", act::isFinishing);
        assertEquals("设置已提交，待下级确认", Ui.toast());
        synchronized (Ui.backend.state) {
            // The new order is the last in simOrders: sent by 1001 for 1004 with status 1, with
            // fees keyed by the card codes S1 and S2.
            List<State.SimOrder> orders = Ui.backend.state.simOrders;
            State.SimOrder o = orders.get(orders.size() - 1);
            assertEquals(1004, o.target);
            assertEquals(1001, o.submitter);
            assertEquals(1, o.status);
            assertEquals(12, (int) o.details.get("S1"));
            assertEquals(8, (int) o.details.get("S2"));
        }
    }

    @Test
    public void simFeeOutsideItsRangeIsRefused() {
        int orders = Ui.backend.state.simOrders.size();
        LiuLiangFeiManageAct act = simFees(0);
        RecyclerView rows = act.findViewById(R.id.ry_liuliang);
        View submit = act.findViewById(R.id.tv_submit);
        // Only the first row is changed: 21 exceeds its 20.0 cap and is refused with a toast.
        type(rows, "21");
        Ui.click(submit);
        assertEquals("联通流量卡 可设区间0.0~20.0元", Ui.toast());
        type(rows, "10", "16"); // a sub-agent's range ends at my own profit (15)
        Ui.click(submit);
        assertEquals("移动流量卡 可设区间0.0~15.0元", Ui.toast());
        // Neither refused submit added an order.
        assertEquals(orders, Ui.backend.state.simOrders.size());
    }

    /** Taps the switch and returns the confirmation it opened. */
    private static Dialog tap(ShSwitchView sw, String question) {
        Ui.click(sw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        return dialog;
    }

    private static void answer(Dialog dialog, int button) {
        Ui.click(dialog.findViewById(button));
        assertFalse(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog()); // no second confirmation
    }

    @Test
    public void instantSettlementSwitchesConfirmThenChangeOrFlipBack() {
        // Agent 1002 backs sub-agent index 0. Its closeTurn and closeAuth flags follow the open
        // and show switches.
        State.Agent li = Ui.backend.state.agent(1002);
        BusinessInfoAct info = openSubAgent(0);
        View row = info.findViewById(R.id.ll_frmjgl);
        // The instant-settlement row becomes visible only after the close-auth answer arrives, so
        // the test waits for it before clicking.
        Ui.waitFor("close-auth answer", () -> row.getVisibility() == View.VISIBLE);
        Ui.click(row);
        ProfitManageAct act = Ui.next(ProfitManageAct.class);
        ShSwitchView open = act.findViewById(R.id.sw_open), show = act.findViewById(R.id.sw_show);
        RecyclerView history = act.findViewById(R.id.ry_colseHistory);
        // Both switches start on and the history has two entries. The first is still running, so
        // its end is shown as an underscore.
        Ui.waitFor("state and history", () -> open.isOn() && show.isOn() && history.getChildCount() == 2);
        assertTrue(text(history.getChildAt(0), R.id.tv_Date).endsWith("至_"));
        assertEquals("关闭分润", text(history.getChildAt(1), R.id.tv_text1));
        assertEquals("120.00元", text(history.getChildAt(1), R.id.tv_money));

        // Cancelling keeps the switch on and leaves closeTurn true.
        answer(tap(open, "是否关闭分润秒结"), R.id.tv_normal_cancel);
        assertTrue(open.isOn());
        assertTrue(held(() -> li.closeTurn));
        answer(tap(open, "是否关闭分润秒结"), R.id.tv_normal_ok);
        // Confirming closes the running period, which then gets a real end date.
        Ui.waitFor("period closed", () -> !text(history.getChildAt(0), R.id.tv_Date).endsWith("至_"));
        assertEquals("分润秒结已关闭", Ui.toast());
        assertFalse(open.isOn());
        assertFalse(held(() -> li.closeTurn));

        // Opened meanwhile elsewhere: the request fails and the switch flips back.
        int turns;
        // The closeTurns count is noted under the lock so the failed reopen can be shown to add no
        // period.
        synchronized (Ui.backend.state) {
            li.closeTurn = true;
            turns = Ui.backend.state.closeTurns.size();
        }
        // A final copy, because the lambda below cannot capture turns.
        final int before = turns;
        answer(tap(open, "是否打开分润秒结"), R.id.tv_normal_ok);
        // The switch that the tap turned on goes back off once the request fails.
        Ui.waitFor("failure", () -> !open.isOn());
        assertTrue(held(() -> li.closeTurn && Ui.backend.state.closeTurns.size() == before));

        answer(tap(show, "是否关闭显示"), R.id.tv_normal_cancel);
        assertTrue(show.isOn());
        assertTrue(held(() -> li.closeAuth));
        // Confirming hides the figures; after the success toast the switch is off and closeAuth is
        // false.
        answer(tap(show, "是否关闭显示"), R.id.tv_normal_ok);
        Ui.waitFor("hidden", () -> "设置成功".equals(Ui.toast()));
        assertFalse(show.isOn());
        synchronized (Ui.backend.state) {
            assertFalse(li.closeAuth);
        }

        // A later dialog without a cancel callback does not run this one's.
        answer(tap(show, "是否开启显示"), R.id.tv_normal_cancel);
        // The cancel above left the show switch off. The logout confirmation from SettingAct is
        // cancelled too, and the switch must still be off afterwards.
        ARouter.getInstance().build("/pay/SettingAct").navigation();
        Ui.click(Ui.next(SettingAct.class).findViewById(R.id.item_loginOut));
        answer(ShadowDialog.getLatestDialog(), R.id.tv_normal_cancel);
        assertFalse(show.isOn());
    }
}
