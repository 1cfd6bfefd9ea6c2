/*
 * Shows a launch screen with a transparent status bar and dark status-bar icons, and saves the
 * screen size in inches to preferences under SP_SCREEN_INCH. Two seconds later it routes through
 * ARouter to /pay/LoginAct. The delayed jump is posted on a handler the activity owns, and
 * onDestroy empties that handler's queue, so leaving the screen early cancels the jump.
 */
package com.bribefen.ymd.start;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.DimensionUtil;
import com.bribefen.ymd.util.SPutils;

public class StartAct extends BaseActivity {

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        setToolbarVisibility(false);
        StatusBarCompat.translucentStatusBar(StartAct.this, true);
        StatusBarCompat.changeToLightStatusBar(StartAct.this);

        //存储屏幕尺寸
        double screenSize = DimensionUtil.Companion.getScreenInch(baseContext);
        // Stored as text, so readers must parse it back to a double; putString commits
        // synchronously on the main thread.
        SPutils.putString(baseContext,"SP_SCREEN_INCH", String.valueOf(screenSize));


        handler.postDelayed(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // NEW_TASK with CLEAR_TASK empties the task, so pressing back on the login screen
                // does not return here.
                ARouter.getInstance().build("/pay/LoginAct").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            }
        },2000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭handle的所连接
        handler.removeCallbacksAndMessages(null);
    }
}
