package com.bribefen.ymd.frament;

import android.view.View;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivityTest;
import com.bribefen.ymd.payproject.base.BaseWeb_A;
import com.bribefen.ymd.payproject.business.mine.FeedBackAct;
import com.bribefen.ymd.payproject.business.mine.SettingAct;
import com.bribefen.ymd.payproject.personal.certification.RealNameAct;
import com.bribefen.ymd.payproject.personal.zhengce.MyPolicyAct;
import com.bribefen.ymd.util.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFrgTest {

    @Before
    public void setUp() {
        Ui.useBackend();
    }

    private static View mineTab() {
        return MainActivityTest.tab(MainActivityTest.open(), 3, MineFrg.class).getView();
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void showsTheCertifiedUserAndOpensItsEntries() {
        Ui.login("13800138000");
        View mine = mineTab();
        assertEquals("张三", text(mine, R.id.tv_mine_name).getText().toString());
        assertEquals("13800138000", text(mine, R.id.tv_phone).getText().toString());
        assertEquals(View.VISIBLE, text(mine, R.id.tv_real).getVisibility());
        assertEquals("已实名", text(mine, R.id.tv_real).getText().toString());

        Ui.click(mine.findViewById(R.id.item_realName));
        assertEquals("已实名", Ui.toast());
        assertNull(shadowOf(Ui.app()).getNextStartedActivity());
        Ui.click(mine.findViewById(R.id.item_yjfk));
        Ui.started(FeedBackAct.class);
        Ui.click(mine.findViewById(R.id.item_wdzc));
        Ui.started(MyPolicyAct.class);
        Ui.click(mine.findViewById(R.id.item_setting));
        Ui.started(SettingAct.class);
        Ui.click(mine.findViewById(R.id.item_about_us));
        assertEquals("关于我们", Ui.started(BaseWeb_A.class).getStringExtra("bean"));
    }

    @Test
    public void realNameEntryRefreshesTheUserAndOpensCertificationOnlyWhenStillNeeded() {
        Ui.login("13800138002");
        View mine = mineTab();
        assertEquals("未实名用户", text(mine, R.id.tv_mine_name).getText().toString());
        assertEquals("13800138002", text(mine, R.id.tv_phone).getText().toString());
        assertEquals(View.GONE, text(mine, R.id.tv_real).getVisibility());
        Ui.click(mine.findViewById(R.id.item_realName));
        Ui.started(RealNameAct.class);

        State.Agent agent = Ui.backend.agent("13800138002");
        synchronized (Ui.backend.state) {
            agent.real = "1";
        }
        try {
            Ui.click(mine.findViewById(R.id.item_realName));
            Ui.waitFor("the refreshed user", () -> "1".equals(SPutils.getCurrentUser(Ui.app()).getReal()));
            Ui.idle();
            assertNull(shadowOf(Ui.app()).getNextStartedActivity());
        } finally {
            synchronized (Ui.backend.state) {
                agent.real = "0";
            }
        }
    }
}
