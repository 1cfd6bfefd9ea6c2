/*
 * Serializable pair of a month flag and a suit string. month stays false until setMonth(true) is
 * called, and suit stays null until it is set.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class DateQujianBean implements Serializable {
    private boolean month;
    private String suit;

    public boolean isMonth() {
        return month;
    }

    public void setMonth(boolean month) {
        this.month = month;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }
}
