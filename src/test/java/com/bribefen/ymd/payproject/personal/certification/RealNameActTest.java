/*
 * Robolectric tests of the real-name certification flow, run against the backend that
 * Ui.useBackend switches on. The first test starts at Home's tile and goes through the ID-length
 * check, photo capture through ActCameraView and a valid submit. It then taps through the success
 * screen and checks the agent record, the stored current user and the freshly created tabs. A
 * final resubmit is refused. The second test only launches two screens directly and checks that
 * their main views show. Backend state is read inside synchronized (Ui.backend.state).
 */
package com.bribefen.ymd.payproject.personal.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.bribefen.ymd.frament.HomeFrg;
import com.bribefen.ymd.frament.MineFrg;
import com.bribefen.ymd.frament.TradeFrg;
import com.bribefen.ymd.payproject.MainActivity;
import com.bribefen.ymd.payproject.MainActivityTest;
import com.bribefen.ymd.payproject.business.manage.machine.ChangeSucessAct;
import com.bribefen.ymd.payproject.personal.bind.JieSuanCardAct;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.orc.ActCameraView;
import com.bribefen.ymd.util.orc.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealNameActTest {

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138002");
    }

    /**
     * Reads which resource the ImageView's drawable was built from, so the placeholder
     * R.mipmap.bg_pic can be told apart from a photo loaded from a file.
     */
    private static int picture(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** What the screens' event handlers throw (EventBus only logs it). */
    public static class Thrown {
        /**
         * Stays empty when no subscriber threw while this object was registered.
         */
        final List<Throwable> list = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            list.add(e.throwable);
        }
    }

    @Test
    public void certificationChecksTheIdTakesPhotosAndUpdatesTheTabs() throws Exception {
        // From Home's tile, with 业绩 and 我的 never opened.
        View home = MainActivityTest.tab(MainActivityTest.open(), 0, HomeFrg.class).getView();
        Ui.click(home.findViewById(R.id.ll_realName));
        RealNameAct real = Ui.next(RealNameAct.class);
        assertEquals("实名认证", Ui.text(real, R.id.tv_tab_title));

        // The ID typed here has 17 digits, one short, so submit stops at the length toast and no
        // request is made.
        Ui.type((EditText) real.findViewById(R.id.et_realName), "钱一");
        Ui.type((EditText) real.findViewById(R.id.et_IDcard), "11010519900101123");
        Ui.click(real.findViewById(R.id.tv_submit));
        assertEquals("身份证号码不满18位", Ui.toast());

        // Tapping the second card image opens ActCameraView, which in turn fires the system
        // capture intent carrying an EXTRA_OUTPUT uri.
        Ui.click(real.findViewById(R.id.ig_card2));
        ActCameraView camera = Ui.next(ActCameraView.class);
        Intent capture = shadowOf(Ui.app()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A 40x30 JPEG is written to the file FileUtil.getSaveBackFile returns before the result
        // arrives, so the camera screen finds an image to hand back.
        try (FileOutputStream out = new FileOutputStream(FileUtil.getSaveBackFile(Ui.app()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK for the capture intent goes to the camera screen; Ui.idle then runs the queued
        // work so the camera screen finishes and RealNameAct shows the photo.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        Ui.idle();
        assertTrue(camera.isFinishing());
        // Only the tapped card changes; the first card keeps its placeholder.
        assertEquals(R.mipmap.bg_pic, picture(real, R.id.ig_card1));
        assertNotEquals(R.mipmap.bg_pic, picture(real, R.id.ig_card2));

        // Fetched before the valid submit so the same object can be checked after the backend
        // updates it.
        State.Agent agent = Ui.backend.agent("13800138002");
        // Now 18 digits, so the length check passes and the earlier name goes with the request.
        Ui.type((EditText) real.findViewById(R.id.et_IDcard), "110105199001011234");
        Ui.click(real.findViewById(R.id.tv_submit));
        ChangeSucessAct done = Ui.next(ChangeSucessAct.class);
        assertEquals("认证成功", Ui.text(done, R.id.tv_tab_title));
        synchronized (Ui.backend.state) {
            assertEquals("1", agent.real);
            assertEquals("钱一", agent.name);
        }

        // Registered just before the tap, so any exception a subscriber throws while handling the
        // events that tap triggers lands in the list instead of only the log.
        Thrown thrown = new Thrown();
        EventBus.getDefault().register(thrown);
        Ui.click(done.findViewById(R.id.sure));
        assertEquals(Collections.emptyList(), thrown.list);
        // The stored current user gets the real-name flag later, after the tap, so this waits for
        // it rather than asserting at once.
        Ui.waitFor("the refreshed user", () -> "1".equals(SPutils.getCurrentUser(Ui.app()).getReal()));
        // The tap leads back to MainActivity; tabs 1 and 3 are created only now, so they must show
        // the new name and status.
        MainActivity again = Ui.next(MainActivity.class);
        View trade = MainActivityTest.tab(again, 1, TradeFrg.class).getView();
        assertEquals("钱一", Ui.text(trade, R.id.tv_mine_name));
        assertEquals("已实名", Ui.text(trade, R.id.tv_status));
        View mineAgain = MainActivityTest.tab(again, 3, MineFrg.class).getView();
        assertEquals("钱一", Ui.text(mineAgain, R.id.tv_mine_name));
        assertEquals(View.VISIBLE, mineAgain.findViewById(R.id.tv_real).getVisibility());
        // For a user who is already certified, the real-name item shows a toast instead of opening
        // the form.
        Ui.click(mineAgain.findViewById(R.id.item_realName));
        assertEquals("已实名", Ui.toast());

        // Resubmits on the RealNameAct that is still open; the backend refuses an agent that is
        // already certified, and the result screen shows the failure title.
        Ui.click(real.findViewById(R.id.tv_submit));
        ChangeSucessAct failed = Ui.next(ChangeSucessAct.class);
        assertEquals("已完成实名认证", Ui.toast());
        assertEquals("认证失败", Ui.text(failed, R.id.tv_tab_title));
    }

    /**
     * Launches both screens with no extras and only checks that their main views are shown.
     */
    @Test
    public void highCertificationAndSettlementCardScreensShow() {
        HightCertification high = Ui.launch(HightCertification.class, new Intent(Ui.app(), HightCertification.class));
        assertEquals("高级认证", Ui.text(high, R.id.tv_tab_title));
        assertTrue(high.findViewById(R.id.tv_submit).isShown());
        JieSuanCardAct card = Ui.launch(JieSuanCardAct.class, new Intent(Ui.app(), JieSuanCardAct.class));
        assertTrue(card.findViewById(R.id.content_layout).isShown());
    }
}
