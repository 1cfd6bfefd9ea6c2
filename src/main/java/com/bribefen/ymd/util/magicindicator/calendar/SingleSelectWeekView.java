package com.bribefen.ymd.util.magicindicator.calendar;

import android.content.Context;

import com.haibin.calendarview.WeekView;

/**
 * Week view for the single-select day calendar (DayCalendarDlg), passed by class to
 * CalendarView.setWeekView.
 */
public class SingleSelectWeekView extends WeekView {

    public SingleSelectWeekView(Context context) {
        super(context);
    }
}
