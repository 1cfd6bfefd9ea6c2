/*
 * Serializable holder of a leftText, a rightText and a type string. Values pass through the
 * setters unchanged, and type is a free string with no checked set of values.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class FrBean implements Serializable {
    private String leftText;
    private String rightText;
    private String type;

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
