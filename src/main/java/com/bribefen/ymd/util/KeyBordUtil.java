/*
 * Edits an amount string held in a TextView from a custom number keypad, with fen-to-yuan
 * conversion alongside. appendNumByKeyboard checks each key press against length and decimal rules
 * and writes the text only when the result passes, otherwise showing a toast through T. delMoney
 * and delAllMoney trim the text from the end, and setNumberView stops the system keyboard so the
 * keypad is the only way to type.
 */
package com.bribefen.ymd.util;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class KeyBordUtil {

    public static void delMoney(TextView textView) {
        String money = textView.getText().toString();
        if (money.length() > 0)
            textView.setText(money.substring(0, money.length() - 1));
    }

    /**
     * The length is read once at the start, and each delMoney call removes one character, so the
     * loop empties the view.
     */
    public static void delAllMoney(TextView textView) {
        int length = textView.length();
        for (int i = 0; i < length; i++) {
            delMoney(textView);
        }
    }

    //键盘输入的数字
    public static void appendNumByKeyboard(TextView textView, String key) {

        appendNumByKeyboard(textView, key, 2);
    }

    /**
     * 键盘输入（默认保留两位）
     *
     * @param textView
     * @param key
     */
    public static void appendNumByKeyboard(TextView textView, String key, int fractionalLength) {

        // A leading dot becomes "0.", and a second dot is ignored, so the text never holds more
        // than one dot.
        if (TextUtils.equals(key, ".")) {
            if (textView.getText().toString().length() == 0) {
                textView.setText("0.");
                return;
            } else if (textView.getText().toString().contains(".")) {
                return;
            }
        }
        String oldMoney = textView.getText().toString();

        String newMoney = oldMoney.concat(key);
        if (newMoney.contains(".")) {
            String[] split = newMoney.split("\\.");
            // An integer part longer than seven digits is refused. With the default
            // fractionalLength of 2, "12.34" is accepted and a third decimal, as in "12.345", is
            // refused.
            if (split[0].length() > 7) {
                T.showShort("金额长度过长");
                return;
            }
            if (split.length > 1) {
                if (split[1].length() > fractionalLength) {  //默认0.00
                    T.showShort("小数位过多");
                    return;
                }
            }
        } else {
            // Without a dot, a key typed onto "" or "0" replaces the text instead of appending:
            // "0" then "5" gives "5", and "00" typed on empty text gives "0".
            if (TextUtils.equals(oldMoney, "0") || oldMoney.length() == 0) {
                if (TextUtils.equals(key, "00") || TextUtils.equals(key, "0")) {
                    textView.setText("0");
                    return;
                }
                textView.setText(key);
                return;
            } else {
                // Seven-digit limit for whole amounts, the same limit the dot branch applies to
                // the integer part.
                if (newMoney.length() > 7) {
                    T.showShort("金额长度过长");
                    return;
                }
            }
        }
        textView.setText(newMoney);
    }

    //限制键盘弹出
    public static void setNumberView(View inputView) {
        // TYPE_NULL stops the system keyboard from opening for the view, which is not kept.
        if (inputView instanceof TextView) {
            ((TextView) inputView).setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * Converts a fen string to yuan as a double; "199" gives 1.99.
     */
    public static double FenChangeMoney(String s) {
        BigDecimal bd1 = new BigDecimal(s);
        BigDecimal bd2 = new BigDecimal(100);
        return bd1.divide(bd2).doubleValue();
    }
}
