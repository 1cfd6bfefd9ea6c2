/*
 * Holds one record as a serializable bean: identifying codes with their tag and description texts;
 * accept, return, bind, allocate, stock, activate and buy counts; agent details; and create and
 * update times. Every method only stores or returns one field. The class computes nothing, so the
 * counts stay exactly as they were set and nothing keeps them in step with one another. There is
 * no toString override, so printing an instance gives Object's default class name and hash form.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class SelfDeviceBean implements Serializable{


    /**
     * id : 7
     * backerNo : 用户编号
     * agentPhone : 代理商手机号
     * preId : 上级流水号
     * mallType : 商户模式
     * mallTypeTag : 商户模式标签 纯POS;纯MPOS;MPOS+POS
     * modelId : 型号Id
     * modelIdTag : 型号标签
     * catType : 终端类型
     * catTypeTag : 终端类型标签
     * activateId : 激活策略ID
     * activateDesc : 激活策略说明
     * awardPolicyId : 奖励政策ID
     * awardPolicyTag : 奖励政策标签
     * acceptCount : 接收数量
     * returnCount : 归还数量
     * bindCount : 绑定数量
     * allocCount : 下发数量
     * stockCount : 库存数量
     * prePolicyAllocCount : 新政策下发标记
     * createTime : 创建时间
     * updateTime : 更新时间
     */

    private int id;
    /**
     * Identifiers other than id are strings, so a code such as modelId keeps exactly the
     * characters it was given, leading zeros included.
     */
    private String backerNo;
    private String agentPhone;
    private String preId;
    /**
     * Codes and their Tag or Desc texts are separate fields, and no setter updates one from the
     * other, so changing a code leaves its text as it was.
     */
    private String mallType;
    private String mallTypeTag;
    private String modelId;
    private String modelIdTag;
    private String catType;
    private String catTypeTag;
    private String activateId;
    private String activateDesc;
    private String awardPolicyId;
    private String awardPolicyTag;
    /**
     * Every count is an int that defaults to 0, and setters accept any int, negatives included,
     * without checking it against the other counts.
     */
    private int acceptCount;
    private int returnCount;
    private int bindCount;
    private int allocCount;
    private int stockCount;
    private int activateCount;//激活数量
    private int prePolicyAllocCount;
    /**
     * createTime and updateTime are plain strings, and nothing here sets or refreshes them when
     * other fields change.
     */
    private String createTime;
    private String updateTime;

    /**
     * The agent and buy fields below are not in the sample above but are set and read the same
     * way. buyCount and subBuyTotal default to 0 and are not derived from each other.
     */
    private String agentAlias;
    private String agentId;
    private String agentName;
    private int buyCount;
    private int subBuyTotal;
    public String getAgentAlias() {
        return agentAlias;
    }

    public void setAgentAlias(String agentAlias) {
        this.agentAlias = agentAlias;
    }

    /**
     * agentId is a String, unlike the int id of the record itself, so comparing the two needs a
     * conversion first.
     */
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

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getSubBuyTotal() {
        return subBuyTotal;
    }

    public void setSubBuyTotal(int subBuyTotal) {
        this.subBuyTotal = subBuyTotal;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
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

    public String getCatType() {
        return catType;
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public String getCatTypeTag() {
        return catTypeTag;
    }

    public void setCatTypeTag(String catTypeTag) {
        this.catTypeTag = catTypeTag;
    }

    public String getActivateId() {
        return activateId;
    }

    public void setActivateId(String activateId) {
        this.activateId = activateId;
    }

    public String getActivateDesc() {
        return activateDesc;
    }

    public void setActivateDesc(String activateDesc) {
        this.activateDesc = activateDesc;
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

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getBindCount() {
        return bindCount;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public int getAllocCount() {
        return allocCount;
    }

    public void setAllocCount(int allocCount) {
        this.allocCount = allocCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    /**
     * Stores the value as given; stockCount is not computed from acceptCount, allocCount or
     * returnCount, so callers keep it consistent themselves.
     */
    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getPrePolicyAllocCount() {
        return prePolicyAllocCount;
    }

    /**
     * prePolicyAllocCount is handled like the other counts: a plain int with default 0 and no
     * check on its value.
     */
    public void setPrePolicyAllocCount(int prePolicyAllocCount) {
        this.prePolicyAllocCount = prePolicyAllocCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
