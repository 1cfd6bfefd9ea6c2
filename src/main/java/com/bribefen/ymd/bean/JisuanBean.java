/*
 * Carries one set of per-business-type rate and extra values as a plain mutable bean. Callers fill
 * it through setters and read it back through getters, and nothing sits between them to validate
 * or derive values. Unset fields keep Java defaults, so a fresh instance has null strings, id 0,
 * every double at 0.0 and status false.
 */
package com.bribefen.ymd.bean;

public class JisuanBean {

    private String backerNo;
    private String bizDesc;
    private String bizType;
    private String bizType1;
    /**
     * crtTime and updTime are kept as text, and the bean neither parses them nor refreshes them
     * when other fields change.
     */
    private String crtTime;
    private int id;
    private double initExt;
    private double initExt1;
    private double maxExt;
    /**
     * minRate, maxRate, minExt and maxExt are stored independently and nothing keeps a min at or
     * below its max, so a caller that relies on that ordering has to check it.
     */
    private double maxRate;
    private double minExt;
    private double minRate;
    private boolean status;
    private String updTime;

    public double getMaxExt() {
        return maxExt;
    }

    public void setMaxExt(double maxExt) {
        this.maxExt = maxExt;
    }

    public double getMinExt() {
        return minExt;
    }

    public void setMinExt(double minExt) {
        this.minExt = minExt;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public String getBizType1() {
        return bizType1;
    }

    public double getInitExt1() {
        return initExt1;
    }

    public void setInitExt1(double initExt1) {
        this.initExt1 = initExt1;
    }

    public void setBizType1(String bizType1) {
        this.bizType1 = bizType1;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public String getBizType() {
        return bizType;
    }

    public double getInitExt() {
        return initExt;
    }

    public void setInitExt(double initExt) {
        this.initExt = initExt;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(double maxRate) {
        this.maxRate = maxRate;
    }

    public double getMinRate() {
        return minRate;
    }

    public void setMinRate(double minRate) {
        this.minRate = minRate;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so String fields print inside single quotes and
        // a null one prints as the word null. For example, a fresh bean starts
        // JisuanBean{backerNo='null', bizDesc='null', and shows id=0 and status=false further on.
        return "JisuanBean{" +
                "backerNo='" + backerNo + '\'' +
                ", bizDesc='" + bizDesc + '\'' +
                ", bizType='" + bizType + '\'' +
                ", bizType1='" + bizType1 + '\'' +
                ", initExt=" + initExt +
                ", initExt1=" + initExt1 +
                ", crtTime='" + crtTime + '\'' +
                ", id=" + id +
                ", maxRate=" + maxRate +
                ", minRate=" + minRate +
                ", status=" + status +
                ", updTime='" + updTime + '\'' +
                '}';
    }

    /**
     * The boolean getter uses the is prefix, so bean-style introspection sees this as the property
     * status.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }
}
