/*
 * Describes one chart series: its key, title, unit, a visibility flag, and the axis labels and
 * points to plot. There are no list setters, so callers fill the lists in place through the
 * getters.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

/**
 * The chart lists are transient (hellocharts values are not Serializable): after the bean has
 * travelled as an extra they come back null and are re-created empty on first access.
 */
public class DataListBean implements Serializable {
    private String key;
    private String title;
    private String unit;
    /**
     * Defaults to true, so a new bean reports isShow() as true until setShow(false) is called.
     */
    private boolean show = true;
    /**
     * This class has a setter but no getter for this field, so the value is carried along when the
     * bean is serialized.
     */
    private String currentTime;
    private transient List<AxisValue> listAxisValue = new ArrayList<>();
    private transient List<PointValue> listPointValue = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * The null check creates the list at most once per instance, and every later call returns that
     * same list. Items added through the returned reference therefore stay in the bean.
     */
    public List<AxisValue> getListAxisValue() {
        if (listAxisValue == null) {
            listAxisValue = new ArrayList<>();
        }
        return listAxisValue;
    }

    /**
     * Follows the same pattern as getListAxisValue: create the list if null, then return the same
     * instance on each call.
     */
    public List<PointValue> getListPointValue() {
        if (listPointValue == null) {
            listPointValue = new ArrayList<>();
        }
        return listPointValue;
    }
}
