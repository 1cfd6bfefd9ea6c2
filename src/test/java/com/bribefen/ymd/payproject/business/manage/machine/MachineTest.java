/*
 * Exercises the machine screens: the inventory by brand and product, and the policy hub with its
 * activated, allocated, bought, allocation and revoke flows. Every expected number is derived from
 * the backend state with the small predicates at the end (mine, stock, mySub, revocable), counted
 * through sns under the state's lock. The checks therefore follow whatever data the backend holds.
 * setUp remembers how many records exist, and submit uses that count to find and check the one
 * record a flow adds. Lists are compared through Ui.texts, which joins each text with a trailing
 * "|".
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.business.manage.SettingFeilvDesAct;
import com.bribefen.ymd.payproject.business.manage.machine.revoke.RevokeApplyTypeAct;
import com.bribefen.ymd.payproject.business.manage.machine.revoke.RevokeSubmitAct;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Machines: inventory, policy hub, activated / allocated / bought lists, allocation, revoke, exchange screens. */
@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    /**
     * The shared backend state, always read here under its own lock.
     */
    private State st;
    /**
     * Size of st.records before the test; submit expects exactly one more and reads it at this
     * index.
     */
    private int records;

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        st = Ui.backend.state;
        synchronized (st) {
            records = st.records.size();
        }
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    @Test
    public void inventoryByBrandThenProductThenPolicy() {
        MachineManageAct inventory = inventory();
        // The header counts machines with 1001 in their chain plus machines first held by a direct
        // sub-agent of 1001.
        Predicate<State.Machine> counted = m -> m.idx(1001) >= 0 || mySub(m.chain.get(0).uid);
        assertEquals(String.valueOf(count(counted)), text(inventory, R.id.tv_machineNum));
        // Rows read brand, product, count in that order, e.g. "星云POS|电签POS|12|" when twelve
        // counted machines are A01.
        assertTrue(Ui.texts(inventory.findViewById(R.id.ry_list)).startsWith("星云POS|电签POS|"
                + count(counted.and(m -> m.backerNo.equals("A01"))) + "|海川电签|传统POS|"
                + count(counted.and(m -> m.backerNo.equals("A02"))) + "|青木扫码|扫码盒子|"));

        Ui.clickText(inventory, "电签POS");
        MachineManageDesAct product = Ui.next(MachineManageDesAct.class);
        assertEquals("星云POS电签POS", text(product, R.id.tv_tab_title));
        // The product page lists each policy with its reward and the number of my machines on it;
        // the free-deposit one counts only activateId AC2.
        assertTrue(Ui.texts(product.findViewById(R.id.ry_deslist)).startsWith("S10电签押金99元|返99元|"
                + count(m -> mine(m, "301")) + "|S10电签免押金|返80元|" + count(m -> mine(m, "302") && m.activateId.equals("AC2"))));

        Ui.clickText(product, "返99元");
        MachineProfitManageAct hub = Ui.next(MachineProfitManageAct.class);
        assertEquals("S10电签押金99元返99元", text(hub, R.id.tv_tab_title));
        // Hub figures: own stock is unbound and not pending, opened is bound, and allocated is
        // anything on 1001's policy 301 that 1001 no longer holds.
        assertEquals(String.valueOf(count(m -> m.owner() == 1001 && stock(m) && mine(m, "301"))), text(hub, R.id.tv_selfCuCun));
        assertEquals(String.valueOf(count(m -> m.owner() == 1001 && "1".equals(m.bindStatus) && mine(m, "301"))), text(hub, R.id.tv_openMachine));
        assertEquals(String.valueOf(count(m -> m.owner() != 1001 && mine(m, "301"))), text(hub, R.id.tv_HuaboMachine));
    }

    @Test
    public void brandHeaderTapDoesNothingAndBrandWithoutTitleShowsItsKey() {
        synchronized (st) {
            // Without an A03 entry in the BackerNo enum, that brand's row shows its key.
            st.enums.get("BackerNo").removeIf(k -> k.key.equals("A03"));
        }
        MachineManageAct inventory = inventory();
        assertTrue(Ui.texts(inventory.findViewById(R.id.ry_list)).contains("A03|扫码盒子"));
        Ui.clickText(inventory, "星云POS");
        // A brand header starts no activity and leaves the screen open.
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());
        assertFalse(inventory.isFinishing());
    }

    @Test
    public void allocatedMachinesFromTheInventory() {
        AlreadyBuyMachineAct list = open(inventory(), R.id.ll_aleryBuy, AlreadyBuyMachineAct.class);
        assertEquals("已划拨机具", text(list, R.id.tv_tab_title));
        // Allocated means 1001 is in the chain but the machine now belongs to someone else.
        long n = count(m -> m.idx(1001) >= 0 && m.owner() != 1001);
        Ui.waitFor(n + " rows", () -> rows(list, R.id.ry_BuyMachine) == n);
    }

    @Test
    public void exchangeQuotaAndHistoryScreensShowTheirRows() {
        MachineManageAct inventory = inventory();
        JiFenChangeAct exchange = open(inventory, R.id.ll_jfChange, JiFenChangeAct.class);
        assertEquals("积分兑换", text(exchange, R.id.tv_tab_title));
        // These screens show three rows each right after opening.
        assertEquals(3, ((RecyclerView) exchange.findViewById(R.id.ry_jifen)).getChildCount());
        EduMachineAct quota = open(inventory, R.id.ll_eDuBuyPack, EduMachineAct.class);
        assertEquals("采购包额度", text(quota, R.id.tv_tab_title));
        assertEquals(3, ((RecyclerView) quota.findViewById(R.id.ry_edu)).getChildCount());
        ChangeHistoryAct history = Ui.launch(ChangeHistoryAct.class, new Intent(Ui.app(), ChangeHistoryAct.class));
        assertEquals("兑换记录", text(history, R.id.tv_tab_title));
        assertEquals(3, ((RecyclerView) history.findViewById(R.id.ry_changHistory)).getChildCount());
        EduDesAct des = Ui.launch(EduDesAct.class, new Intent(Ui.app(), EduDesAct.class));
        assertTrue(Ui.texts(des.findViewById(R.id.content_layout)).contains("采购包额度"));
    }

    @Test
    public void activatedMachinesSearchBySnAndOpenFeeRates() {
        // Opened machines are bound ones on policy 301 owned by 1001; searching one SN narrows to
        // a single row and clearing restores all.
        AlreadyBuyMachineAct list = open(hub("电签POS", "返99元"), R.id.et_openMachine, AlreadyBuyMachineAct.class);
        assertEquals("已开通机具", text(list, R.id.tv_tab_title));
        long n = count(m -> m.owner() == 1001 && "1".equals(m.bindStatus) && mine(m, "301"));
        Ui.waitFor(n + " rows", () -> rows(list, R.id.ry_BuyMachine) == n);
        Ui.type((TextView) list.findViewById(R.id.et_search), "0000100002");
        Ui.click(list.findViewById(R.id.tv_search));
        Ui.waitFor("one row", () -> rows(list, R.id.ry_BuyMachine) == 1);
        Ui.type((TextView) list.findViewById(R.id.et_search), "");
        Ui.waitFor(n + " rows again", () -> rows(list, R.id.ry_BuyMachine) == n);

        Ui.clickText(list, "0000100002");
        SettingFeilvDesAct rates = Ui.next(SettingFeilvDesAct.class);
        // The fee screen opened from a row starts with its SN, status and policy.
        assertTrue(Ui.texts(rates.findViewById(R.id.content_layout)).startsWith("0000100002|激活成功|押金99元返99元"));
    }

    @Test
    public void activatedMachinesLoadTheNextPageAtTheEnd() {
        synchronized (st) {
            for (int i = 0; i < 60; i++) {
                // SNs run 0900000010 to 0900000069, all bound, on policy 303 and held by 1001.
                State.Machine m = new Gson().fromJson("{sn:'09000000" + (10 + i) + "',backerNo:A01,mallType:'1',modelId:M1,activateId:AC1,"
                        + "chain:[{uid:1001,policy:'303'}],bindStatus:'1',activateStatus:'1'}", State.Machine.class);
                m.stockDate = LocalDate.now();
                st.machines.add(m);
            }
        }
        AlreadyBuyMachineAct list = open(hub("电签POS", "返60元"), R.id.et_openMachine, AlreadyBuyMachineAct.class);
        RecyclerView rows = list.findViewById(R.id.ry_BuyMachine);
        // The 60 machines come in two pages: 50 first, then 10 more once the list is scrolled past
        // its end.
        Ui.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 50);
        rows.scrollBy(0, 100_000);
        Ui.waitFor("the second page", () -> rows.getAdapter().getItemCount() == 60);
    }

    @Test
    public void allocatedMachinesPerSubAgentThenTheirMachines() {
        // The hub's allocated button lists sub-agents with how many machines each received.
        SelfBuyMachineAct subs = open(hub("电签POS", "返99元"), R.id.et_HuaboMachine, SelfBuyMachineAct.class);
        assertEquals("已划拨机具", text(subs, R.id.tv_tab_title));
        // Counts machines on 1001's policy 301 whose next link after 1001 is 1002, the ones passed
        // straight to 李四.
        long n = count(m -> mine(m, "301") && m.idx(1001) + 1 < m.chain.size() && m.chain.get(m.idx(1001) + 1).uid == 1002);
        Ui.waitFor("李四's row", () -> Ui.texts(subs.findViewById(R.id.ry_BuyMachine)).startsWith("李四|13800138001|" + n + "|"));

        Ui.clickText(subs, "李四");
        AlreadyBuyMachineAct list = Ui.next(AlreadyBuyMachineAct.class);
        assertEquals("已划拨机具", text(list, R.id.tv_tab_title));
        Ui.waitFor(n + " rows", () -> rows(list, R.id.ry_BuyMachine) == n);
    }

    @Test
    public void subAgentsDirectPurchasesWithLocalSearch() {
        Ui.clickText(inventory(), "传统POS");
        MachineManageDesAct product = Ui.next(MachineManageDesAct.class);
        // Direct purchases: A02 machines whose first holder is 1002.
        long n = count(m -> m.backerNo.equals("A02") && m.chain.get(0).uid == 1002);
        assertEquals(String.valueOf(n), ((TextView) product.findViewById(R.id.et_positem).findViewById(R.id.tv_edit_item_right)).getText().toString());

        SelfBuyMachineAct bought = open(product, R.id.et_positem, SelfBuyMachineAct.class);
        assertEquals("自购机具管理", text(bought, R.id.tv_tab_title));
        Ui.waitFor("李四's row", () -> Ui.texts(bought.findViewById(R.id.ry_BuyMachine)).startsWith("李四|13800138001|" + n + "|"));
        // Search here filters locally, so row counts are asserted without waiting.
        assertEquals(1, rows(bought, R.id.ry_BuyMachine));
        Ui.type((TextView) bought.findViewById(R.id.et_search), "王五");
        assertEquals(0, rows(bought, R.id.ry_BuyMachine));
        Ui.type((TextView) bought.findViewById(R.id.et_search), "13800138001");
        assertEquals(1, rows(bought, R.id.ry_BuyMachine));
    }

    @Test
    public void allocateARangeToASubAgentLeavesMyStock() {
        MachineProfitManageAct hub = hub("电签POS", "返99元");
        int stock = Integer.parseInt(text(hub, R.id.tv_selfCuCun));
        Ui.backend.state.agent(1004).phone = "13633334444"; // a changed phone: the alias stays
        HuaBoMachineAct sons = open(hub, R.id.tv_clickHB, HuaBoMachineAct.class);
        Ui.waitFor("the sub-agents", () -> rows(sons, R.id.ry_hbMachine) > 0);
        // Searching by the new phone must still find only 王五's row.
        Ui.type((TextView) sons.findViewById(R.id.et_search), "13633334444");
        assertEquals(1, rows(sons, R.id.ry_hbMachine));
        Ui.clickText(sons, "王五");
        HBMachineTypeAct type = Ui.next(HBMachineTypeAct.class);
        Ui.click(type.findViewById(R.id.tv_submit));
        // Submitting without a start SN and then without an end SN each gives its own toast, in
        // that order.
        assertEquals(type.getString(R.string.qsrhbjjqsid), Ui.toast());
        Ui.type((TextView) type.findViewById(R.id.et_startID), "0000100004");
        Ui.click(type.findViewById(R.id.tv_submit));
        assertEquals(type.getString(R.string.qsrhbjjjsid), Ui.toast());
        Ui.type((TextView) type.findViewById(R.id.et_endID), "0000100007");
        Ui.click(type.findViewById(R.id.tv_submit));

        // SN strings have fixed width, so compareTo orders them as numbers; this range holds the
        // four machines the summary expects.
        List<String> range = sns(m -> m.owner() == 1001 && stock(m) && mine(m, "301") && m.sn.compareTo("0000100004") >= 0 && m.sn.compareTo("0000100007") <= 0);
        HuaBoSubmitAct submit = policy(Ui.next(MachineZhengCeAct.class), "差价19.0元", "激活返现80元");
        // Summary fields are name and phone, hub policy, chosen policy, difference, count and the
        // range; the button text is removed.
        assertEquals("王五13800138003|返99元|激活返现80元|19.0元|4|0000100004|0000100007|",
                Ui.texts(submit.findViewById(R.id.content_layout)).replace("确认划拨|", ""));
        State.Record r = submit(submit, "划拨申请已提交，待下级确认");
        // Choosing 激活返现80元 records agentPolicy 302 for agent 1004 with exactly the range's SNs.
        assertEquals(Arrays.asList("3", "1", 1004L, "302", range), Arrays.asList(r.type, r.status, r.agent, r.agentPolicy, r.sns));

        // Pending machines leave stock, so own stock drops by the range size.
        assertEquals(String.valueOf(stock - range.size()), text(hub("电签POS", "返99元"), R.id.tv_selfCuCun));
    }

    @Test
    public void allocateToAUserByNameAndAccountPickingMachines() {
        HuaboByUserAct user = open(hub("电签POS", "返99元"), R.id.tv_cancel, HuaboByUserAct.class);
        // Name and then account are required, in that order, before any server check.
        Ui.click(user.findViewById(R.id.tv_submit));
        assertEquals(user.getString(R.string.qsryhzrxm), Ui.toast());
        Ui.type((TextView) user.findViewById(R.id.et_Realuser), "王五");
        Ui.click(user.findViewById(R.id.tv_submit));
        assertEquals(user.getString(R.string.qsrzdyhm), Ui.toast());
        Ui.type((TextView) user.findViewById(R.id.et_user), "13900139000");
        Ui.click(user.findViewById(R.id.tv_submit));
        // An account outside the team is refused by the server, so this toast is awaited.
        Ui.waitFor("the server's message", () -> "该用户不是您的下级".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type((TextView) user.findViewById(R.id.et_user), "13800138003");
        Ui.click(user.findViewById(R.id.tv_submit));

        HBMachineTypeAct type = Ui.next(HBMachineTypeAct.class);
        // ll_dthb switches to picking machines one by one from the stock list, which must be
        // picked before submitting.
        Ui.click(type.findViewById(R.id.ll_dthb));
        Ui.click(type.findViewById(R.id.tv_dtsubmit));
        assertEquals("请选择机具号", Ui.toast());
        List<String> stock = sns(m -> m.owner() == 1001 && stock(m) && mine(m, "301"));
        Ui.waitFor("the stock", () -> rows(type, R.id.ry_dthb) == stock.size());
        Ui.clickText(type, stock.get(0));
        Ui.clickText(type, stock.get(1));
        assertEquals("已选择2个", text(type, R.id.tv_count));
        Ui.click(type.findViewById(R.id.tv_dtsubmit));

        HuaBoSubmitAct submit = policy(Ui.next(MachineZhengCeAct.class), "差价39.0元", "激活返现60元");
        assertEquals("2", text(submit, R.id.tv_num));
        assertEquals(stock.get(0) + "|" + stock.get(1) + "|", Ui.texts(submit.findViewById(R.id.ry_jjList)));
        State.Record r = submit(submit, "划拨申请已提交，待下级确认");
        // Picked machines carry no start SN; choosing 激活返现60元 records policy 303.
        assertEquals(Arrays.asList(1004L, "303", "", stock.subList(0, 2)), Arrays.asList(r.agent, r.agentPolicy, r.startSn, r.sns));
    }

    @Test
    public void revokePickedMachinesSendsOnlyThePicks() {
        RevokeApplyTypeAct revoke = open(hub("电签POS", "返99元"), R.id.et_RevokeMachine, RevokeApplyTypeAct.class);
        List<String> can = revocable();
        Ui.type((TextView) revoke.findViewById(R.id.et_startID), "0000100001");
        Ui.type((TextView) revoke.findViewById(R.id.et_endID), "0000100099");
        // Once picking is chosen, the typed range is left out and only the picked SN is sent, so
        // startSn stays empty.
        Ui.click(revoke.findViewById(R.id.ll_dthb));
        Ui.click(revoke.findViewById(R.id.tv_dtsubmit));
        assertEquals("请选择机具号", Ui.toast());
        Ui.waitFor("the machines I may revoke", () -> rows(revoke, R.id.ry_dthb) == can.size());
        Ui.clickText(revoke, can.get(0));
        assertEquals("已选择1个", text(revoke, R.id.tv_count));
        Ui.click(revoke.findViewById(R.id.tv_dtsubmit));

        RevokeSubmitAct submit = Ui.next(RevokeSubmitAct.class);
        assertEquals("1|" + can.get(0) + "|", Ui.texts(submit.findViewById(R.id.content_layout)).replace("确认撤回|", ""));
        State.Record r = submit(submit, "撤回申请已提交，待下级确认");
        assertEquals(Arrays.asList("4", "1", "", can.subList(0, 1)), Arrays.asList(r.type, r.status, r.startSn, r.sns));
    }

    @Test
    public void revokeARangeLeavesTheSubAgentsStock() {
        List<String> can = revocable();
        String sn = can.get(0), holder = "13800138001";
        // 李四's own stock on his last link's policy 302, read before the revoke.
        long stock = count(m -> m.owner() == 1002 && stock(m) && m.chain.get(m.chain.size() - 1).policy.equals("302"));
        RevokeApplyTypeAct revoke = open(hub("电签POS", "返99元"), R.id.et_RevokeMachine, RevokeApplyTypeAct.class);
        Ui.click(revoke.findViewById(R.id.tv_submit));
        assertEquals(revoke.getString(R.string.qsrhbjjqsid), Ui.toast());
        Ui.type((TextView) revoke.findViewById(R.id.et_startID), sn);
        Ui.click(revoke.findViewById(R.id.tv_submit));
        assertEquals(revoke.getString(R.string.qsrhbjjjsid), Ui.toast());
        Ui.type((TextView) revoke.findViewById(R.id.et_endID), sn);
        // A range of one SN: start and end are the same machine.
        Ui.click(revoke.findViewById(R.id.tv_submit));

        RevokeSubmitAct submit = Ui.next(RevokeSubmitAct.class);
        assertEquals("1|" + sn + "|" + sn + "|", Ui.texts(submit.findViewById(R.id.content_layout)).replace("确认撤回|", ""));
        State.Record r = submit(submit, "撤回申请已提交，待下级确认");
        assertEquals(Arrays.asList("4", sn, sn, Arrays.asList(sn)), Arrays.asList(r.type, r.startSn, r.endSn, r.sns));

        Ui.login(holder);
        // As 李四, the 返80元 hub shows one machine fewer, since the revoked one is pending.
        assertEquals(String.valueOf(stock - 1), text(hub("电签POS", "返80元"), R.id.tv_selfCuCun));
    }

    private static MachineManageAct inventory() {
        ARouter.getInstance().build("/pay/MachineManageAct").navigation();
        MachineManageAct inventory = Ui.next(MachineManageAct.class);
        // Waits for inventory rows so callers can tap them.
        Ui.waitFor("the inventory", () -> rows(inventory, R.id.ry_list) > 0);
        return inventory;
    }

    /** Home's 机具管理, then a product, then a policy: the policy hub. */
    private static MachineProfitManageAct hub(String product, String policy) {
        Ui.clickText(inventory(), product);
        Ui.clickText(Ui.next(MachineManageDesAct.class), policy);
        return Ui.next(MachineProfitManageAct.class);
    }

    private static HuaBoSubmitAct policy(MachineZhengCeAct policies, String difference, String policy) {
        Ui.waitFor("the policies", () -> rows(policies, R.id.ry_machineZc) > 0);
        // Each policy row must read reward then difference, e.g. "激活返现80元|差价19.0元".
        assertTrue(Ui.texts(policies.findViewById(R.id.ry_machineZc)).contains(policy + "|" + difference));
        Ui.clickText(policies, policy);
        return Ui.next(HuaBoSubmitAct.class);
    }

    /** Submits, checks the toast and the way home, and returns the application the backend now holds. */
    private State.Record submit(Activity screen, String toast) {
        Ui.click(screen.findViewById(R.id.tv_submit));
        // Success returns to MainActivity before the toast is checked.
        Ui.next(MainActivity.class);
        assertEquals(toast, Ui.toast());
        synchronized (st) {
            assertEquals(records + 1, st.records.size());
            State.Record r = st.records.get(records);
            assertEquals(1001L, r.operator);
            // Every SN in the record must point back to it through pending, which is what takes it
            // out of stock.
            r.sns.forEach(sn -> assertEquals(r.no, st.machine(sn).pending));
            return r;
        }
    }

    private List<String> revocable() {
        // Revocable machines are those where 1001 is second to last in the chain, so exactly one
        // holder below it, still in stock and on 1001's policy 301.
        return sns(m -> m.idx(1001) == m.chain.size() - 2 && stock(m) && mine(m, "301"));
    }

    private long count(Predicate<State.Machine> p) {
        return sns(p).size();
    }

    private List<String> sns(Predicate<State.Machine> p) {
        synchronized (st) {
            // Collects under the lock into a new list, so callers get a snapshot.
            return st.machines.stream().filter(p).map(m -> m.sn).collect(Collectors.toList());
        }
    }

    private boolean mySub(long uid) {
        // parent is null at the top of the tree; the Long unboxes for the numeric compare.
        Long parent = st.agent(uid).parent;
        return parent != null && parent == 1001;
    }

    private static boolean mine(State.Machine m, String policy) {
        // A negative idx means 1001 is not in the chain, so it is checked before chain.get.
        return m.idx(1001) >= 0 && m.chain.get(m.idx(1001)).policy.equals(policy);
    }

    private static boolean stock(State.Machine m) {
        // Stock is unbound and not tied up in any pending record.
        return !"1".equals(m.bindStatus) && m.pending == null;
    }

    private static int rows(Activity screen, int list) {
        // Adapter count includes rows not laid out, unlike getChildCount.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <A extends Activity> A open(Activity from, int button, Class<A> type) {
        // Taps a button and returns the activity of the given type that it starts.
        Ui.click(from.findViewById(button));
        return Ui.next(type);
    }
}
