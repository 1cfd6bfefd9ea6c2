/*
 * Serializable record of one submitted order: order number, status, submitter name and alias, and
 * creation time.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ShenLiuliangtBean implements Serializable {
    private String orderno;
    /**
     * Primitive int, so a bean whose status was never set reads 0 rather than null. Code that
     * gives 0 a meaning cannot tell those two cases apart.
     */
    private int status;
    private String submitterName;
    private String submitterAlias;
    private String createTime;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public void setSubmitterName(String submitterName) {
        this.submitterName = submitterName;
    }

    public String getSubmitterAlias() {
        return submitterAlias;
    }

    public void setSubmitterAlias(String submitterAlias) {
        this.submitterAlias = submitterAlias;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
