/*
 * Holds one record that fastjson reads from and writes to JSON: flat fields, two lists of small
 * two-value entries, a nested RangeDtoBean carrying its own list of FeeListBean entries, and
 * sixteen double fields b01 to b16 bound to upper-case keys. Apart from FeeListBean.toString,
 * every member is a plain field with a getter and setter that stores or returns the value exactly
 * as given, with no checks, copying or derived values. A key absent from the input leaves the
 * field at its Java default: null for objects, 0 for int and 0.0 for double. The outer class and
 * every nested class implement Serializable, so a whole instance can go through Java serialization
 * as long as the list implementations held in it are serializable too.
 */
package com.bribefen.ymd.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one that a bean deserializer
 * needs before it calls the setters.
 */
public class FeilvBean implements Serializable {

    /**
     * Declared first, but its accessors sit after activateEndTime; being an int, it reads 0 both
     * when the key is missing and when the value is zero, so callers cannot tell those two cases
     * apart.
     */
    private int cardDebitFee;
    private String sn;
    private String backerNo;
    private String activateId;
    private String activateDesc;
    private String awardPolicyId;
    private String awardPolicyTag;
    private String directAgentId;
    private String directAgentPhone;
    private String directAgentAlias;
    private String uid;
    private String name;
    private String phone;
    private String mid;
    private String status;
    private String bindStatus;
    /**
     * Plain int held next to the String bindStatus; nothing here keeps the count and the status
     * consistent with each other.
     */
    private int bindCount;
    private String activateStatus;
    private String stockTime;
    private String pickTime;
    /**
     * Typed Object, unlike the other time fields, which are Strings, so the value stored is
     * whatever the setter received; callers must check its type with instanceof before casting,
     * because a cast to String throws ClassCastException if a number or other object was stored.
     */
    private Object allocateTime;
    private String bindTime;
    private String activateTime;
    private String activateStartTime;
    private String activateEndTime;
    /**
     * Null rather than an empty list when never set, so loop over it only after a null check.
     */
    private List<EditableListBean> editableList;
    private List<ExtListBean> extList;
    private RangeDtoBean rangeDto;
    /**
     * The JSONField name binds this field to the key B01 for both reading and writing; the same
     * pattern repeats for each field through B16, and without it the output key would be b01, the
     * name derived from getB01.
     */
    @JSONField(name = "B01")
    private double b01;
    @JSONField(name = "B02")
    private double b02;
    @JSONField(name = "B03")
    private double b03;
    @JSONField(name = "B04")
    private double b04;
    @JSONField(name = "B05")
    private double b05;
    @JSONField(name = "B06")
    private double b06;
    @JSONField(name = "B07")
    private double b07;
    @JSONField(name = "B08")
    private double b08;
    @JSONField(name = "B09")
    private double b09;
    @JSONField(name = "B10")
    private double b10;
    @JSONField(name = "B11")
    private double b11;
    @JSONField(name = "B12")
    private double b12;
    @JSONField(name = "B13")
    private double b13;
    @JSONField(name = "B14")
    private double b14;
    @JSONField(name = "B15")
    private double b15;
    /**
     * Last of the sixteen upper-case keys; adding another one needs a new annotated field plus its
     * own getter and setter, since nothing here handles the B keys as a group.
     */
    @JSONField(name = "B16")
    private double b16;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMid() {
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
     * Returns the stored value with static type Object, so String.valueOf on the result yields the
     * text null for a missing value instead of throwing.
     */
    public Object getAllocateTime() {
        return allocateTime;
    }

    public void setAllocateTime(Object allocateTime) {
        this.allocateTime = allocateTime;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getActivateTime() {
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

    public int getCardDebitFee() {
        return cardDebitFee;
    }

    public void setCardDebitFee(int cardDebitFee) {
        this.cardDebitFee = cardDebitFee;
    }

    /**
     * Element type of editableList, holding two String values with plain accessors; as with the
     * outer class, the implicit no-argument constructor lets a deserializer create each list
     * element.
     */
    public static class EditableListBean implements Serializable {
        private String bt;
        private String ea;

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getEa() {
            return ea;
        }

        public void setEa(String ea) {
            this.ea = ea;
        }
    }

    /**
     * Element type of extList; it shares its first field name with EditableListBean but has a
     * different second one, so the two element types cannot stand in for each other even though
     * both carry two Strings.
     */
    public static class ExtListBean implements Serializable {
        private String bt;
        private String fe;

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getFe() {
            return fe;
        }

        public void setFe(String fe) {
            this.fe = fe;
        }
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing elements through the result
     * changes this bean.
     */
    public List<EditableListBean> getEditableList() {
        return editableList;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that list show through
     * this bean; passing null clears it.
     */
    public void setEditableList(List<EditableListBean> editableList) {
        this.editableList = editableList;
    }

    public List<ExtListBean> getExtList() {
        return extList;
    }

    public void setExtList(List<ExtListBean> extList) {
        this.extList = extList;
    }

    /**
     * Returns null when no range was set, so chained calls such as getRangeDto().getFeeList()
     * throw NullPointerException in that case.
     */
    public RangeDtoBean getRangeDto() {
        return rangeDto;
    }

    public void setRangeDto(RangeDtoBean rangeDto) {
        this.rangeDto = rangeDto;
    }

    /**
     * Returns 0.0 when B01 was absent, the same as an explicit zero.
     */
    public double getB01() {
        return b01;
    }

    public void setB01(double b01) {
        this.b01 = b01;
    }

    public double getB02() {
        return b02;
    }

    public void setB02(double b02) {
        this.b02 = b02;
    }

    public double getB03() {
        return b03;
    }

    public void setB03(double b03) {
        this.b03 = b03;
    }

    public double getB04() {
        return b04;
    }

    public void setB04(double b04) {
        this.b04 = b04;
    }

    public double getB05() {
        return b05;
    }

    public void setB05(double b05) {
        this.b05 = b05;
    }

    public double getB06() {
        return b06;
    }

    public void setB06(double b06) {
        this.b06 = b06;
    }

    public double getB07() {
        return b07;
    }

    public void setB07(double b07) {
        this.b07 = b07;
    }

    public double getB08() {
        return b08;
    }

    public void setB08(double b08) {
        this.b08 = b08;
    }

    public double getB09() {
        return b09;
    }

    public void setB09(double b09) {
        this.b09 = b09;
    }

    public double getB10() {
        return b10;
    }

    public void setB10(double b10) {
        this.b10 = b10;
    }

    public double getB11() {
        return b11;
    }

    public void setB11(double b11) {
        this.b11 = b11;
    }

    public double getB12() {
        return b12;
    }

    public void setB12(double b12) {
        this.b12 = b12;
    }

    public double getB13() {
        return b13;
    }

    public void setB13(double b13) {
        this.b13 = b13;
    }

    public double getB14() {
        return b14;
    }

    public void setB14(double b14) {
        this.b14 = b14;
    }

    public double getB15() {
        return b15;
    }

    public void setB15(double b15) {
        this.b15 = b15;
    }

    public double getB16() {
        return b16;
    }

    public void setB16(double b16) {
        this.b16 = b16;
    }

    /**
     * Nested holder for an agent id, its own backerNo and the fee list; this backerNo is a
     * separate field from the outer FeilvBean.backerNo, and nothing here keeps the two equal.
     */
    public static class RangeDtoBean implements Serializable {
        /**
         * A long, so ids beyond the int range fit; it reads 0 when never set.
         */
        private long agentId;
        private String backerNo;
        /**
         * Null when never set; the getter and setter pass the list reference through unchanged, as
         * with the outer lists.
         */
        private List<FeeListBean> feeList;

        public long getAgentId() {
            return agentId;
        }

        public void setAgentId(long agentId) {
            this.agentId = agentId;
        }

        public String getBackerNo() {
            return backerNo;
        }

        public void setBackerNo(String backerNo) {
            this.backerNo = backerNo;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        public void setFeeList(List<FeeListBean> feeList) {
            this.feeList = feeList;
        }

        /**
         * One entry of feeList: descriptive and rate values plus two edit fields, all with plain
         * accessors, and the only toString in this file.
         */
        public static class FeeListBean implements Serializable {
            private String bizDesc;
            private String bizType;
            /**
             * toRate and fee are kept as text while minRate and maxRate are doubles, so any
             * comparison between them needs a parse such as Double.parseDouble, which throws
             * NullPointerException on null and NumberFormatException on non-numeric text.
             */
            private String toRate;
            private double minRate;
            private double maxRate;
            private String fee;
            private String bizEdit;
            private String feiEdit;
            /**
             * Held apart from bizType with its own setter; nothing in this class copies one into
             * the other or keeps them in step.
             */
            private String bizType1;
            private String feilv;

            public String getFeilv() {
                return feilv;
            }

            public void setFeilv(String feilv) {
                this.feilv = feilv;
            }

            public String getBizType1() {
                return bizType1;
            }

            /**
             * Builds a text view of all ten fields in an order that differs from their
             * declaration, with bizType first and bizDesc after fee; String values are quoted and
             * a null prints as the text null, so a null bizType with minRate 0.5 gives
             * FeeListBean{bizType='null', toRate=..., minRate=0.5, ...}.
             */
            @Override
            public String toString() {
                return "FeeListBean{" +
                        "bizType='" + bizType + '\'' +
                        ", toRate='" + toRate + '\'' +
                        ", minRate=" + minRate +
                        ", maxRate=" + maxRate +
                        ", fee='" + fee + '\'' +
                        ", bizDesc='" + bizDesc + '\'' +
                        ", bizEdit='" + bizEdit + '\'' +
                        ", feiEdit='" + feiEdit + '\'' +
                        ", bizType1='" + bizType1 + '\'' +
                        ", feilv='" + feilv + '\'' +
                        '}';
            }

            public void setBizType1(String bizType1) {
                this.bizType1 = bizType1;
            }

            public String getBizEdit() {
                return bizEdit;
            }

            public void setBizEdit(String bizEdit) {
                this.bizEdit = bizEdit;
            }

            public String getFeiEdit() {
                return feiEdit;
            }

            public void setFeiEdit(String feiEdit) {
                this.feiEdit = feiEdit;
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

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public String getToRate() {
                return toRate;
            }

            public void setToRate(String toRate) {
                this.toRate = toRate;
            }

            /**
             * Returns 0.0 when the key was absent, so a zero minimum and a missing one look the
             * same.
             */
            public double getMinRate() {
                return minRate;
            }

            public void setMinRate(double minRate) {
                this.minRate = minRate;
            }

            public double getMaxRate() {
                return maxRate;
            }

            public void setMaxRate(double maxRate) {
                this.maxRate = maxRate;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }
        }
    }
}
