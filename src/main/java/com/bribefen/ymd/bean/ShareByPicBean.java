/*
 * Serializable pair of an image address and text content, both plain strings that are set and read
 * as given.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class ShareByPicBean implements Serializable {
    private String imgUrl;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
