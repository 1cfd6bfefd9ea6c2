/*
 * Holds four text values, cnt, amt, bno and suit, as a serializable bean. Counts and amounts stay
 * strings, so any arithmetic needs the caller to parse them first.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ShouyiBean implements Serializable{
    private String cnt;
    private String amt;
    private String bno;
    private String suit;

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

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

    @Override
    public String toString() {
        // For example, with cnt "3", amt "10.00" and the rest unset, this prints
        // ShouyiBean{cnt='3', amt='10.00', bno='null', suit='null'}.
        return "ShouyiBean{" +
                "cnt='" + cnt + '\'' +
                ", amt='" + amt + '\'' +
                ", bno='" + bno + '\'' +
                ", suit='" + suit + '\'' +
                '}';
    }
}
