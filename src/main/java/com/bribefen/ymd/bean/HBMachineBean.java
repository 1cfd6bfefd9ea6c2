/*
 * Holds a record of forty-four fields, mostly Strings, each exposed through a plain getter and
 * setter, plus a boolean isClick that starts false. Several getters return Object even though the
 * field and its setter use String, so callers get a static Object type and must cast or convert
 * the result. Four fields, lockNo, catType, catTypeTag and remark, are Object throughout and keep
 * whatever value was set. Unlike the other two beans alongside it, this class does not implement
 * Serializable, so writing an instance through ObjectOutputStream throws NotSerializableException.
 */
package com.bribefen.ymd.bean;

/**
 * Declares no constructor, so the implicit public no-argument one is used, and every field starts
 * as null, 0 or false.
 */
public class HBMachineBean {

    /**
     * An int id, so it reads 0 until set; the record's other identifiers are Strings.
     */
    private int id;
    private String sn;
    private String backerNo;
    private String mark;
    /**
     * Object-typed, so the stored value comes back with the same runtime type it went in with and
     * may need an instanceof check before a cast.
     */
    private Object lockNo;
    private String posType;
    private String mallType;
    private String mallTypeTag;
    private String modelType;
    private String modelTypeTag;
    private String modelId;
    private String modelIdTag;
    private Object catType;
    private Object catTypeTag;
    private String activityId;
    /**
     * Kept as a String rather than a boolean, so tests on it compare text, and null is a possible
     * value.
     */
    private String freezeFlag;
    private String activateId;
    private String activateDesc;
    private String awardPolicyId;
    private String awardPolicyTag;
    private String firstAgentId;
    private String firstAgentPhone;
    private String buyAgentId;
    private String buyAgentPhone;
    private String directAgentId;
    private String directAgentPhone;
    private String directAgentAlias;
    private String uid;
    private String name;
    private String phone;
    private String mid;
    private String status;
    private String bindStatus;
    private int bindCount;
    private String activateStatus;
    private String stockTime;
    private String pickTime;
    /**
     * Declared String here, whereas FeilvBean holds allocateTime as Object; the setter takes only
     * a String, but the getter returns Object.
     */
    private String allocateTime;
    private String bindTime;
    private String activateTime;
    private String activateStartTime;
    private String activateEndTime;
    private Object remark;
    /**
     * Set only through setClick and independent of every other field; the explicit false matches
     * the default a boolean field gets anyway.
     */
    private boolean isClick = false;

    /**
     * Under JavaBeans naming, isClick() paired with setClick(boolean) forms a property called
     * click, not isClick, so bean-based mappers read and write it under that name.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public Object getLockNo() {
        return lockNo;
    }

    public void setLockNo(Object lockNo) {
        this.lockNo = lockNo;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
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

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getModelTypeTag() {
        return modelTypeTag;
    }

    public void setModelTypeTag(String modelTypeTag) {
        this.modelTypeTag = modelTypeTag;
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

    public Object getCatType() {
        return catType;
    }

    public void setCatType(Object catType) {
        this.catType = catType;
    }

    public Object getCatTypeTag() {
        return catTypeTag;
    }

    public void setCatTypeTag(Object catTypeTag) {
        this.catTypeTag = catTypeTag;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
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

    public String getFirstAgentId() {
        return firstAgentId;
    }

    public void setFirstAgentId(String firstAgentId) {
        this.firstAgentId = firstAgentId;
    }

    public String getFirstAgentPhone() {
        return firstAgentPhone;
    }

    public void setFirstAgentPhone(String firstAgentPhone) {
        this.firstAgentPhone = firstAgentPhone;
    }

    public String getBuyAgentId() {
        return buyAgentId;
    }

    public void setBuyAgentId(String buyAgentId) {
        this.buyAgentId = buyAgentId;
    }

    public String getBuyAgentPhone() {
        return buyAgentPhone;
    }

    public void setBuyAgentPhone(String buyAgentPhone) {
        this.buyAgentPhone = buyAgentPhone;
    }

    public String getDirectAgentId() {
        return directAgentId;
    }

    public void setDirectAgentId(String directAgentId) {
        this.directAgentId = directAgentId;
    }

    public String getDirectAgentPhone() {
        return directAgentPhone;
    }

    public void setDirectAgentPhone(String directAgentPhone) {
        this.directAgentPhone = directAgentPhone;
    }

    public String getDirectAgentAlias() {
        return directAgentAlias;
    }

    public void setDirectAgentAlias(String directAgentAlias) {
        this.directAgentAlias = directAgentAlias;
    }

    /**
     * Returns the String field as Object; because only setUid(String) writes it, a cast back to
     * String always succeeds, and String.valueOf on a null result gives the text null. getName,
     * getPhone and getMid follow the same pattern.
     */
    public Object getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Object getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    /**
     * Plain int; nothing here ties it to bindStatus or bindTime.
     */
    public int getBindCount() {
        return bindCount;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public String getStockTime() {
        return stockTime;
    }

    public void setStockTime(String stockTime) {
        this.stockTime = stockTime;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    /**
     * Returns Object for a String field, as getBindTime and getActivateTime also do, while
     * getActivateStartTime and getActivateEndTime return String, so the time getters do not share
     * one return type.
     */
    public Object getAllocateTime() {
        return allocateTime;
    }

    public void setAllocateTime(String allocateTime) {
        this.allocateTime = allocateTime;
    }

    public Object getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public Object getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getActivateStartTime() {
        return activateStartTime;
    }

    public void setActivateStartTime(String activateStartTime) {
        this.activateStartTime = activateStartTime;
    }

    public String getActivateEndTime() {
        return activateEndTime;
    }

    public void setActivateEndTime(String activateEndTime) {
        this.activateEndTime = activateEndTime;
    }

    /**
     * Returns the stored Object with whatever runtime type it was set with, or null when never
     * set.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
