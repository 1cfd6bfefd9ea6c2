/*
 * Serializable pair of strings, captcha and image, each stored and returned as given, with no
 * decoding or checking here.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class PicYzmBean implements Serializable {
    private String captcha;
    private String image;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
