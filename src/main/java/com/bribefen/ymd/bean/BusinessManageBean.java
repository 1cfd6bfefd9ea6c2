/*
 * Serializable row describing one user: uid, name, alias, phone, real and ctime. All are strings
 * with plain getters and setters, and none is validated or converted.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class BusinessManageBean implements Serializable {
    /**
     * Kept as a String here, whereas User stores its uid as a long, so moving a value between them
     * needs a conversion.
     */
    private String uid;
    private String name;
    private String alias;
    private String phone;
    private String real;
    private String ctime;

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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
