/*
 * Robolectric tests of the apply hub and its four lists. Each test opens a list through ARouter or
 * the home tile, opens one application's detail screen and agrees or refuses it. It then checks
 * the toast, the reloaded list row and the backend State: record status, machine owner and pending
 * mark, settlement prices and SIM profits. rows waits on adapter item counts and row scrolls a
 * position into view before reading it, so checks do not depend on which rows are laid out. fill
 * and secondPage push the seeded items past a first page of 50 to test taps after paging. Backend
 * state is seeded and read inside synchronized (Ui.backend.state).
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.business.manage.machine.revoke.ApplyRevokeMachineAct;
import com.bribefen.ymd.payproject.business.manage.machine.revoke.RevokeMachineDesAct;
import com.bribefen.ymd.payproject.personal.zhengce.PriceManageAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The apply hub and its four lists: allocations, settlement prices, SIM fees and revokes, answered by agent 1002. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    /**
     * Null until openRevoke runs; only tests that call openRevoke use it.
     */
    private RecyclerView revokes;

    @Before
    public void setUp() {
        Ui.useBackend();
        // This login is the receiving agent in most tests; mySentApplicationsShowNoAnswerButtons
        // logs in again as the sender.
        Ui.login("13800138001");
    }

    @After
    public void tearDown() {
        // Lets queued work from each test's last step run before the next setUp.
        Ui.idle();
    }

    @Test
    public void homeTileOpensHubWhichOpensTheFourLists() {
        // The hub is reached from MainActivity's ll_homeTypeTab5 tile; each click below must start
        // exactly the expected list activity.
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        MainActivity main = Ui.next(MainActivity.class);
        Ui.click(main.findViewById(R.id.ll_homeTypeTab5));
        ApplyAct hub = Ui.next(ApplyAct.class);
        Ui.click(hub.findViewById(R.id.tv_apply_Machine));
        Ui.next(ApplyHuaBoAct.class);
        Ui.click(hub.findViewById(R.id.tv_apply_JieSuanJia));
        Ui.next(ApplyJieSuanAct.class);
        Ui.click(hub.findViewById(R.id.tv_apply_RevokeMachine));
        Ui.next(ApplyRevokeMachineAct.class);
        Ui.click(hub.findViewById(R.id.tv_apply_liuliang));
        Ui.next(ApplyLiuliangAct.class);
    }

    @Test
    public void agreeingAnAllocationMovesTheRangeToMe() {
        ApplyHuaBoAct list = open("/pay/ApplyHuaBoAct", ApplyHuaBoAct.class);
        // ll_dthb selects the list's second tab, which holds two allocations in the seed.
        Ui.click(list.findViewById(R.id.ll_dthb));
        RecyclerView rv = rows(list, R.id.ry_apply_Huabo, 2);
        assertEquals("张三", text(row(rv, 0), R.id.tv_name));
        assertEquals("待确认", text(row(rv, 0), R.id.tv_agree));
        // tv_click shows on this pending row; on rows the logged-in agent sent it is GONE, as the
        // sent-applications test checks.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_click).getVisibility());
        Ui.click(row(rv, 0));
        ApplyHuaBoDesAct des = Ui.next(ApplyHuaBoDesAct.class);
        // The detail loads asynchronously, so the other fields are read only after the brand text
        // has arrived.
        Ui.waitFor("brand", () -> text(des, R.id.tv_hbzc).startsWith("星云POS"));
        assertEquals("0000100011", text(des, R.id.tv_startId));
        assertEquals("0000100012", text(des, R.id.tv_endID));
        // Range 0000100011 to 0000100012 covers 2 machines.
        assertEquals("2", text(des, R.id.tv_num));
        assertEquals("张三13800138000", text(des, R.id.tv_hbobject));
        assertEquals("李四13800138001", text(des, R.id.tv_jsr));

        Ui.click(des.findViewById(R.id.tv_submit));
        Ui.waitFor("agreed", des::isFinishing);
        assertEquals("已同意", Ui.toast());
        // After the detail finishes, the list reloads and the same row shows the new status.
        Ui.waitFor("reloaded list", () -> "已同意".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            assertEquals("2", record("HB0001").status);
            // Every serial in the agreed range moves to 1002 and loses its pending mark.
            for (String sn : Arrays.asList("0000100011", "0000100012")) {
                assertEquals(1002, Ui.backend.state.machine(sn).owner());
                assertNull(Ui.backend.state.machine(sn).pending);
            }
        }
    }

    @Test
    public void refusingAnAllocationOfSingleMachinesLeavesThemWithTheSender() {
        synchronized (Ui.backend.state) {
            // Seeds a pending type "3" allocation with two serials that are not consecutive, and
            // marks both machines pending under its number.
            State.Record r = add("HB0100", "3", "1", "0000100013", "0000100007");
            r.operator = 1001;
            Ui.backend.state.machine("0000100013").pending = "HB0100";
            Ui.backend.state.machine("0000100007").pending = "HB0100";
        }
        ApplyHuaBoAct list = open("/pay/ApplyHuaBoAct", ApplyHuaBoAct.class);
        Ui.click(list.findViewById(R.id.ll_dthb));
        // The added record makes three rows and appears at row 0, ahead of the seeded ones.
        RecyclerView rv = rows(list, R.id.ry_apply_Huabo, 3);
        Ui.click(row(rv, 0));
        ApplyHuaBoDesAct des = Ui.next(ApplyHuaBoDesAct.class);
        RecyclerView sns = rows(des, R.id.ry_jjList, 2);
        // With listed serials the range block ll_type1 is hidden and each serial gets its own row.
        assertEquals(View.GONE, des.findViewById(R.id.ll_type1).getVisibility());
        assertEquals("0000100013", text(row(sns, 0), R.id.tv_jjid).trim());
        assertEquals("0000100007", text(row(sns, 1), R.id.tv_jjid).trim());

        Ui.click(des.findViewById(R.id.tv_cancel));
        Ui.waitFor("refused", des::isFinishing);
        assertEquals("已拒绝", Ui.toast());
        Ui.waitFor("reloaded list", () -> "已拒绝".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            assertEquals("3", record("HB0100").status);
            // Refusing leaves the machine with sender 1001 and clears its pending mark; HB0001
            // keeps status "1", so only the answered record changed.
            assertEquals(1001, Ui.backend.state.machine("0000100013").owner());
            assertNull(Ui.backend.state.machine("0000100013").pending);
            assertEquals("1", record("HB0001").status);
        }
    }

    @Test
    public void mySentApplicationsShowNoAnswerButtons() {
        // Replaces the setUp login with the sender's, so the default tab lists three sent items.
        Ui.login("13800138000");
        ApplyHuaBoAct list = open("/pay/ApplyHuaBoAct", ApplyHuaBoAct.class);
        RecyclerView rv = rows(list, R.id.ry_apply_Huabo, 3);
        assertEquals("李四", text(row(rv, 0), R.id.tv_name));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_click).getVisibility());
        Ui.click(row(rv, 0));
        assertEquals(View.GONE, Ui.next(ApplyHuaBoDesAct.class).findViewById(R.id.ll_dt).getVisibility());

        // The revoke list's default tab shows one sent revoke, and its detail hides the answer bar
        // too.
        ApplyRevokeMachineAct revokes = open("/pay/ApplyRevokeMachineAct", ApplyRevokeMachineAct.class);
        Ui.click(row(rows(revokes, R.id.ry_apply_Huabo, 1), 0));
        assertEquals(View.GONE, Ui.next(RevokeMachineDesAct.class).findViewById(R.id.ll_dt).getVisibility());
    }

    @Test
    public void allocationTappedOnTheSecondPageOpensThatApplication() {
        // Each filler is an answered type "3" record without serials, so add appends a count to
        // give it a distinct number.
        fill(() -> add("HB9", "3", "3"));
        ApplyHuaBoAct list = open("/pay/ApplyHuaBoAct", ApplyHuaBoAct.class);
        Ui.click(list.findViewById(R.id.ll_dthb));
        // 57 is the 55 fillers plus the 2 seeded on this tab; row 55 is the first seeded one,
        // reached only once the second page has loaded.
        RecyclerView rv = secondPage(list, R.id.ry_apply_Huabo, 57);
        Ui.click(row(rv, 55));
        ApplyHuaBoDesAct des = Ui.next(ApplyHuaBoDesAct.class);
        assertEquals("0000100011", text(des, R.id.tv_startId));
        assertEquals(View.VISIBLE, des.findViewById(R.id.ll_dt).getVisibility());
    }

    @Test
    public void agreedSettlementPriceIsWhatPriceManageShows() {
        ApplyJieSuanAct list = open("/pay/ApplyJieSuanAct", ApplyJieSuanAct.class);
        // Two seeded settlement applications: the pending one at row 0 and an agreed one at row 1.
        RecyclerView rv = rows(list, R.id.ry_apply_jsj, 2);
        assertEquals("待处理", text(row(rv, 0), R.id.tv_agree));
        assertEquals("已同意", text(row(rv, 1), R.id.tv_agree));
        Ui.click(row(rv, 0));
        ApplyJieSuanDesAct des = Ui.next(ApplyJieSuanDesAct.class);
        Ui.waitFor("brand", () -> "星云POS".equals(text(des, R.id.tv_pos)));
        View detail = row(rows(des, R.id.ry_jiesuan, 1), 0);
        // Each detail field joins a percent rate and a fixed fee, for example 0.55 % plus 2.0.
        assertEquals("0.55 %  + 2.0", text(detail, R.id.et_jsj));
        assertEquals("0.53 %  + 1.0", text(detail, R.id.et_fw));

        Ui.click(des.findViewById(R.id.tv_submit));
        Ui.waitFor("agreed", des::isFinishing);
        assertEquals("已同意", Ui.toast());
        Ui.waitFor("reloaded list", () -> "已同意".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            // Status "3" on the application at modifyApps index 1 marks it agreed.
            assertEquals("3", Ui.backend.state.modifyApps.get(1).status);
        }
        // bean2 A01 selects the brand; row 0 then shows 0.53 and 1.0, the values in the detail's
        // et_fw field, so agreeing copied the proposal into the agent's prices.
        ARouter.getInstance().build("/pay/PriceManageAct").withString("bean5", "1").withString("bean2", "A01").navigation();
        PriceManageAct prices = Ui.next(PriceManageAct.class);
        View credit = row(rows(prices, R.id.ry_jiesuan, 3), 0);
        assertEquals("0.53", text(credit, R.id.et_jsj));
        assertEquals("1.0", text(credit, R.id.et_fw));
    }

    @Test
    public void refusedSettlementPriceLeavesMyPrice() {
        ApplyJieSuanAct list = open("/pay/ApplyJieSuanAct", ApplyJieSuanAct.class);
        RecyclerView rv = rows(list, R.id.ry_apply_jsj, 2);
        // Row 1 is already answered, so its detail hides ll_dt; row 0 is the pending one.
        Ui.click(row(rv, 1));
        assertEquals(View.GONE, Ui.next(ApplyJieSuanDesAct.class).findViewById(R.id.ll_dt).getVisibility());
        Ui.click(row(rv, 0));
        ApplyJieSuanDesAct des = Ui.next(ApplyJieSuanDesAct.class);
        Ui.click(des.findViewById(R.id.tv_cancel));
        Ui.waitFor("refused", des::isFinishing);
        assertEquals("已拒绝", Ui.toast());
        Ui.waitFor("reloaded list", () -> "已拒绝".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            assertEquals("4", Ui.backend.state.modifyApps.get(1).status);
            // prices A01/B01 element 0 stays 0.0055, that is 0.55 percent as a fraction, so
            // refusing kept the old rate.
            assertEquals(0.0055, Ui.backend.state.agent(1002).prices.get("A01").get("B01")[0], 1e-9);
        }
    }

    @Test
    public void settlementPriceTappedOnTheSecondPageOpensThatApplication() {
        // Each filler is an already refused application from 1001 to 1002; its id is 100 plus the
        // current list size, so the ids never repeat.
        fill(() -> {
            State.ModifyApp a = new State.ModifyApp();
            a.id = 100 + Ui.backend.state.modifyApps.size();
            a.receiver = 1002;
            a.operator = 1001;
            a.backerNo = "A02";
            a.status = "4";
            a.happenTime = "2024-01-01 10:00:00";
            Ui.backend.state.modifyApps.add(a);
        });
        ApplyJieSuanAct list = open("/pay/ApplyJieSuanAct", ApplyJieSuanAct.class);
        // 57 is the 55 fillers plus 2 seeded; row 55 is the pending seeded application, whose
        // detail still offers ll_dt.
        Ui.click(row(secondPage(list, R.id.ry_apply_jsj, 57), 55));
        ApplyJieSuanDesAct des = Ui.next(ApplyJieSuanDesAct.class);
        assertEquals("0.53 %  + 1.0", text(row(rows(des, R.id.ry_jiesuan, 1), 0), R.id.et_fw));
        assertEquals(View.VISIBLE, des.findViewById(R.id.ll_dt).getVisibility());
    }

    @Test
    public void confirmedSimOrderSetsMySimProfits() {
        ApplyLiuliangAct list = open("/pay/ApplyLiuliangAct", ApplyLiuliangAct.class);
        RecyclerView rv = rows(list, R.id.ry_apply_ll, 2);
        assertEquals("待处理", text(row(rv, 0), R.id.tv_agree));
        assertEquals("已确认", text(row(rv, 1), R.id.tv_agree));
        Ui.click(row(rv, 0));
        ApplyLiuliangDesAct des = Ui.next(ApplyLiuliangDesAct.class);
        RecyclerView details = rows(des, R.id.ry_jiesuan, 2);
        assertEquals("12", text(row(details, 0), R.id.et_jsj));
        // SIM amounts carry a currency unit label instead of a percent sign.
        assertEquals("元", text(row(details, 0), R.id.tv_baifen));

        Ui.click(des.findViewById(R.id.tv_submit));
        Ui.waitFor("confirmed", des::isFinishing);
        assertEquals("已确认", Ui.toast());
        Ui.waitFor("reloaded list", () -> "已确认".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            // Confirming sets the order at index 1 to 3 and writes S1=12 and a new S2=8 into
            // 1002's SIM profits.
            assertEquals(3, Ui.backend.state.simOrders.get(1).status);
            assertEquals(Integer.valueOf(12), Ui.backend.state.agent(1002).sim.get("S1"));
            assertEquals(Integer.valueOf(8), Ui.backend.state.agent(1002).sim.get("S2"));
        }
    }

    @Test
    public void rejectedSimOrderLeavesMySimProfits() {
        ApplyLiuliangAct list = open("/pay/ApplyLiuliangAct", ApplyLiuliangAct.class);
        RecyclerView rv = rows(list, R.id.ry_apply_ll, 2);
        Ui.click(row(rv, 1));
        assertEquals(View.GONE, Ui.next(ApplyLiuliangDesAct.class).findViewById(R.id.ll_dt).getVisibility());
        Ui.click(row(rv, 0));
        ApplyLiuliangDesAct des = Ui.next(ApplyLiuliangDesAct.class);
        Ui.click(des.findViewById(R.id.tv_cancel));
        Ui.waitFor("rejected", des::isFinishing);
        assertEquals("已驳回", Ui.toast());
        // After a rejection the reloaded row shows a different label from the toast.
        Ui.waitFor("reloaded list", () -> "下级驳回".equals(text(row(rv, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            // Rejection stores status 2; S1 keeps its earlier 10 and S2 is never added.
            assertEquals(2, Ui.backend.state.simOrders.get(1).status);
            assertEquals(Integer.valueOf(10), Ui.backend.state.agent(1002).sim.get("S1"));
            assertFalse(Ui.backend.state.agent(1002).sim.containsKey("S2"));
        }
    }

    @Test
    public void agreeingARevokeReturnsTheMachineToTheSender() {
        RevokeMachineDesAct des = openRevoke();
        RecyclerView sns = rows(des, R.id.ry_jjList, 1);
        assertEquals("0000100014", text(row(sns, 0), R.id.tv_jjid));
        assertEquals("张三13800138000", text(des, R.id.tv_hbobject));
        Ui.click(des.findViewById(R.id.tv_submit));
        Ui.waitFor("agreed", des::isFinishing);
        assertEquals("已同意", Ui.toast());
        Ui.waitFor("reloaded list", () -> "已同意".equals(text(row(revokes, 0), R.id.tv_agree)));
        synchronized (Ui.backend.state) {
            assertEquals("2", record("CH0001").status);
            // Agreeing to the revoke returns 0000100014 to sender 1001 and clears its pending
            // mark.
            assertEquals(1001, Ui.backend.state.machine("0000100014").owner());
            assertNull(Ui.backend.state.machine("0000100014").pending);
        }
    }

    @Test
    public void refusingARevokeKeepsTheMachine() {
        RevokeMachineDesAct des = openRevoke();
        Ui.click(des.findViewById(R.id.tv_cancel));
        Ui.waitFor("refused", des::isFinishing);
        assertEquals("已拒绝", Ui.toast());
        synchronized (Ui.backend.state) {
            assertEquals("3", record("CH0001").status);
            // Refusing keeps the machine with 1002 but still clears the pending mark.
            assertEquals(1002, Ui.backend.state.machine("0000100014").owner());
            assertNull(Ui.backend.state.machine("0000100014").pending);
        }
    }

    @Test
    public void revokeTappedOnTheSecondPageOpensThatApplication() {
        // Fillers are type "4" records like CH0001, all already answered.
        fill(() -> add("CH9", "4", "3"));
        ApplyRevokeMachineAct list = open("/pay/ApplyRevokeMachineAct", ApplyRevokeMachineAct.class);
        Ui.click(list.findViewById(R.id.ll_dthb));
        // 56 is the 55 fillers plus the one seeded revoke on this tab; row 55 is CH0001.
        Ui.click(row(secondPage(list, R.id.ry_apply_Huabo, 56), 55));
        RevokeMachineDesAct des = Ui.next(RevokeMachineDesAct.class);
        assertEquals("0000100014", text(row(rows(des, R.id.ry_jjList, 1), 0), R.id.tv_jjid));
        assertEquals(View.VISIBLE, des.findViewById(R.id.ll_dt).getVisibility());
    }

    /** The revoke CH0001 addressed to me, opened from the list's second tab; the list reloads after an answer. */
    private RevokeMachineDesAct openRevoke() {
        ApplyRevokeMachineAct list = open("/pay/ApplyRevokeMachineAct", ApplyRevokeMachineAct.class);
        Ui.click(list.findViewById(R.id.ll_dthb));
        // Kept in the field so the agreeing test can wait for this same list to reload after the
        // detail finishes.
        revokes = rows(list, R.id.ry_apply_Huabo, 1);
        assertEquals("张三", text(row(revokes, 0), R.id.tv_name));
        assertEquals("待确认", text(row(revokes, 0), R.id.tv_agree));
        Ui.click(row(revokes, 0));
        RevokeMachineDesAct des = Ui.next(RevokeMachineDesAct.class);
        assertEquals(View.VISIBLE, des.findViewById(R.id.ll_dt).getVisibility());
        return des;
    }

    /**
     * Navigates by path and returns the activity Ui.next reports as started next, requiring it to
     * be of the given type.
     */
    private static <A extends Activity> A open(String path, Class<A> type) {
        ARouter.getInstance().build(path).navigation();
        return Ui.next(type);
    }

    /** Adds 55 answered items, newer than the seeded ones, so the seeded ones come on the second page. */
    private static void fill(Runnable one) {
        // The lock is held across all 55 runs, so fillers such as add run under the lock they
        // require and the list is never read half-filled.
        synchronized (Ui.backend.state) {
            for (int i = 0; i < 55; i++) {
                one.run();
            }
        }
    }

    /** A record from 1001 to 1002; call it holding the state's lock. */
    private static State.Record add(String no, String type, String status, String... sns) {
        State.Record r = new State.Record();
        // Numbers given with serials are used as they are; without serials the current record
        // count is appended, so for example CH9 with 5 records becomes CH95.
        r.no = sns.length > 0 ? no : no + Ui.backend.state.records.size();
        r.type = type;
        r.status = status;
        r.operator = 1001;
        r.agent = 1002;
        // Every added record shares these fixed brand, model and activation ids.
        r.backerNo = "A01";
        r.modelId = "M1";
        r.activateId = "AC1";
        r.createTime = "2024-01-01 10:00:00";
        r.sns.addAll(Arrays.asList(sns));
        Ui.backend.state.records.add(r);
        return r;
    }

    /**
     * Linear search by record number; a missing number fails the test with that number as the
     * message instead of returning null.
     */
    private static State.Record record(String no) {
        for (State.Record r : Ui.backend.state.records) {
            if (r.no.equals(no)) {
                return r;
            }
        }
        throw new AssertionError(no);
    }

    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView rv = activity.findViewById(id);
        // Waits on the adapter's item count, which includes rows that are not laid out.
        Ui.waitFor(count + " rows", () -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** Waits for the first page, scrolls to its end so the list loads the next one, and waits for all rows. */
    private static RecyclerView secondPage(Activity activity, int id, int total) {
        // The first page holds 50 items; scrolling far past its end makes the list load the rest,
        // and then the full total is awaited.
        RecyclerView rv = rows(activity, id, 50);
        rv.scrollBy(0, 100_000);
        return rows(activity, id, total);
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling and then idling lays out the target row, so a ViewHolder exists for that
        // position; off-screen positions would give null.
        rv.scrollToPosition(position);
        Ui.idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /**
     * Same read for an activity or for a row view; the cast fails if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
