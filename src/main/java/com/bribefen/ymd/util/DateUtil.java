/*
 * Date helpers: formatting and parsing between millisecond times and text patterns, fen-to-yuan
 * conversion, and three picker dialogs that write the user's choice into a caller's TextView. Each
 * dialog is held in a static field so click listeners built inside its layout callback can reach
 * it, and opening a second dialog of the same kind replaces the reference the first one's buttons
 * use. ShowByDayTab shares ChooseType and choseDate among its tab switches, its select callback
 * and its submit button. ShowDayTime reads and writes the static currentTime, so the last chosen
 * day is the one the next dialog opens on.
 */
package com.bribefen.ymd.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.dialog.DayCalendarDlg;
import com.bribefen.ymd.payproject.tool.ViewTimePicker;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Read by the submit and cancel buttons of the dialog ShowByDayTab builds; it is assigned
     * before show, so it is set by the time they can be clicked.
     */
    private static TimePickerView pvCustomLunar;
    private static TimePickerView monthPicker;
    /**
     * ShowByDayTab resets this to day mode when it opens, and the tab picked in that dialog
     * decides what submit writes.
     */
    private static int ChooseType = 1;  //1为按日选择   2为按月选择
    /**
     * Filled when returnData fires the select callback; in day mode the submit handler reads it
     * right after that call.
     */
    private static Date choseDate;

    /**
     * Stays zero until a day is picked in ShowDayTime, and with zero that dialog's calendar is set
     * to the epoch instant, earlier than its one-year range.
     */
    public static long currentTime;

    /**
     * The current moment moved back one calendar year, with month, day and time of day kept.
     */
    public static Calendar getDefaultStartCalendar() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.YEAR, -1);
        return instance;
    }

    /**
     * With add8 true the instant is formatted as given in the device zone; with false 28,800,000
     * ms (8 hours) is first subtracted, so a time that would print 10:00 prints 02:00.
     */
    public static String dateToString(long timeMillis, String pattern, boolean add8) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE);
        return sdf.format(new Date(add8 ? timeMillis : (timeMillis - 28800000L)));
    }

    public static String dateToString(long timeMillis, String pattern) {
        return dateToString(timeMillis, pattern, true);
    }

    /**
     * Returns 0 when parsing fails or strTime is null, so a 0 result cannot be told apart from the
     * epoch instant itself.
     */
    public static long stringToLong(String strTime, String timeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.SIMPLIFIED_CHINESE);
        try {
            return sdf.parse(strTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Parses with sFormat and formats with dFormat through dateToString with add8 true; if parsing
     * fails the input string is returned unchanged.
     */
    public static String stringToString(String time, String sFormat, String dFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(sFormat, Locale.SIMPLIFIED_CHINESE);
        try {
            Date date = sdf.parse(time);
            time = dateToString(date.getTime(), dFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;

    }

    public static String getTime1(Date date) {//可根据需要自行截取数据显示
        // Uses the device default locale, unlike the other formatters here, which are fixed to
        // simplified Chinese.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * 年月选择器
     *
     * @param endDate
     * @param startDate
     * @param context
     */
    public static void ShowMonthTime(Calendar endDate, Calendar startDate, Context context, TextView tv_month) {
        // One-element array, so the layout callback can store the header view and the change
        // listener can update it later.
        final TextView[] tv_dia_month = new TextView[1];
        // Opens on endDate, lets the user pick only between startDate and endDate, and shows only
        // the year and month wheels; tapping outside closes the dialog without writing anything.
        monthPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs when the OK button calls returnData, writing the chosen year and month into
                // the caller's view.
                tv_month.setText(dateToString(date.getTime(), "yyyy年MM月"));
            }
        })
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5F)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.layout_dialog_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView ok = v.findViewById(R.id.ok);
                        tv_dia_month[0] = v.findViewById(R.id.tv_dia_month);
                        tv_dia_month[0].setText(dateToString(endDate.getTimeInMillis(), "yyyy年MM月"));
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect above; calling dismiss alone would
                                // close the dialog without updating tv_month.
                                monthPicker.returnData();
                                monthPicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(date -> {
                    // Keeps the dialog header in step with the wheels while the user scrolls,
                    // before OK is pressed.
                    tv_dia_month[0].setText(dateToString(date.getTime(), "yyyy年MM月"));
                })
                .build();
        monthPicker.show();
    }

    /**
     * Holds the most recently opened day dialog; each ShowDayTime call replaces it.
     */
    private static DayCalendarDlg dlg;

    /**
     * Builds the selectable range as one year back up to the current moment and moves the passed
     * calendar to currentTime to serve as the initial day. calenderStart and calenderEnd do not
     * affect this dialog.
     */
    public static void ShowDayTime(Calendar calenderStart, Calendar calenderEnd, Calendar calendar, Context baseContext, TextView tv_day_month) {
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = getDefaultStartCalendar();
        calendar.setTimeInMillis(currentTime);
        dlg = new DayCalendarDlg(baseContext, minDate, maxDate, calendar);
        dlg.setOnItemClickListener((view, calenderInfo) -> {
            // Saving the pick in currentTime makes the next ShowDayTime open on this same day.
            currentTime = calenderInfo.getTimeInMillis();
            tv_day_month.setText(dateToString(calenderInfo.getTimeInMillis(), "yyyy/MM/dd"));
        });
        dlg.show();
    }

    /**
     * 日帅选
     *
     * @param baseContext
     * @param tv_day_month
     */
    public static void ShowByDayTab(Context baseContext, TextView tv_day_month, Calendar calenderStart, Calendar calenderEnd, Calendar calendar) {
        // One-element arrays, so the month picker's lambda can change the start and end months;
        // both hold the current moment until that listener reports a selection.
        final Calendar[] calendarStart = {Calendar.getInstance()};
        final Calendar[] calendarEnd = {Calendar.getInstance()};
        ChooseType = 1;

        pvCustomLunar = new TimePickerBuilder(baseContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                choseDate = date;
            }
        })
                .setDate(calendarEnd[0])
                .setLayoutRes(R.layout.dialog_bycalen, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tv_submit = v.findViewById(R.id.tv_submit);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_submit.setOnClickListener(v1 -> {
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                            // Day mode formats choseDate through getTime1; month mode formats the
                            // two month calendars as yyyy.MM.
                            if (ChooseType == 1) {//日
                                tv_day_month.setText(getTime1(choseDate));
                            } else {
                                String sdate = dateToString(calendarStart[0].getTimeInMillis(), "yyyy.MM");
                                String edate = dateToString(calendarEnd[0].getTimeInMillis(), "yyyy.MM");
                                tv_day_month.setText(sdate + "至" + edate);
                            }
                        });
                        tv_cancel.setOnClickListener(v12 -> pvCustomLunar.dismiss());
                        final LinearLayout ll = v.findViewById(R.id.timepicker);
                        final LinearLayout ll_month = v.findViewById(R.id.ll_month);
                        final TextView tv_month = v.findViewById(R.id.tv_byMonth);
                        final TextView tv_day = v.findViewById(R.id.tv_byDay);
                        // Tab switch: ChooseType decides what submit writes, the day and month
                        // layouts swap visibility, and the active tab turns red at 16sp while the
                        // other turns to the hint color at 14sp.
                        tv_day.setOnClickListener(v13 -> {
                            ChooseType = 1;
                            ll_month.setVisibility(View.GONE);
                            ll.setVisibility(View.VISIBLE);
                            tv_day.setTextColor(baseContext.getResources().getColor(R.color.red));
                            tv_day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            tv_month.setTextColor(baseContext.getResources().getColor(R.color.tabhinttext));
                            tv_month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        });
                        tv_month.setOnClickListener(v14 -> {
                            ChooseType = 2;
                            ll_month.setVisibility(View.VISIBLE);
                            ll.setVisibility(View.GONE);
                            tv_day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            tv_day.setTextColor(baseContext.getResources().getColor(R.color.tabhinttext));
                            tv_month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            tv_month.setTextColor(baseContext.getResources().getColor(R.color.red));
                        });

                        ViewTimePicker mPicker = v.findViewById(R.id.v_time_picker);
                        mPicker.setSelectRange(calenderStart, calenderEnd);
                        mPicker.setOnSelectChangeListener((dateOfLunar, smonth, emonth) -> {
                            // The picker reports months counting from 1 and Calendar counts from
                            // 0, hence the minus one; smonth 3 becomes Calendar.MARCH (2), and the
                            // day is fixed to the 1st.
                            calendarStart[0].set(dateOfLunar, smonth - 1, 1);
                            calendarEnd[0].set(dateOfLunar, emonth - 1, 1);
                        });
                        // The reverse shift: Calendar.MONTH plus one gives the 1-based month the
                        // picker expects, in the passed calendar's year.
                        mPicker.setSolar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.0F)
                .build();
        pvCustomLunar.show();
    }

    public static String getCurrentTime() {
        Date date = new Date();//获得系统时间.
        // Six digits, two each for year, month and day, in the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        String nowTime = sdf.format(date);
        return nowTime;
    }

    /**
     * s is an amount in fen, so dividing by 100 gives yuan; "1250" shows as 12.5元. Division by 100
     * always terminates, so divide with no scale does not throw, but a non-numeric s throws
     * NumberFormatException.
     */
    public static void getMoney(String s, TextView money) {
        BigDecimal bd1 = new BigDecimal(s);
        BigDecimal bd2 = new BigDecimal(100);
        money.setText(bd1.divide(bd2).doubleValue() + "元");
    }

    /**
     * Same fen-to-yuan conversion, written to the item's right-hand text with no unit suffix.
     */
    public static void getRMoney(String s, MyEditItem money) {
        BigDecimal bd1 = new BigDecimal(s);
        BigDecimal bd2 = new BigDecimal(100);
        money.setRightText(bd1.divide(bd2).doubleValue() + "");
    }

    /**
     * Returns yuan as text, so "5" gives "0.05"; going through double means amounts of
     * 1,000,000,000 fen or more print in the 1.0E7 form.
     */
    public static String changeYuan(String s) {
        BigDecimal bd1 = new BigDecimal(s);
        BigDecimal bd2 = new BigDecimal(100);
        String yuan = bd1.divide(bd2).doubleValue() + "";
        return yuan;
    }
}
