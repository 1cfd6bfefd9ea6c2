package com.bribefen.ymd.frament;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.payproject.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfitFrgTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @Test
    public void explore() {
        ARouter.getInstance().build("/pay/MainActivity").navigation();
        MainActivity main = Ui.next(MainActivity.class);
        View bar = main.findViewById(R.id.bottom_bar);
        System.out.println("BAR " + bar);
        ViewGroup row = (ViewGroup) ((ViewGroup) bar).getChildAt(2);
        Ui.click(row.getChildAt(2));
        TextView all = main.findViewById(R.id.tv_allMoney);
        Ui.waitFor("totals", () -> all.getText().toString().endsWith("元"));
        System.out.println("TOTALS " + all.getText() + " " + ((TextView) main.findViewById(R.id.tv_monthMoney)).getText() + " " + ((TextView) main.findViewById(R.id.tv_dayMoney)).getText());
    }
}
