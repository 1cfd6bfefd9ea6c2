package com.bribefen.ymd.util;

import android.text.TextUtils;

public class UtilIsNull {

    /**
     * "0" for null or empty text, so the result can always be parsed as a number.
     */
    public static String IsNumNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    /**
     * Keeps the first and last four digits of a card number and masks the rest with '*'.
     */
    public static String bankCardNoMaskOn(String cardNo) {
        if (cardNo == null || cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
        for (int i = 4; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
