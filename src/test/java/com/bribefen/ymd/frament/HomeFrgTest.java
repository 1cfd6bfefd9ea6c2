package com.bribefen.ymd.frament;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.bean.HomeProfitBean;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.MainActivityTest;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.payproject.business.manage.BusinessManageAct;
import com.bribefen.ymd.payproject.business.manage.DevelBusiness_Act;
import com.bribefen.ymd.payproject.business.manage.SettingBusinessFeilv_Act;
import com.bribefen.ymd.payproject.business.manage.machine.MachineManageAct;
import com.bribefen.ymd.payproject.personal.certification.RealNameAct;
import com.bribefen.ymd.payproject.personal.zhengce.apply.ApplyAct;
import com.bribefen.ymd.util.http.api.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HomeFrgTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The yuan text the tab shows for an amount in fen. */
    private static long fen(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    @Test
    public void showsTodayAndYesterdayFiguresAndRefreshesOnPull() throws Exception {
        MainActivity main = MainActivityTest.open();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        Ui.waitFor("the figures", () -> !text(home, R.id.tv_todayMoney).equals("0.00"));
        List<HomeProfitBean> days = RetrofitFactory.getInstance().getHttpApi().QueryHomeProfit("1001", "")
                .blockingFirst().getRespData();
        assertEquals(days.get(0).getAgent(), text(home, R.id.tv_todayDai));
        assertEquals(Long.parseLong(days.get(0).getAmt()), fen(text(home, R.id.tv_todayMoney)));
        assertEquals(days.get(0).getBania(), text(home, R.id.tv_todayUser));
        assertEquals(days.get(1).getAgent(), text(home, R.id.tv_yesDai));
        assertEquals(Long.parseLong(days.get(1).getAmt()), fen(text(home, R.id.tv_yesMoney)));
        assertEquals(days.get(1).getBania(), text(home, R.id.tv_yesUser));
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        assertFalse(swipe.isRefreshing());

        State.Reward reward = new State.Reward();
        reward.uid = 1001;
        reward.amt = 50;
        reward.date = LocalDate.now();
        synchronized (Ui.backend.state) {
            Ui.backend.state.rewards.add(reward);
        }
        try {
            long before = fen(text(home, R.id.tv_todayMoney));
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            Ui.waitFor("the refreshed figures", () -> fen(text(home, R.id.tv_todayMoney)) == before + 50);
        } finally {
            synchronized (Ui.backend.state) {
                Ui.backend.state.rewards.remove(reward);
            }
        }
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        View home = MainActivityTest.open().getSupportFragmentManager().getFragments().get(0).getView();
        Object[][] tiles = {{R.id.ll_realName, RealNameAct.class}, {R.id.ll_homeTypeTab1, MachineManageAct.class},
                {R.id.ll_homeTypeTab2, BusinessManageAct.class}, {R.id.ll_homeTypeTab3, DevelBusiness_Act.class},
                {R.id.ll_homeTypeTab5, ApplyAct.class}, {R.id.ll_homeTypeTab6, SettingBusinessFeilv_Act.class}};
        for (Object[] tile : tiles) {
            Ui.click(home.findViewById((Integer) tile[0]));
            Ui.started((Class<? extends Activity>) tile[1]);
        }
        Ui.click(home.findViewById(R.id.ll_homeTypeTab4));
        Intent shop = Ui.started(BaseWeb_A.class);
        assertEquals("在线商城", shop.getStringExtra("bean"));
        assertEquals("https://oss.payapp.example/h5/shop.html", shop.getStringExtra("bean2"));
        assertEquals("1", shop.getStringExtra("bean3"));
    }
}
