/*
 * Serializable record holding bno, sort, pose, amt and cnt. Every field is a String with a
 * matching getter and setter.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ExChangeBean implements Serializable {
    private String bno;
    private String sort;
    private String pose;
    /**
     * Amounts and counts stay as text, so callers must parse them before doing any arithmetic.
     */
    private String amt;
    private String cnt;

    public String getBno() {
        return bno;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPose() {
        return pose;
    }

    public void setPose(String pose) {
        this.pose = pose;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
