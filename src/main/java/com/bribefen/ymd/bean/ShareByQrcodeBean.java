/*
 * Serializable holder of one string, imgUrl, stored and returned unchanged.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ShareByQrcodeBean implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
