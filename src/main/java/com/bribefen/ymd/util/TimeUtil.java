package com.bribefen.ymd.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on the "get code" button: shows the seconds left, then makes it clickable again.
 */
public class TimeUtil extends CountDownTimer {

    private final TextView textView;

    public TimeUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setClickable(true);
    }
}
