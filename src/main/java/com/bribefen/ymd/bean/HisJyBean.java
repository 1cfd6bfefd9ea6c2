/*
 * Serializable record of one reward entry: reward name, amount, user phone and creation time.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class HisJyBean implements Serializable {
    private String rewardName;
    /**
     * Held as a String, so a value such as "12.50" keeps its formatting. Any sum needs the caller
     * to parse it first.
     */
    private String amount;
    private String userPhone;
    private String createTime;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
