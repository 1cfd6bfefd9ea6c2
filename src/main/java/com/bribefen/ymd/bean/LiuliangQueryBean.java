/*
 * Holds a SIM card type code and name, a boxed Integer profit, and a min/max pair that setters
 * parse from text into doubles.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class LiuliangQueryBean implements Serializable {
    private String simCardTypeCode;
    private String simCardTypeName;
    /**
     * Boxed, so a profit that was never set stays null.
     */
    private Integer profit;
    private double min;
    private double max;

    public String getSimCardTypeCode() {
        return simCardTypeCode;
    }

    public void setSimCardTypeCode(String simCardTypeCode) {
        this.simCardTypeCode = simCardTypeCode;
    }

    public String getSimCardTypeName() {
        return simCardTypeName;
    }

    public void setSimCardTypeName(String simCardTypeName) {
        this.simCardTypeName = simCardTypeName;
    }

    public Integer getProfit() {
        return profit;
    }

    public void setProfit(Integer profit) {
        this.profit = profit;
    }

    public double getMin() {
        return min;
    }

    /**
     * Parses with Double.parseDouble. "0.5" stores 0.5, a non-numeric string throws
     * NumberFormatException and null throws NullPointerException; in both failure cases min keeps
     * its previous value.
     */
    public void setMin(String min) {
        this.min = Double.parseDouble(min);
    }

    public double getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = Double.parseDouble(max);
    }
}
