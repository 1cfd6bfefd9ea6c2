/*
 * Describes one card entry as a plain bean of twelve strings: flag, description, type, name, logo,
 * card number, bank code and name, phone, and three auth values. All members only store and return
 * fields, nothing checks, formats or derives values, and the class is not serializable.
 */
package com.bribefen.ymd.bean;

public class WithdrawListBean {


    /**
     * dcFlag : D
     * cardDesc : T
     * cardType : 6
     * name : 农行快捷_博商T
     * logo :
     * cardNo : ***********9162
     * auth4 : 6
     * bankCode : ABC
     * auth2 : 2
     * auth3 : 3
     */

    private String dcFlag;
    private String cardDesc;
    /**
     * cardType and the auth fields hold digits as strings, so compare them with equals rather than
     * as numbers.
     */
    private String cardType;
    private String name;
    private String logo;
    /**
     * cardNo is stored exactly as set. The class does no masking, so a masked number like the one
     * in the sample arrives already masked.
     */
    private String cardNo;
    private String auth4;
    private String bankCode;
    private String auth2;
    /**
     * phone and bankName are absent from the sample above; they start null and stay null unless
     * set.
     */
    private String phone;
    private String auth3;
    private String bankName;

    public String getAuth4() {
        return auth4;
    }

    public void setAuth4(String auth4) {
        this.auth4 = auth4;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getDcFlag() {
        return dcFlag;
    }

    public void setDcFlag(String dcFlag) {
        this.dcFlag = dcFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuth3() {
        return auth3;
    }

    public void setAuth3(String auth3) {
        this.auth3 = auth3;
    }

    public String getAuth2() {
        return auth2;
    }

    public void setAuth2(String auth2) {
        this.auth2 = auth2;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
