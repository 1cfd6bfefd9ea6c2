package com.bribefen.ymd.payproject.business.manage.machine.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.business.manage.machine.datades.DataDestailAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The trade detail screen, opened by its route: three pages of rows, each row opening the charts. */
@RunWith(RobolectricTestRunner.class)
public class TradeDesActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @Test
    public void threePagesAndARowOpensTheCharts() {
        ARouter.getInstance().build("/pay/TradeDesAct").navigation();
        TradeDesAct act = Ui.next(TradeDesAct.class);
        View root = act.getWindow().getDecorView();
        for (String title : new String[]{"业绩预览", "当日业绩", "当月业绩"}) assertNotNull(title, Ui.withText(root, title));
        Ui.click(Ui.withText(root, "当月业绩"));
        RecyclerView rows = null;
        for (android.support.v4.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible()) rows = f.getView().findViewById(R.id.ry_allTrade);
        }
        assertEquals(2, rows.getAdapter().getItemCount());
        Ui.click(rows.getChildAt(0));
        // The row sends the bean the charts need (it sent none before): they load for me.
        DataDestailAct charts = Ui.next(DataDestailAct.class);
        Ui.waitFor("charts", () -> ((RecyclerView) charts.findViewById(R.id.ry_dataDes)).getChildCount() > 0);
        assertEquals(act.getString(R.string.zjjjs) + "(台)",
                ((TextView) ((RecyclerView) charts.findViewById(R.id.ry_dataDes)).getChildAt(0).findViewById(R.id.tv_dataTypeName)).getText().toString());
    }
}
