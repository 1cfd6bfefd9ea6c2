/*
 * Serializable SIM card type code with min and max kept as text. Unlike LiuliangQueryBean, its
 * setters do no parsing, so a value such as "abc" is stored as it is.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class RangeBean implements Serializable {
    private String simCardTypeCode;
    private String min;
    private String max;

    public String getSimCardTypeCode() {
        return simCardTypeCode;
    }

    public void setSimCardTypeCode(String simCardTypeCode) {
        this.simCardTypeCode = simCardTypeCode;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
