/*
 * Serializable record of one withdrawal: order code, bank name, idCard, amount, status description
 * and creation time. Each is a String passed through its getter and setter.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class WithdrawRecordBean implements Serializable {
    private String orderCode;
    private String bankName;
    private String idCard;
    /**
     * Stored as text, so "100.00" keeps its two decimals for display but must be parsed before it
     * is used in arithmetic.
     */
    private String amount;
    private String statusDesc;
    private String createTime;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
