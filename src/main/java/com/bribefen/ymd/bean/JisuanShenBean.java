/*
 * Serializable holder of a backerNo, a receiver and a list of DetailListBean entries. Each entry
 * pairs a bizType and a bizDesc with two numeric values, toRate and toExt. Both the outer bean and
 * each entry are Serializable, so the whole tree serializes together.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.List;

public class JisuanShenBean implements Serializable {
    private String backerNo;
    private String receiver;
    /**
     * Null until set. getDetailList returns the stored reference, so edits made through it change
     * this bean.
     */
    private List<DetailListBean> detailList;

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public static class DetailListBean implements Serializable {
        private String bizType;
        /**
         * Boxed Double, so an absent value stays null. Unboxing a null value into a double throws
         * NullPointerException.
         */
        private Double toRate;
        private Double toExt;
        private String bizDesc;

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public Double getToRate() {
            return toRate;
        }

        public void setToRate(Double toRate) {
            this.toRate = toRate;
        }

        public Double getToExt() {
            return toExt;
        }

        public void setToExt(Double toExt) {
            this.toExt = toExt;
        }

        public String getBizDesc() {
            return bizDesc;
        }

        public void setBizDesc(String bizDesc) {
            this.bizDesc = bizDesc;
        }
    }
}
