/*
 * Shows a short toast with a custom layout centered on screen. It is built from the application
 * object, so no Activity is needed, and it is cancelled after 1.5 seconds.
 */
package com.bribefen.ymd.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.R;

/**
 * 吐司
 */

public class T {

    public static void showShort(CharSequence charSequence) {
        // new Handler() binds to the calling thread's Looper, so showShort must run on a thread
        // that has one, normally the main thread.
        final Handler handler = new Handler();
        final Toast toast = Toast.makeText(PaymentApp.getPayApp(), charSequence, Toast.LENGTH_SHORT);
        final LayoutInflater inflater = LayoutInflater.from(PaymentApp.getPayApp());
        final View view = inflater.inflate(R.layout.layout_toast_custom,null);
        TextView tv_toast_tip = view.findViewById(R.id.tv_toast_tip);
        tv_toast_tip.setText(charSequence);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancelling at 1500 ms can end the toast before its LENGTH_SHORT duration runs
                // out.
                toast.cancel();
            }
        }, 1500);
    }
}
