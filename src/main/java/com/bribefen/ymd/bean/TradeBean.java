/*
 * Holds three text values, bno, suit and cnt, as a serializable bean with plain getters and
 * setters. cnt is a string, so callers parse it before counting.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class TradeBean implements Serializable{
    private String bno;
    private String suit;
    private String cnt;

    public String getBno() {
        return bno;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    @Override
    public String toString() {
        // Unset fields print as null, so a fresh instance gives TradeBean{bno='null', suit='null',
        // cnt='null'}.
        return "TradeBean{" +
                "bno='" + bno + '\'' +
                ", suit='" + suit + '\'' +
                ", cnt='" + cnt + '\'' +
                '}';
    }
}
