package com.bribefen.ymd.payproject.business.mine;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    @Test
    public void emptyTextToastsAndSentTextIsStored() {
        ARouter.getInstance().build("/pay/FeedBackAct").navigation();
        FeedBackAct feedback = Ui.next(FeedBackAct.class);
        Ui.click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请填写您的宝贵意见", Ui.toast());
        assertFalse(feedback.isFinishing());

        Ui.type((EditText) feedback.findViewById(R.id.et_yjfk), "希望增加按月导出");
        Ui.click(feedback.findViewById(R.id.tv_submit));
        Ui.waitFor("the feedback to be sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", Ui.toast());
        synchronized (Ui.backend.state) {
            assertTrue(Ui.backend.state.feedback.contains("希望增加按月导出"));
        }
    }
}
