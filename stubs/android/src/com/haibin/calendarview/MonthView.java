// Stand-in for haibin CalendarView's MonthView (library not served here): the base of the month
// views named by CalendarView.setMonthView. The stand-in CalendarView draws the month itself.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public abstract class MonthView extends View {

    public MonthView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
    }
}
