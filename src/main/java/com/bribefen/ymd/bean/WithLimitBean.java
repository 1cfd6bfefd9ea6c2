/*
 * Holds a rate as a double plus single minimum, single maximum and extra values as ints, in a
 * plain bean that is not serializable.
 */
package com.bribefen.ymd.bean;

public class WithLimitBean {


    /**
     * rate : 0.0
     * singleMinLimit : 2
     * singleMaxLimit : 50000
     * extra : 1
     */

    private double rate;
    /**
     * The limits are stored independently, and no setter checks that singleMinLimit is at most
     * singleMaxLimit. Being int, neither limit can hold a fractional amount such as 0.5.
     */
    private int singleMinLimit;
    private int singleMaxLimit;
    private int extra;

    public int getSingleMinLimit() {
        return singleMinLimit;
    }

    public void setSingleMinLimit(int singleMinLimit) {
        this.singleMinLimit = singleMinLimit;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getSingleMaxLimit() {
        return singleMaxLimit;
    }

    public void setSingleMaxLimit(int singleMaxLimit) {
        this.singleMaxLimit = singleMaxLimit;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
