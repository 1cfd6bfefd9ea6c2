package com.bribefen.ymd.util.magicindicator.calendar;

import android.content.Context;

import com.haibin.calendarview.MonthView;

/**
 * Month view for the single-select day calendar (DayCalendarDlg), passed by class to
 * CalendarView.setMonthView.
 */
public class SingleSelectMonthView extends MonthView {

    public SingleSelectMonthView(Context context) {
        super(context);
    }
}
