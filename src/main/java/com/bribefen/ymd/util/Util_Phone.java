package com.bribefen.ymd.util;

import android.widget.EditText;

public class Util_Phone {

    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the previous call.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    /**
     * Decimal input: at most two digits after '.', and a leading '.' becomes "0.".
     */
    public static void watchEditView(EditText editText, CharSequence s) {
        limitDecimal(editText, s, 2);
    }

    /**
     * Rate input, with the same rule as watchEditView.
     */
    public static void watch1EditView(EditText editText, CharSequence s) {
        limitDecimal(editText, s, 2);
    }

    private static void limitDecimal(EditText editText, CharSequence s, int digits) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - 1 - dot > digits) {
            text = text.substring(0, dot + digits + 1);
            editText.setText(text);
            editText.setSelection(text.length());
        }
        if (text.startsWith(".")) {
            text = "0" + text;
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }
}
