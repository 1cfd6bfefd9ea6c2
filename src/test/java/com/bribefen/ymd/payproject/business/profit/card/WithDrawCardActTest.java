/*
 * Walks the withdrawal card list through adding a card and deleting it again, as user 1001 logged
 * in with 13800138000. Adding goes field by field: each empty required field is reported before
 * the next one is filled. The SMS code is then obtained through a picture captcha whose answer the
 * backend hands out, and the send button stays locked for the countdown. has checks the backend's
 * card list under the state lock, after the add and after a swipe-to-delete.
 */
package com.bribefen.ymd.payproject.business.profit.card;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.Ui;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal cards: list, add (J7) and delete by the swipe menu (J6). */
@RunWith(RobolectricTestRunner.class)
public class WithDrawCardActTest {

    /**
     * A 19-digit number, masked in the list as its first four digits, eleven stars and its last
     * four.
     */
    private static final String CARD = "6217001234567894321";

    @Before
    public void setUp() {
        Ui.useBackend();
        Ui.login("13800138000");
    }

    private static WithDrawCardAct cards() {
        ARouter.getInstance().build("/pay/WithDrawCardAct").navigation();
        return Ui.next(WithDrawCardAct.class);
    }

    private static boolean has(String cardNo) {
        synchronized (Ui.backend.state) {
            // Looks only at agent 1001's cards.
            return Ui.backend.state.agent(1001).cards.stream().anyMatch(c -> c.cardNo.equals(cardNo));
        }
    }

    @Test
    public void addACardWithTheSmsCodeThenDeleteItBySwiping() {
        WithDrawCardAct list = cards();
        RecyclerView rows = list.findViewById(R.id.ry_drawCard);
        // The account starts with exactly one card.
        Ui.waitFor("the cards", () -> rows.getChildCount() == 1);
        assertEquals("储蓄卡|6222***********0123|删除|", Ui.texts(rows.getChildAt(0)));
        Ui.click(rows.getChildAt(0).findViewById(R.id.ll_ck));
        // Opened by its own route, the list stays open when a row is tapped; from the withdrawal
        // screen the same tap closes it.
        assertFalse(list.isFinishing());

        Ui.click(list.findViewById(R.id.tv_submit));
        WithDrawCardRenZhengAct add = Ui.next(WithDrawCardRenZhengAct.class);
        int[] fields = {R.id.et_name, R.id.et_IDcard, R.id.et_bankCard, R.id.et_yzm};
        int[] toasts = {R.string.qsrckrxm, R.string.qsrckrsfzhm, R.string.qsrckryhkkh, R.string.qsrdxyzm};
        String[] values = {"张三", "110101199001011234", CARD};
        // Each pass submits the form as filled so far and expects the toast for the first empty
        // field, then fills that field. The fourth field, the SMS code, stays empty until an SMS
        // has been sent.
        for (int i = 0; i < 4; i++) {
            Ui.click(add.findViewById(R.id.tv_submit));
            assertEquals(add.getString(toasts[i]), Ui.toast());
            if (i < 3) Ui.type(add.findViewById(fields[i]), values[i]);
        }

        TextView getSms = add.findViewById(R.id.tv_clickQuery);
        Ui.click(getSms);
        Ui.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        Ui.click(captcha.findViewById(R.id.tv_cmt));
        // Confirming with no captcha text is refused with a toast.
        assertEquals(add.getString(R.string.qsrtxyzm), Ui.toast());
        Ui.type(captcha.findViewById(R.id.et_picTxt), "????");
        Ui.click(captcha.findViewById(R.id.tv_cmt));
        // A wrong answer is refused, and the test waits for that toast.
        Ui.waitFor("a wrong answer", () -> "图形验证码错误".equals(Ui.toast()));
        Ui.click(getSms);
        // Asking again opens a new captcha dialog rather than reusing the old one.
        Ui.waitFor("a new captcha", () -> ShadowDialog.getLatestDialog() != captcha);
        Dialog second = ShadowDialog.getLatestDialog();
        ImageView picture = second.findViewById(R.id.ig_picYzm);
        Drawable first = picture.getDrawable();
        // Tapping the picture loads a new one inside the same dialog, without opening another.
        Ui.click(picture);
        Ui.waitFor("another picture in the same dialog", () -> picture.getDrawable() != first);
        assertSame(second, ShadowDialog.getLatestDialog());
        // The backend returns the answer to the captcha it served last, which is the picture
        // reloaded by the tap.
        Ui.type(second.findViewById(R.id.et_picTxt), Ui.backend.lastCaptchaAnswer());
        Ui.click(second.findViewById(R.id.tv_cmt));
        // While counting down, the button text ends in seconds and the button ignores clicks.
        // After 61 seconds of main looper time it is clickable again.
        Ui.waitFor("the countdown", () -> getSms.getText().toString().endsWith("s"));
        assertFalse(getSms.isClickable());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getSms.isClickable());

        // The code is the last SMS the backend sent to the logged-in phone.
        Ui.type(add.findViewById(R.id.et_yzm), Ui.backend.lastSms("13800138000"));
        Ui.click(add.findViewById(R.id.tv_submit));
        Ui.waitFor("the new card", add::isFinishing);
        assertEquals("银行卡添加成功", Ui.toast());
        assertTrue(has(CARD));

        RecyclerView again = cards().findViewById(R.id.ry_drawCard);
        Ui.waitFor("two cards", () -> again.getChildCount() == 2);
        SwipeMenuLayout row = (SwipeMenuLayout) again.getChildAt(1);
        assertEquals("储蓄卡|6217***********4321|删除|", Ui.texts(row));
        // Drags left from 10px inside the right edge, through 60px in, to x 10, all at height 20,
        // which opens the swipe menu. The library then keeps the open row in its view cache.
        Ui.touch(row, row.getWidth() - 10, 20, row.getWidth() - 60, 20, 10, 20);
        assertSame(row, SwipeMenuLayout.getViewCache());
        Ui.click(row.findViewById(R.id.tv_del));
        // Deleting from the menu reloads the list down to one card and removes the card from the
        // backend.
        Ui.waitFor("one card", () -> again.getChildCount() == 1);
        assertFalse(has(CARD));
    }
}
