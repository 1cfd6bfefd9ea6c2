/*
 * Serializable record of one batch of devices, covering the serial range startSn to endSn with its
 * count in num. It also holds the operator's and the agent's name and alias, plus status, creation
 * time, backerNo, a model tag, an activation description and an award policy tag. Every field is a
 * String with a plain getter and setter, and no field is checked against another.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class HuaBoPageBean implements Serializable {
    private String no;
    /**
     * Status is text here, whereas ShenLiuliangtBean stores status as an int, so any comparison on
     * this field must compare strings.
     */
    private String status;
    /**
     * Nothing links startSn, endSn and num. With startSn "1001" and endSn "1010", the bean accepts
     * any num, so a caller that expects 10 must compute or check it.
     */
    private String startSn;
    private String endSn;
    private String num;
    /**
     * Name and alias are stored separately for both the operator and the agent, so a view can show
     * either one.
     */
    private String operatorName;
    private String operatorAlias;
    private String agentName;
    private String agentAlias;
    private String createTime;
    private String backerNo;
    private String modelIdTag;
    private String activateDesc;
    private String agentAwardPolicyTag;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartSn() {
        return startSn;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorAlias() {
        return operatorAlias;
    }

    public void setOperatorAlias(String operatorAlias) {
        this.operatorAlias = operatorAlias;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentAlias() {
        return agentAlias;
    }

    public void setAgentAlias(String agentAlias) {
        this.agentAlias = agentAlias;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBackerNo() {
        return backerNo;
    }

    public void setBackerNo(String backerNo) {
        this.backerNo = backerNo;
    }

    public String getModelIdTag() {
        return modelIdTag;
    }

    public void setModelIdTag(String modelIdTag) {
        this.modelIdTag = modelIdTag;
    }

    public String getActivateDesc() {
        return activateDesc;
    }

    public void setActivateDesc(String activateDesc) {
        this.activateDesc = activateDesc;
    }

    public String getAgentAwardPolicyTag() {
        return agentAwardPolicyTag;
    }

    public void setAgentAwardPolicyTag(String agentAwardPolicyTag) {
        this.agentAwardPolicyTag = agentAwardPolicyTag;
    }
}
