/*
 * Serializable holder of a single alias string, stored and returned unchanged.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class User1 implements Serializable {
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
