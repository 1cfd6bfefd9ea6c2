/*
 * Holds a bizType, toRate and fee as three strings in a serializable bean. Rate and fee stay text,
 * so callers convert them before any calculation.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class UpSettingFeilvBean implements Serializable{
    private String bizType;
    private String toRate;
    private String fee;

    @Override
    public String toString() {
        // For example, bizType "01", toRate "0.3" and an unset fee print
        // UpSettingFeilvBean{bizType='01', toRate='0.3', fee='null'}.
        return "UpSettingFeilvBean{" +
                "bizType='" + bizType + '\'' +
                ", toRate='" + toRate + '\'' +
                ", fee='" + fee + '\'' +
                '}';
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getToRate() {
        return toRate;
    }

    public void setToRate(String toRate) {
        this.toRate = toRate;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
