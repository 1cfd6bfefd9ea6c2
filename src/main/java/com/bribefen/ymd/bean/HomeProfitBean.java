/*
 * Serializable holder of three strings, agent, amt and bania. Each passes through its getter and
 * setter without parsing, so any numeric handling of amt belongs to callers.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class HomeProfitBean implements Serializable {
    private String agent;
    private String amt;
    private String bania;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBania() {
        return bania;
    }

    public void setBania(String bania) {
        this.bania = bania;
    }
}
