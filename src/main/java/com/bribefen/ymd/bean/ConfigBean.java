/*
 * Serializable holder of two strings, pk and pv, each stored and returned unchanged by its setter
 * and getter.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ConfigBean implements Serializable {
    private String pk;
    private String pv;

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }
}
