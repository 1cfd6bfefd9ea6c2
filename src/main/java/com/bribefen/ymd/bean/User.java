/*
 * Serializable account record holding a numeric uid, alias, name, phone, real and token.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * A long defaults to 0 when never set, so a uid of 0 cannot be told apart from a missing uid.
     */
    private long uid;
    private String alias;
    private String name;
    private String phone;
    private String real;
    /**
     * Part of the serialized form like every other field, so it goes wherever the bean is
     * serialized.
     */
    private String token;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
