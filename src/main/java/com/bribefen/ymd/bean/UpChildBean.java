/*
 * Pairs a text code with an int profit in a plain bean that is not serializable.
 */
package com.bribefen.ymd.bean;

public class UpChildBean {
    private String simCardTypeCode;
    /**
     * profit is an int, so a fractional value cannot be stored.
     */
    private int profit;

    @Override
    public String toString() {
        // A fresh instance prints UpChildBean{simCardTypeCode='null', profit=0}, since profit
        // defaults to 0.
        return "UpChildBean{" +
                "simCardTypeCode='" + simCardTypeCode + '\'' +
                ", profit=" + profit +
                '}';
    }

    public String getSimCardTypeCode() {
        return simCardTypeCode;
    }

    public void setSimCardTypeCode(String simCardTypeCode) {
        this.simCardTypeCode = simCardTypeCode;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }
}
