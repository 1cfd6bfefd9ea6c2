/*
 * Serializable pair of a date and an amt, both unparsed strings passed straight through their
 * getters and setters.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ProfitBean implements Serializable {
    private String date;
    private String amt;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
