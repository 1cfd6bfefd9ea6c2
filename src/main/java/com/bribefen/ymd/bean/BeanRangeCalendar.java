/*
 * Pairs a start and an end Calendar so that a date range can travel as one Serializable object.
 * The year, month and day helpers read from the start Calendar only.
 */
package com.bribefen.ymd.bean;

import java.io.Serializable;
import java.util.Calendar;

public class BeanRangeCalendar implements Serializable {
    private Calendar mCalendarStart;
    private Calendar mCalendarEnd;

    public BeanRangeCalendar(Calendar mCalendarStart, Calendar mCalendarEnd) {
        this.mCalendarStart = mCalendarStart;
        this.mCalendarEnd = mCalendarEnd;
    }

    public Calendar getmCalendarStart() {
        return mCalendarStart;
    }

    public void setmCalendarStart(Calendar mCalendarStart) {
        this.mCalendarStart = mCalendarStart;
    }

    public Calendar getmCalendarEnd() {
        return mCalendarEnd;
    }

    public void setmCalendarEnd(Calendar mCalendarEnd) {
        this.mCalendarEnd = mCalendarEnd;
    }

    /**
     * Throws NullPointerException if the start Calendar is null.
     */
    public int getmCalendarStartYear() {
        return mCalendarStart.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
     */
    public int getmCalendarStartMonth() {
        return mCalendarStart.get(Calendar.MONTH);
    }

    public int getmCalendarStartDay() {
        return mCalendarStart.get(Calendar.DAY_OF_MONTH);
    }
}
