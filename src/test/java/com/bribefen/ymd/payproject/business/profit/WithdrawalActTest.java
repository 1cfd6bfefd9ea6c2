/*
 * Exercises the withdrawal screen, its card picker, its keypad and the records list against the
 * in-process backend, logged in as 13800138000, whose agent record is kept in me. The helpers
 * chain in the order the screen needs. open waits for the balance text and the reflected maxLimit;
 * pickCard finishes the card list the caller's click started; keys taps keypad buttons; submit
 * answers the PIN dialog and returns the toast that follows. Balances are read from backend state
 * under its lock and are held in cents.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.login.UpdatePwdAct;
import com.bribefen.ymd.payproject.business.profit.card.WithDrawCardAct;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawal (J5), its rules, the keypad, and the withdrawal records (J8, J9). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WithdrawalActTest {

    /**
     * Indexed by digit, so KEYS[c - '0'] maps a character '0' to '9' to its button. Both the
     * keypad and the PIN dialog use these ids.
     */
    private static final int[] KEYS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
            R.id.tv_7, R.id.tv_8, R.id.tv_9};
    private State.Agent me;

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
        me = Ui.backend.agent("13800138000");
    }

    /**
     * Reads under the same lock the tests hold around all other backend state.
     */
    private static long balance(State.Agent a) {
        synchronized (Ui.backend.state) {
            return a.balance;
        }
    }

    private WithdrawalAct open() {
        ARouter.getInstance().build("/pay/WithdrawalAct").navigation();
        WithdrawalAct act = Ui.next(WithdrawalAct.class);
        // The balance is in cents and is shown in yuan through a double. For example, 123456
        // becomes 1234.56, and 120000 becomes 1200.0 rather than 1200.00.
        String shown = "当前提现金额为" + BigDecimal.valueOf(balance(me), 2).doubleValue() + "元";
        // maxLimit is a private field read by reflection. Waiting for 50000 makes sure the limit
        // checks later in a test see the loaded value.
        Ui.waitFor("balance and limit", () -> shown.equals(text(act, R.id.tv_desc))
                && (int) ReflectionHelpers.getField(act, "maxLimit") == 50000);
        return act;
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Keys in the keypad: digits, "." and "<" for delete. */
    private static void keys(Activity act, String keys) {
        for (char c : keys.toCharArray()) {
            // Any character other than '.' or '<' must be a digit '0' to '9', since it is used as
            // an index into KEYS.
            Ui.click(act.findViewById(c == '.' ? R.id.tv_dian : c == '<' ? R.id.tv_del : KEYS[c - '0']));
        }
    }

    private static void pickCard(WithdrawalAct act) {
        // The card list must already have been started by the caller's click, either on choseBank
        // or on submit with no card chosen.
        WithDrawCardAct cards = Ui.next(WithDrawCardAct.class);
        RecyclerView list = cards.findViewById(R.id.ry_drawCard);
        Ui.waitFor("cards", () -> list.getChildCount() > 0);
        // Tapping a row's ll_ck picks the card, which closes the list and fills choseBank with the
        // bank name.
        Ui.click(list.getChildAt(0).findViewById(R.id.ll_ck));
        assertTrue(cards.isFinishing());
        assertEquals("工商银行", ((MyEditItem) act.findViewById(R.id.choseBank)).getText());
    }

    /** Submits, and types the PIN into the dialog the app shows. */
    private static String submit(WithdrawalAct act, String pin) {
        // Remembers the latest dialog so the wait below can tell when the PIN dialog has replaced
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        Ui.click(act.findViewById(R.id.tv_submit));
        Ui.waitFor("the PIN dialog", () -> ShadowDialog.getLatestDialog() != before);
        Dialog dlg = ShadowDialog.getLatestDialog();
        for (char c : pin.toCharArray()) Ui.click(dlg.findViewById(KEYS[c - '0']));
        // Counting toasts before confirming lets the wait notice the answer even when its text
        // matches an earlier toast.
        int toasts = ShadowToast.shownToastCount();
        Ui.click(dlg.findViewById(R.id.tv_submit));
        Ui.waitFor("the answer", () -> ShadowToast.shownToastCount() > toasts);
        return Ui.toast();
    }

    @Test
    public void withdrawToAPickedCardLowersTheBalanceAndAddsARecord() {
        long before = balance(me);
        WithdrawalAct act = open();
        Ui.click(act.findViewById(R.id.choseBank));
        pickCard(act);
        keys(act, "12.5");
        assertEquals("提现申请已提交", submit(act, "123456"));
        // 12.5 yuan is 1250 cents.
        assertEquals(before - 1250, balance(me));
        synchronized (Ui.backend.state) {
            State.Withdrawal w = Ui.backend.state.withdrawals.get(Ui.backend.state.withdrawals.size() - 1);
            // The record keeps the amount as a two-decimal string, 12.50, together with the full
            // number of the picked card.
            assertEquals("1001|12.50|6222021234567890123", w.uid + "|" + w.amount + "|" + w.cardNo);
        }
        // open() itself waits for the balance text, so reopening checks that the lowered balance
        // is shown.
        open(); // shows the new balance
    }

    @Test
    public void submitChecksCardAmountLimitPinBalanceAndPassword() {
        long before = balance(me);
        WithdrawalAct act = open();
        // With no card chosen, submit toasts; pickCard right after relies on this click having
        // started the card list.
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals("请选择银行卡", Ui.toast());
        pickCard(act);
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals(act.getString(R.string.qsrje), Ui.toast());
        // 50000.01 is one cent over maxLimit.
        keys(act, "50000.01");
        Ui.click(act.findViewById(R.id.tv_submit));
        assertEquals("已超过最大提现", Ui.toast());
        // Eight deletes clear all eight characters of 50000.01 before 10 is typed.
        keys(act, "<<<<<<<<10");
        assertEquals("提现密码错误", submit(act, "654321"));
        // Two deletes clear 10. 20000 is under the limit, so it is the balance check that refuses
        // it.
        keys(act, "<<20000");
        assertEquals("可提现余额不足", submit(act, "123456"));
        // None of the refused attempts moved the balance.
        assertEquals(before, balance(me));

        synchronized (Ui.backend.state) {
            // With no pay password set, submit is turned away before any PIN dialog and opens
            // UpdatePwdAct with the extra bean set to "2".
            me.payPwd = null;
        }
        Ui.click(act.findViewById(R.id.tv_submit));
        Ui.waitFor("the password check", () -> "请先设置密码".equals(Ui.toast()));
        assertEquals("2", Ui.next(UpdatePwdAct.class).getIntent().getStringExtra("bean"));
    }

    @Test
    public void keypadKeepsTheAmountRules() {
        WithdrawalAct act = open();
        // A second leading zero is dropped.
        keys(act, "00");
        assertEquals("0", text(act, R.id.tv_money));
        // Whatever 5 and its delete leave, typing .12 ends as 0.12.
        keys(act, "5<.12");
        assertEquals("0.12", text(act, R.id.tv_money));
        // A third decimal digit is refused with a toast and is not added.
        keys(act, "3");
        assertEquals("小数位过多|0.12", Ui.toast() + "|" + text(act, R.id.tv_money));
        // Four deletes clear 0.12. Of 12345678 only seven digits are taken; the eighth is refused
        // for length.
        keys(act, "<<<<12345678");
        assertEquals("金额长度过长|1234567", Ui.toast() + "|" + text(act, R.id.tv_money));
        // A second point is ignored, and a decimal digit is still accepted after seven integer
        // digits.
        keys(act, "..9");
        assertEquals("1234567.9", text(act, R.id.tv_money));
        // The withdraw-all button fills in the whole balance in the same yuan form that open()
        // uses.
        Ui.click(act.findViewById(R.id.tv_allDw));
        assertEquals(String.valueOf(BigDecimal.valueOf(balance(me), 2).doubleValue()), text(act, R.id.tv_money));
    }

    @Test
    public void recordsListPagesAndOpensADetail() {
        synchronized (Ui.backend.state) {
            // Fifty-five records for 1001, so the list needs a second page.
            for (int i = 1; i <= 55; i++) {
                State.Withdrawal w = new State.Withdrawal();
                w.uid = 1001;
                w.orderCode = "WT" + i;
                // The amount equals the index, so WT55 with 55.00 is the last record added.
                w.amount = i + ".00";
                w.cardNo = "6222021234567890123";
                w.bankName = "工商银行";
                w.createTime = "2020-01-01 10:00:00";
                w.statusDesc = "提现成功";
                Ui.backend.state.withdrawals.add(w);
            }
        }
        WithdrawalAct act = open();
        Ui.click(act.findViewById(R.id.tv_tab_right));
        WithDrawalListAct list = Ui.next(WithDrawalListAct.class);
        RecyclerView rows = list.findViewById(R.id.ry_drawlist);
        Ui.waitFor("page 1", () -> rows.getAdapter().getItemCount() == 50);
        // The first row is the last record added, WT55. The card shows as the bank name plus its
        // last four digits, 0123 of 6222021234567890123.
        assertEquals("工商银行(0123)|55.00|2020-01-01 10:00:00|", Ui.texts(rows.getChildAt(0)));
        // Scrolling far past the end brings in the next page.
        rows.scrollBy(0, 100_000);
        Ui.waitFor("page 2", () -> rows.getAdapter().getItemCount() > 55);
        // Pulling to refresh goes back to a single 50-row page.
        Ui.pull(list.findViewById(R.id.swipe_refresh));
        Ui.waitFor("page 1 again", () -> rows.getAdapter().getItemCount() == 50);

        rows.scrollToPosition(0);
        // Returning to the top and idling lets row 0 be laid out again before it is clicked.
        Ui.idle();
        Ui.click(rows.getChildAt(0));
        WithDrawDesAct des = Ui.next(WithDrawDesAct.class);
        // The detail texts are read from the parent of tv_money, in layout order, ending with the
        // back button's label.
        assertEquals("55.00元|提现成功|WT55|工商银行|2020-01-01 10:00:00|返回|", Ui.texts((View) des.findViewById(R.id.tv_money).getParent()));
        Ui.click(des.findViewById(R.id.tv_back));
        assertTrue(des.isFinishing());
    }
}
