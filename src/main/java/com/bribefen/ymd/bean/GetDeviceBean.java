/*
 * Holds a record of twenty-five values, declared in alphabetical order, where each getter and
 * setter stores or returns its field exactly as given, with no checks or derived values. The int
 * counters read 0 and the String fields read null until set, so a zero count and a never-set count
 * look the same. toString reads the fields directly rather than through the getters and covers
 * only some of them.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

/**
 * Implements Serializable and declares no constructor, so the implicit public no-argument one is
 * what any bean mapper or deserializer uses.
 */
public class GetDeviceBean implements Serializable {
    /**
     * Each count is an independent int; nothing here derives one from another, for example
     * stockCount from buyCount and returnCount, so keeping them consistent is up to whoever sets
     * them.
     */
    private int acceptCount;
    private int activateCount;
    private String activateDesc;
    private String activateId;
    /**
     * A String here, while RangeDtoBean in FeilvBean holds agentId as a long; moving a value from
     * here to there needs Long.parseLong, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String agentId;
    private String agentName;
    private String agentPhone;
    private int allocCount;
    private String awardPolicyId;
    private String awardPolicyTag;
    private String backerNo;
    private int bindCount;
    private int buyCount;
    private String createTime;
    /**
     * The only id in this class held as an int; the other identifiers, such as activateId and
     * preId, are Strings.
     */
    private int id;
    private String mallType;
    private String mallTypeTag;
    private String modelId;
    private String modelIdTag;
    private String preId;
    private int prePolicyAllocCount;
    private int returnCount;
    private int stockCount;
    private int subBuyTotal;
    private String updateTime;

    /**
     * Concatenates the first eleven fields, acceptCount through backerNo, quoting the Strings, and
     * leaves out every field from bindCount onward; acceptCount 3 with a null agentName prints as
     * GetDeviceBean{acceptCount=3, ..., agentName='null', ...}.
     */
    @Override
    public String toString() {
        return "GetDeviceBean{" +
                "acceptCount=" + acceptCount +
                ", activateCount=" + activateCount +
                ", activateDesc='" + activateDesc + '\'' +
                ", activateId='" + activateId + '\'' +
                ", agentId='" + agentId + '\'' +
                ", agentName='" + agentName + '\'' +
                ", agentPhone='" + agentPhone + '\'' +
                ", allocCount=" + allocCount +
                ", awardPolicyId='" + awardPolicyId + '\'' +
                ", awardPolicyTag='" + awardPolicyTag + '\'' +
                ", backerNo='" + backerNo + '\'' +
                '}';
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public String getActivateDesc() {
        return activateDesc;
    }

    public void setActivateDesc(String activateDesc) {
        this.activateDesc = activateDesc;
    }

    public String getActivateId() {
        return activateId;
    }

    public void setActivateId(String activateId) {
        this.activateId = activateId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public int getAllocCount() {
        return allocCount;
    }

    public void setAllocCount(int allocCount) {
        this.allocCount = allocCount;
    }

    public String getAwardPolicyId() {
        return awardPolicyId;
    }

    public void setAwardPolicyId(String awardPolicyId) {
        this.awardPolicyId = awardPolicyId;
    }

    public String getAwardPolicyTag() {
        return awardPolicyTag;
    }

    public void setAwardPolicyTag(String awardPolicyTag) {
        this.awardPolicyTag = awardPolicyTag;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public int getBindCount() {
        return bindCount;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from a real id of zero.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMallType() {
        return mallType;
    }

    public void setMallType(String mallType) {
        this.mallType = mallType;
    }

    public String getMallTypeTag() {
        return mallTypeTag;
    }

    public void setMallTypeTag(String mallTypeTag) {
        this.mallTypeTag = mallTypeTag;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelIdTag() {
        return modelIdTag;
    }

    public void setModelIdTag(String modelIdTag) {
        this.modelIdTag = modelIdTag;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public int getPrePolicyAllocCount() {
        return prePolicyAllocCount;
    }

    public void setPrePolicyAllocCount(int prePolicyAllocCount) {
        this.prePolicyAllocCount = prePolicyAllocCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getSubBuyTotal() {
        return subBuyTotal;
    }

    public void setSubBuyTotal(int subBuyTotal) {
        this.subBuyTotal = subBuyTotal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the text as given; updateTime is neither parsed nor compared with createTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
