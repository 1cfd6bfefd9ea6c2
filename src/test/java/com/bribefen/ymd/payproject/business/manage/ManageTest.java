/*
 * Covers the sub-agent list and detail menu, merchant fee rates looked up by machine SN, and the
 * business info setting pickers, each against the test backend. Screens are opened through ARouter
 * paths and taken with Ui.next. Lists are awaited by polling, and results are checked both on
 * screen and in the backend state under its lock. openSubAgent and the two text helpers are public
 * static for use by other tests. openFeeRates first shows an unknown SN is refused before opening
 * a real one.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.profit.manage.LiuLiangFeiManageAct;
import com.bribefen.ymd.payproject.business.profit.manage.ProfitManageAct;
import com.bribefen.ymd.payproject.personal.zhengce.ChooseBrandAct;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ManageTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    /** Home's 商户管理 list; a row opens the sub-agent's detail. */
    public static BusinessInfoAct openSubAgent(int row) {
        // Waits for exactly three sub-agent rows; findViewHolderForAdapterPosition gives a holder
        // only for a row that is laid out, so row must be one of those shown.
        ARouter.getInstance().build("/pay/BusinessManageAct").navigation();
        RecyclerView ry = Ui.next(BusinessManageAct.class).findViewById(R.id.ry_manage);
        Ui.waitFor("sub-agents", () -> ry.getChildCount() == 3);
        Ui.click(ry.findViewHolderForAdapterPosition(row).itemView);
        return Ui.next(BusinessInfoAct.class);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    @Test
    public void subAgentListSearchesNameAndPhone() {
        // Agent 1004 gets a new name and phone before the list loads, so the searches below have
        // known values to hit.
        State.Agent wang = Ui.backend.state.agent(1004);
        wang.alias = "zhou_shier"; // registered with an alias
        wang.name = "周十二";
        wang.phone = "13633334444";
        ARouter.getInstance().build("/pay/BusinessManageAct").navigation();
        BusinessManageAct act = Ui.next(BusinessManageAct.class);
        RecyclerView ry = act.findViewById(R.id.ry_manage);
        Ui.waitFor("sub-agents", () -> ry.getChildCount() == 3);
        View first = ry.getChildAt(0);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("13800138001", text(first, R.id.tv_phone));
        // The second row belongs to an agent without a real name and shows the placeholder text
        // instead.
        assertEquals("未实名用户", text(ry.getChildAt(1), R.id.tv_name));

        EditText search = act.findViewById(R.id.et_search);
        // The adapter count changes at once and is asserted right away, while the child views need
        // waitFor to catch up with layout.
        Ui.type(search, "13633334444");
        assertEquals(1, ry.getAdapter().getItemCount());
        Ui.waitFor("filtered", () -> ry.getChildCount() == 1);
        assertEquals("周十二", text(ry.getChildAt(0), R.id.tv_name));
        Ui.type(search, "十二");
        assertEquals(1, ry.getAdapter().getItemCount());
        // "李" matches only 李四 and "139" matches none of the three; clearing the search brings all
        // three back.
        Ui.type(search, "李");
        assertEquals(1, ry.getAdapter().getItemCount());
        Ui.type(search, "139");
        assertEquals(0, ry.getAdapter().getItemCount());
        Ui.type(search, "");
        assertEquals(3, ry.getAdapter().getItemCount());
    }

    @Test
    public void subAgentDetailMenuOpensItsScreens() {
        BusinessInfoAct info = openSubAgent(0);
        assertEquals("李四", text(info, R.id.tv_businessName));
        assertEquals("13800138001", text(info, R.id.tv_phone));
        View profit = info.findViewById(R.id.ll_frmjgl);
        // The profit row's visibility depends on the server's close-auth answer, so the test waits
        // for it before tapping.
        Ui.waitFor("close-auth answer", () -> profit.getVisibility() == View.VISIBLE);

        Ui.click(info.findViewById(R.id.ll_grade));
        // The grade screen is checked only through its intent: bean is the agent id, bean2 the
        // phone and bean3 the name.
        Intent grade = Ui.nextIntent();
        assertTrue(grade.getComponent().getClassName().endsWith("BusinessGradeAct"));
        assertEquals("1002", grade.getStringExtra("bean"));
        assertEquals("13800138001", grade.getStringExtra("bean2"));
        assertEquals("李四", grade.getStringExtra("bean3"));

        Ui.click(info.findViewById(R.id.ll_jsjgl));
        ChooseBrandAct brands = Ui.next(ChooseBrandAct.class);
        RecyclerView ry = brands.findViewById(R.id.ry_brand);
        Ui.waitFor("brands", () -> ry.getChildCount() == 3);
        // The detail activity is still reachable after starting others, so its menu rows are
        // tapped in turn.
        Ui.click(info.findViewById(R.id.ll_llfgl));
        assertEquals("李四", text(Ui.next(LiuLiangFeiManageAct.class), R.id.tv_mine_name));
        Ui.click(profit);
        assertEquals("13800138001", text(Ui.next(ProfitManageAct.class), R.id.tv_phone));

        // An agent whose instant settlement is closed does not see the row.
        Ui.login("13900139000");
        // After logging in as agent 13900139000, their sub-agent 2002's detail must end with the
        // same row GONE once the answer arrives.
        ARouter.getInstance().build("/pay/BusinessInfoAct").withString("bean", "吴九").withString("bean2", "13900139001")
                .withString("bean3", "2002").navigation();
        View hidden = Ui.next(BusinessInfoAct.class).findViewById(R.id.ll_frmjgl);
        Ui.waitFor("close-auth answer", () -> hidden.getVisibility() == View.GONE);
    }

    /** Home's 业务费率: look a machine up by SN and open its fee rates. */
    private static SettingFeilvDesAct openFeeRates(String sn) {
        ARouter.getInstance().build("/pay/SettingBusinessFeilv_Act").navigation();
        SettingBusinessFeilv_Act act = Ui.next(SettingBusinessFeilv_Act.class);
        View found = act.findViewById(R.id.ll_isShow);
        // An SN that matches no machine, with spaces around it, must give a toast and leave the
        // result row hidden.
        Ui.type(act.findViewById(R.id.et_search), " 9999999999 ");
        Ui.click(act.findViewById(R.id.tv_search));
        Ui.waitFor("not found", () -> Ui.toast() != null);
        assertEquals(View.GONE, found.getVisibility());
        Ui.type(act.findViewById(R.id.et_search), sn);
        Ui.click(act.findViewById(R.id.tv_search));
        // The result row becomes visible only once the machine answer arrives, then shows the SN
        // and its status.
        Ui.waitFor("machine", () -> found.getVisibility() == View.VISIBLE);
        assertEquals(sn, text(act, R.id.tv_machineNum));
        assertEquals("激活成功", text(act, R.id.tv_status));
        Ui.click(found);
        SettingFeilvDesAct des = Ui.next(SettingFeilvDesAct.class);
        assertEquals("激活成功", text(des, R.id.tv_status));
        return des;
    }

    @Test
    public void merchantFeeRatesBySnAreChanged() {
        SettingFeilvDesAct des = openFeeRates("0000100003");
        RecyclerView ry = des.findViewById(R.id.ry_isJiaList);
        // The first row is the credit card rate, range 0.55 to 0.65 and current 0.58, with fee
        // charging on.
        View credit = ry.getChildAt(0);
        assertEquals("贷记卡费率", text(credit, R.id.tv_feilvType));
        assertEquals("费率范围0.55~0.65", text(credit, R.id.tv_flfw));
        assertEquals("0.58", text(credit, R.id.et_jsj));
        assertTrue(((CheckBox) credit.findViewById(R.id.ck_cheyes)).isChecked());
        // The debit row has equal min and max, so its rate cannot be typed; the scan row has no
        // rate section at all.
        assertFalse(ry.getChildAt(1).findViewById(R.id.et_jsj).isEnabled()); // 借记卡: min == max
        assertEquals(View.GONE, ry.getChildAt(2).findViewById(R.id.ll_feilv).getVisibility()); // 扫码: not editable

        // 0.62 lies inside 0.55 to 0.65; ck_cheNo turns the fee off, which the backend stores as
        // "0" under B01.
        Ui.type(credit.findViewById(R.id.et_jsj), "0.62");
        Ui.click(credit.findViewById(R.id.ck_cheNo));
        Ui.click(des.findViewById(R.id.tv_submit));
        // On success the app returns to MainActivity; the mask keeps only NEW_TASK and CLEAR_TASK,
        // so other flags do not matter.
        Intent main = Ui.nextIntent();
        assertEquals("费率修改成功", Ui.toast());
        assertTrue(main.getComponent().getClassName().endsWith("MainActivity"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Rates are doubles, compared with a 1e-9 tolerance.
        synchronized (Ui.backend.state) {
            State.Machine m = Ui.backend.state.machine("0000100003");
            assertEquals(0.62, m.rates.get("B01"), 1e-9);
            assertEquals("0", m.fees.get("B01"));
        }
    }

    @Test
    public void merchantFeeRateOutsideItsRangeIsRefused() {
        SettingFeilvDesAct des = openFeeRates("0000100002");
        EditText rate = ((RecyclerView) des.findViewById(R.id.ry_isJiaList)).getChildAt(0).findViewById(R.id.et_jsj);
        // 0.66 is above the range, 0.54 below it, and the empty and "." inputs are not numbers;
        // each gets the same toast.
        for (String bad : new String[]{"0.66", "0.54", "", "."}) {
            Ui.type(rate, bad);
            Ui.click(des.findViewById(R.id.tv_submit));
            assertEquals("贷记卡费率不合法", Ui.toast());
        }
        // Cancel finishes the screen, and the stored rate stays at 0.6.
        Ui.click(des.findViewById(R.id.tv_cancel));
        assertTrue(des.isFinishing());
        synchronized (Ui.backend.state) {
            assertEquals(0.6, Ui.backend.state.machine("0000100002").rates.get("B01"), 1e-9);
        }
    }

    @Test
    public void businessInfoSettingPicksTierAndDate() {
        ARouter.getInstance().build("/pay/BusinessInfoSettingAct").navigation();
        BusinessInfoSettingAct act = Ui.next(BusinessInfoSettingAct.class);
        MyEditItem tier = act.findViewById(R.id.tv_frdw);
        Ui.click(tier);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the picker takes its default, the third tier.
        Ui.click(picker.findViewById(R.id.tv_submit));
        assertEquals("第3档 ｜ 分润 2.5元/万", tier.getText());
        Ui.click(tier);
        picker = ShadowDialog.getLatestDialog();
        // Moving the picker one step selects the fourth tier.
        Ui.spin(picker.findViewById(R.id.picker_frdw), 1);
        Ui.click(picker.findViewById(R.id.tv_submit));
        assertEquals("第4档 ｜ 分润 3元/万", tier.getText());

        MyEditItem date = act.findViewById(R.id.tv_zczq);
        Ui.click(date);
        // Confirming the date dialog untouched gives today in yyyy/MM/dd.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), date.getText());
    }
}
