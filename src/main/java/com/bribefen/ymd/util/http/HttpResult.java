/*
 * Holds one reply: three string fields for status, code and message, plus a payload typed by T,
 * each with a plain getter and setter.
 */
package com.bribefen.ymd.util.http;

/**
 * The envelope of every reply: respType "OK" means success, respMesg is the text to show.
 */
public class HttpResult<T> {
    private String respType;
    private String respCode;
    private String respMesg;
    /**
     * Nothing here checks respType before respData is read, so callers decide whether the payload
     * is valid.
     */
    private T respData;

    public String getRespType() {
        return respType;
    }

    public void setRespType(String respType) {
        this.respType = respType;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMesg() {
        return respMesg;
    }

    public void setRespMesg(String respMesg) {
        this.respMesg = respMesg;
    }

    public T getRespData() {
        return respData;
    }

    public void setRespData(T respData) {
        this.respData = respData;
    }
}
