// Stand-in for haibin CalendarView's CalendarView (library not served here): a View drawing one
// month as a grid of day cells under a row of weekday names, with one selected day. A tap on a
// day inside setRange's range selects it and fires onCalendarSelect(day, true); a tap outside
// fires onCalendarOutOfRange. A horizontal swipe shows the previous or next month unless
// setMonthViewScrollable(false); scrollToCalendar shows a month and selects a day in it
// (onCalendarSelect(day, false)). A change of the shown month fires onMonthChange(year, month).
// Today is selected at first, and a new select listener is told the selected day at once.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Unlike the library, whose CalendarView pages months in a ViewPager built from the MonthView and
 * WeekView classes it is given, this stub paints only the shown month in its own onDraw and keeps
 * that month, the selected day and the range in plain fields.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    /** The shown month, counted from 1. */
    private int year;
    private int month;
    private Calendar selected;
    /** Range bounds as yyyymmdd. */
    private int rangeStart = 0;
    private int rangeEnd = Integer.MAX_VALUE;
    private boolean monthScrollable = true;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{dayPaint, weekPaint, outPaint, selectedPaint}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        dayPaint.setColor(Color.BLACK);
        weekPaint.setColor(Color.GRAY);
        outPaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.WHITE);
        circlePaint.setColor(0xFFF04B4B);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Does nothing for a day outside the range. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!inRange(year, month, day)) {
            return;
        }
        showMonth(year, month);
        selected = day(year, month, day);
        invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    /** Single selection is the only mode of this stand-in. */
    public void setSelectSingleMode() {
    }

    /** Accepted only: this stand-in draws the month itself. */
    public void setMonthView(Class<? extends MonthView> monthViewClass) {
    }

    /** Accepted only: this stand-in draws the month itself. */
    public void setWeekView(Class<? extends WeekView> weekViewClass) {
    }

    public void setMonthViewScrollable(boolean monthScrollable) {
        this.monthScrollable = monthScrollable;
    }

    /** Months counted from 1; both ends are inside the range. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        rangeStart = key(minYear, minYearMonth, minYearDay);
        rangeEnd = key(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** The listener is told at once of the selected day (today at first) when it is in range. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null && selected != null && inRange(selected.getYear(), selected.getMonth(), selected.getDay())) {
            listener.onCalendarSelect(selected, false);
        }
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private boolean inRange(int year, int month, int day) {
        int key = key(year, month, day);
        return key >= rangeStart && key <= rangeEnd;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void showMonth(int year, int month) {
        if (year == this.year && month == this.month) {
            return;
        }
        this.year = year;
        this.month = month;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void moveMonth(int delta) {
        int index = year * 12 + month - 1 + delta;
        int newYear = index / 12;
        int newMonth = index % 12 + 1;
        if (key(newYear, newMonth, 31) < rangeStart || key(newYear, newMonth, 1) > rangeEnd) {
            return;
        }
        showMonth(newYear, newMonth);
    }

    private java.util.Calendar firstDay() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (7 * 48 * density), widthMeasureSpec),
                resolveSize((int) (headerHeight() + 6 * rowHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        for (int i = 0; i < WEEK.length; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f),
                    headerHeight() / 2 - (weekPaint.ascent() + weekPaint.descent()) / 2, weekPaint);
        }
        java.util.Calendar first = firstDay();
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Only the shown month's own days are drawn, so the cells before the first day and after
        // the last stay empty, and a tap there does nothing; the library's default month view
        // fills those cells with the neighbouring months' days.
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = headerHeight() + rowHeight * (cell / 7 + 0.5f);
            Paint paint = inRange(year, month, d) ? dayPaint : outPaint;
            if (selected != null && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == d) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, circlePaint);
                paint = selectedPaint;
            }
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The month changes in one step, and only when the finger lifts after a mostly
                // horizontal move of more than four touch slops; the library's pager follows the
                // finger and animates the page change.
                if (Math.abs(dx) > 4 * touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (monthScrollable) {
                        moveMonth(dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    onTap(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onTap(float x, float y) {
        if (y < headerHeight()) {
            return;
        }
        java.util.Calendar first = firstDay();
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / rowHeight());
        int d = row * 7 + column - (first.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (d < 1 || d > first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        Calendar calendar = day(year, month, d);
        if (inRange(year, month, d)) {
            selected = calendar;
            invalidate();
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarSelect(calendar, true);
            }
        } else if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarOutOfRange(calendar);
        }
    }
}
