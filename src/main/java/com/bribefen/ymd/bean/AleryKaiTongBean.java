/*
 * Serializable holder for one device record: its sn plus activation status, description, end time
 * and award policy tag. Every value is a plain string with a matching getter and setter, and none
 * is checked or converted.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class AleryKaiTongBean implements Serializable {
    private String sn;
    private String activateStatus;
    private String activateDesc;
    private String awardPolicyTag;
    /**
     * Kept as the raw string; nothing in this class parses it into a date.
     */
    private String activateEndTime;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public String getActivateDesc() {
        return activateDesc;
    }

    public void setActivateDesc(String activateDesc) {
        this.activateDesc = activateDesc;
    }

    public String getAwardPolicyTag() {
        return awardPolicyTag;
    }

    public void setAwardPolicyTag(String awardPolicyTag) {
        this.awardPolicyTag = awardPolicyTag;
    }

    public String getActivateEndTime() {
        return activateEndTime;
    }

    public void setActivateEndTime(String activateEndTime) {
        this.activateEndTime = activateEndTime;
    }
}
