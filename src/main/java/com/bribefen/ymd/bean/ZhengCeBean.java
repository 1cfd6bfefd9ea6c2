/*
 * Serializable item holding a long id, a boxed Double reward amount and a reward description.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ZhengCeBean implements Serializable {
    private long id;
    /**
     * Boxed, so an unset amount is null, and unboxing it throws NullPointerException.
     */
    private Double rewardAmt;
    private String rewardDesc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Double getRewardAmt() {
        return rewardAmt;
    }

    public void setRewardAmt(Double rewardAmt) {
        this.rewardAmt = rewardAmt;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }
}
