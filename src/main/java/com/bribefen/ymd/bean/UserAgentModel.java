/*
 * Serializable bundle of client description strings: os, term, type, time, uid, mac, ver, lng, lat
 * and size. Every value, including the coordinates and the time, is a String with a plain getter
 * and setter.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;

public class UserAgentModel implements Serializable {
    private String os;
    private String term;
    private String type;
    private String time;
    /**
     * A String here, while User keeps uid as a long, so passing a value from one to the other
     * needs a conversion.
     */
    private String uid;
    private String mac;
    private String ver;
    /**
     * Coordinates stay as text. A caller that needs numbers must parse them, for example "120.15"
     * becomes 120.15 with Double.parseDouble.
     */
    private String lng;
    private String lat;
    private String size;

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
