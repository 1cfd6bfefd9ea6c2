/*
 * Serializable wrapper around a list of DetailsBean entries, each holding a SIM card type name and
 * a profit string.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.List;

public class LiuliangDesBean implements Serializable {
    /**
     * Null until setDetails is called. The getter hands back this same list rather than a copy.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean implements Serializable {
        private String simCardTypeName;
        private String profit;

        public String getSimCardTypeName() {
            return simCardTypeName;
        }

        public void setSimCardTypeName(String simCardTypeName) {
            this.simCardTypeName = simCardTypeName;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
