/*
 * Holds data for one hellocharts line as a serializable bean. It keeps a key, description, status,
 * title and maximum value as text, a visibility flag, a current date and number, and two lists of
 * PointValue and AxisValue. Its members only store and return fields, apart from toString, which
 * prints them all, including each list through its own toString.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

public class QueryBrandBean implements Serializable {


    /**
     * key : 01
     * desc : 微信扫码
     * status : O
     * title : 微信-01
     * maxValue : 0.28
     * isShow : true
     * CurrentNum : 8%
     * CurrentDate : yyyyMMdd
     * listPointValue : [[3.0,-10.0],[100.0,120.0],[150.0,300.0],[200.0,200.0],[227.0,200.0],[250.0,30.0],[280.0,80.0],[400.0,150.0],[500.0,48.0],[600.0,60.0]]
     * listAxisValue : [[0.0,-10.0],[100.0,310.0]]
     */

    private String key;
    private String desc;
    private String status;
    private String title;
    /**
     * maxValue, CurrentDate and CurrentNum are kept as text, so any number or date in them has to
     * be parsed by the caller.
     */
    private String maxValue;
    /**
     * isShow starts true, so a new instance counts as shown until setShow(false) is called. With
     * the is-named getter, bean introspection sees the property as show.
     */
    private boolean isShow = true;
    private String CurrentDate;
    private String CurrentNum;
    /**
     * Both lists start as empty ArrayLists, so the getters return a non-null list unless a setter
     * stored null. The getters return the stored list itself, so adding points through it changes
     * this bean directly.
     */
    private List<PointValue> listPointValue = new ArrayList<PointValue>();
    private List<AxisValue> listAxisValue = new ArrayList<AxisValue>();

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getKey() {
        return key;
    }

    public List<PointValue> getListPointValue() {
        return listPointValue;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public String getCurrentNum() {
        return CurrentNum;
    }

    public void setCurrentNum(String currentNum) {
        CurrentNum = currentNum;
    }

    public void setListPointValue(List<PointValue> listPointValue) {
        this.listPointValue = listPointValue;
    }

    public List<AxisValue> getListAxisValue() {
        return listAxisValue;
    }

    public void setListAxisValue(List<AxisValue> listAxisValue) {
        this.listAxisValue = listAxisValue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "QueryBrandBean{" +
                "key='" + key + '\'' +
                ", desc='" + desc + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", maxValue='" + maxValue + '\'' +
                ", isShow=" + isShow +
                ", CurrentDate='" + CurrentDate + '\'' +
                ", CurrentNum='" + CurrentNum + '\'' +
                ", listPointValue=" + listPointValue +
                ", listAxisValue=" + listAxisValue +
                '}';
    }
}
