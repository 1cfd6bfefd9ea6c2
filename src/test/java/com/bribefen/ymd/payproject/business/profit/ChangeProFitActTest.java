/*
 * Tests ChangeProFitAct, the list of reward records for one profit type, against the Ui backend
 * with an account logged in. One test reaches it through HistoryProfitAct's first type row and
 * checks the header, the first records, and search by order number. The same test then routes with
 * bean, bean2 and bean4 to search activation records by serial number. The other test adds rewards
 * to the backend's state, then checks a first page of 50, the next page after scrolling to the
 * end, and that a pull to refresh ends for each of the other types.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.State;

import static org.junit.Assert.assertEquals;

/** The reward records of one profit type (J4): search and paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChangeProFitActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    private static String text(ChangeProFitAct act, int id) {
        // Reads a TextView of the activity as a String.
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void profitTypeRowOpensItsRecordsAndSearchFiltersThem() {
        ARouter.getInstance().build("/pay/HistoryProfitAct").navigation();
        HistoryProfitAct history = Ui.next(HistoryProfitAct.class);
        RecyclerView all = history.findViewById(R.id.ry_allProfit);
        // The first card's texts must begin with the machine name and the profit type before its
        // nested list is used.
        Ui.waitFor("cards", () -> Ui.texts(all).startsWith("星云POS|交易分润|"));
        RecyclerView types = all.getChildAt(0).findViewById(R.id.ry_item);
        // The first row of the nested type list opens the records of that type.
        Ui.click(types.getChildAt(0));
        ChangeProFitAct act = Ui.next(ChangeProFitAct.class);
        // The header shows the type's name and amount joined by "|".
        assertEquals("交易分润|428.0", text(act, R.id.tv_machineName) + "|" + text(act, R.id.tv_machineNum));
        assertEquals(act.getString(R.string.jyfr), text(act, R.id.tv_tab_title));
        RecyclerView list = act.findViewById(R.id.ry_jyfr);
        // The first load of this type holds five records.
        Ui.waitFor("records", () -> list.getAdapter().getItemCount() == 5);
        // The expected times are today's date at 09:30:00, read back from the backend's records.
        String today = LocalDate.now() + " 09:30:00";
        assertEquals("交易分润|58.00元|138****0001|" + today + "|交易分润|2.50元|138****0007|" + today + "|",
                Ui.texts(list.getChildAt(0)) + Ui.texts(list.getChildAt(1)));

        Ui.type(act.findViewById(R.id.et_search), "TX240003");
        Ui.click(act.findViewById(R.id.tv_search));
        // Searching by order number leaves the one record of that order, dated the day before.
        Ui.waitFor("order TX240003", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("交易分润|300.00元|138****0006|" + LocalDate.now().minusDays(1) + " 09:30:00|", Ui.texts(list));
        // Clearing the field brings back all five records without a tap on tv_search.
        Ui.type(act.findViewById(R.id.et_search), "");
        Ui.waitFor("all again", () -> list.getAdapter().getItemCount() == 5);

        // bean4 "12" selects the activation rewards; bean and bean2 fill in the header.
        ARouter.getInstance().build("/pay/ChangeProFitAct").withString("bean", "激活奖励").withString("bean2", "297.0")
                .withString("bean4", "12").navigation();
        ChangeProFitAct sn = Ui.next(ChangeProFitAct.class);
        RecyclerView snList = sn.findViewById(R.id.ry_jyfr);
        Ui.waitFor("activation records", () -> snList.getAdapter().getItemCount() == 3);
        Ui.type(sn.findViewById(R.id.et_search), "0000100002");
        Ui.click(sn.findViewById(R.id.tv_search));
        // Searching by serial number leaves the one record of that serial number.
        Ui.waitFor("sn 0000100002", () -> Ui.texts(snList).startsWith("激活奖励|99.00元|138****0002|")
                && snList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void everyTypeLoadsMorePagesAndStopsRefreshing() {
        // The 55 rewards are added under the state's lock, all for uid 1001 and suit "15", the
        // same suit routed below.
        synchronized (Ui.backend.state) {
            for (int i = 0; i < 55; i++) {
                State.Reward w = new State.Reward();
                w.uid = 1001;
                w.suit = "15";
                w.date = LocalDate.of(2020, 1, 1);
                w.createTime = "2020-01-01 08:00:00";
                Ui.backend.state.rewards.add(w);
            }
        }
        ARouter.getInstance().build("/pay/ChangeProFitAct").withString("bean", "流量卡奖励").withString("bean2", "80.0")
                .withString("bean4", "15").navigation();
        ChangeProFitAct act = Ui.next(ChangeProFitAct.class);
        RecyclerView list = act.findViewById(R.id.ry_jyfr);
        // The first load stops at 50 records, which is a full page.
        Ui.waitFor("page 1", () -> list.getAdapter().getItemCount() == 50);
        list.scrollBy(0, 100_000);
        // Scrolling far past the end loads the rest: 57 in all, so the backend holds 2 other
        // records of this suit besides the 55 added.
        Ui.waitFor("page 2", () -> list.getAdapter().getItemCount() == 57);

        SwipeRefreshLayout swipe = act.findViewById(R.id.swipe_refresh);
        Ui.pull(swipe);
        // A refresh loads page 1 again, 50 records, and the refresh spinner stops.
        Ui.waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 50 && !swipe.isRefreshing());
        for (String type : new String[]{"12", "13", "14"}) {
            // Only bean4 is set here, so each other type is opened without a name or amount.
            ARouter.getInstance().build("/pay/ChangeProFitAct").withString("bean4", type).navigation();
            SwipeRefreshLayout other = Ui.next(ChangeProFitAct.class).findViewById(R.id.swipe_refresh);
            Ui.pull(other);
            Ui.waitFor("refresh of type " + type, () -> !other.isRefreshing());
        }
    }
}
