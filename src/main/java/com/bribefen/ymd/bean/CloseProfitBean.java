/*
 * Serializable holder for a start time, an end time and closeAmt, all as unparsed strings. Setters
 * store values as given, so callers do any date or amount parsing.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class CloseProfitBean implements Serializable {
    private String startTime;
    private String endTime;
    private String closeAmt;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCloseAmt() {
        return closeAmt;
    }

    public void setCloseAmt(String closeAmt) {
        this.closeAmt = closeAmt;
    }
}
