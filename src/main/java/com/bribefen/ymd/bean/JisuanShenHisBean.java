/*
 * Holds one history entry as a serializable bean. It carries operator and receiver numbers, when
 * the entry happened and was dealt with, a status code and remark, and names, aliases and phones
 * for both sides. It also holds a list of per-business-type details, each pairing a from and a to
 * rate with a from and a to extra value, so one entry can carry several changed types at once.
 * Every member only stores or returns a value, and nothing here derives, checks or links fields.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 审核历史
 */
public class JisuanShenHisBean implements Serializable {

    /**
     * id : 4
     * operator : 10536
     * receiver : 10540
     * backerNo : 98110
     * modifyBizType : 01
     * happenTime : 2018-11-28 18:52:22
     * dealTime : 2018-11-28 18:52:51
     * status : 09
     * remark : 12121
     * detailList : [{"bizDesc":"微信扫码/支付宝扫码/QQ钱包扫码","bizType":"01","fromRate":0.2,"toRate":0.3,"status":"O","fromExt":0,"toExt":0},{"bizDesc":"信用卡以下","bizType":"C0001","fromRate":0.2,"toRate":0.1,"status":"O","fromExt":0,"toExt":1},{"bizDesc":"借记卡以下","bizType":"A0001","fromRate":0.3,"toRate":0.4,"status":"O","fromExt":0,"toExt":1},{"bizDesc":"信用卡以上","bizType":"C0002","fromRate":0.2,"toRate":0.1,"status":"O","fromExt":0,"toExt":1},{"bizDesc":"借记卡以上","bizType":"A0002","fromRate":0.12,"toRate":0.13,"status":"O","fromExt":2,"toExt":3},{"bizDesc":"023","bizType":"023","fromRate":0.1,"toRate":0.2,"status":"N","fromExt":0,"toExt":1}]
     * oprAlias : OEM01
     * oprName : OEM01
     * recAlias : 第一代理商OEM02
     * recName : 第一代理商OEM02
     */

    private int id;
    /**
     * operator and receiver are long, unlike the int id, and each is 0 until set.
     */
    private long operator;
    private long receiver;
    private String backerNo;
    private String modifyBizType;
    /**
     * happenTime and dealTime are plain strings; this class does no date parsing and no check that
     * one comes before the other.
     */
    private String happenTime;
    private String dealTime;
    private String status;
    private String remark;
    /**
     * The list field starts null, so getDetailList returns null until setDetailList is called. The
     * getter hands back the stored list itself, so changes a caller makes to it show up in this
     * bean.
     */
    private List<DetailListBean> detailList;
    private String oprPhone;
    private String oprAlias;
    private String oprName;
    private String recPhone;
    private String recAlias;
    private String recName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOperator() {
        return operator;
    }

    public void setOperator(long operator) {
        this.operator = operator;
    }

    public long getReceiver() {
        return receiver;
    }

    public void setReceiver(long receiver) {
        this.receiver = receiver;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getModifyBizType() {
        return modifyBizType;
    }

    public void setModifyBizType(String modifyBizType) {
        this.modifyBizType = modifyBizType;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public String getOprPhone() {
        return oprPhone;
    }

    public void setOprPhone(String oprPhone) {
        this.oprPhone = oprPhone;
    }

    public String getOprAlias() {
        return oprAlias;
    }

    public void setOprAlias(String oprAlias) {
        this.oprAlias = oprAlias;
    }

    public String getOprName() {
        return oprName;
    }

    public void setOprName(String oprName) {
        this.oprName = oprName;
    }

    public String getRecPhone() {
        return recPhone;
    }

    public void setRecPhone(String recPhone) {
        this.recPhone = recPhone;
    }

    public String getRecAlias() {
        return recAlias;
    }

    public void setRecAlias(String recAlias) {
        this.recAlias = recAlias;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    /**
     * Implements Serializable as well, because serializing the outer bean also writes each detail
     * element, and a non-serializable element would make that fail with NotSerializableException.
     */
    public static class DetailListBean implements Serializable{
        /**
         * bizDesc : 微信扫码/支付宝扫码/QQ钱包扫码
         * bizType : 01
         * fromRate : 0.2
         * toRate : 0.3
         * status : O
         * fromExt : 0.0
         * toExt : 0.0
         */

        private String bizDesc;
        private String bizType;
        /**
         * These fields are boxed Double, so each starts null and can stay null when no value is
         * given. Getters that return Double pass that null through to the caller.
         */
        private Double fromRate;
        private Double toRate;
        private String status;
        private Double fromExt;
        private Double toExt;

        public String getBizDesc() {
            return bizDesc;
        }

        public void setBizDesc(String bizDesc) {
            this.bizDesc = bizDesc;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        /**
         * Returns a primitive, so the stored Double is unboxed here, and while fromRate is null
         * this throws NullPointerException instead of returning a value.
         */
        public double getFromRate() {
            return fromRate;
        }

        /**
         * There are two setFromRate overloads. A primitive argument such as 0.2 picks this one and
         * is boxed into the field, while a Double argument or a null literal picks the Double
         * overload below.
         */
        public void setFromRate(double fromRate) {
            this.fromRate = fromRate;
        }

        public Double getToRate() {
            return toRate;
        }

        public void setToRate(Double toRate) {
            this.toRate = toRate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores the Double as given, including null, which makes this the only member that can
         * clear fromRate.
         */
        public void setFromRate(Double fromRate) {
            this.fromRate = fromRate;
        }

        public Double getFromExt() {
            return fromExt;
        }

        public void setFromExt(Double fromExt) {
            this.fromExt = fromExt;
        }

        public Double getToExt() {
            return toExt;
        }

        public void setToExt(Double toExt) {
            this.toExt = toExt;
        }
    }
}
