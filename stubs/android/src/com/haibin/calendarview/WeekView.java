// Stand-in for haibin CalendarView's WeekView (library not served here): the base of the week
// views named by CalendarView.setWeekView. The stand-in CalendarView draws the month itself.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public abstract class WeekView extends View {

    public WeekView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
    }
}
