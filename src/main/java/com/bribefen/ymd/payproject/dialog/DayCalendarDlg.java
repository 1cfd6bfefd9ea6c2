/*
 * Bottom sheet that lets the user pick one day on a month calendar bounded by a start and end
 * date, and reports it to an ItemClickListener as a java.util.Calendar. Tapping the month title
 * closes the sheet and opens a year-and-month wheel picker, and confirming there reopens the
 * sheet. The fields Nowdate and type carry that year-month choice across the two dialogs: type 1
 * with Nowdate set scrolls the calendar to Nowdate, while type 0 with no Nowdate falls back to
 * tmpCalendar. The chosen day lives in mCalendar, set by the calendar view's select callback.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.magicindicator.calendar.SingleSelectMonthView;
import com.bribefen.ymd.util.magicindicator.calendar.SingleSelectWeekView;

import java.util.Date;

public class DayCalendarDlg extends BottomBaseDialog{
    private Date Nowdate;
    private TextView tv_confirm;
    private TextView tv_month;
    private TimePickerView timePicker;
    private java.util.Calendar startDate;
    private java.util.Calendar endDate;
    private java.util.Calendar tmpCalendar;
    /**
     * Last day tapped on the calendar view; null until the user taps a day, which keeps confirm
     * and month-title updates inactive.
     */
    private Calendar mCalendar;
    private ItemClickListener itemClickListener;
    private View inflate;
    private CalendarView calendar_view;
    private TextView tv_dia_month;
    private int type =0;
    private TextView tv_ok;

    public void setOnItemClickListener (ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }




    public DayCalendarDlg(Context context, java.util.Calendar startDate, java.util.Calendar endDate, java.util.Calendar tmpCalendar) {
        super(context);
        this.startDate=startDate;
        this.endDate=endDate;
        this.tmpCalendar=tmpCalendar;
    }

    public interface ItemClickListener {

        void click(View v, java.util.Calendar calendar);
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext,R.layout.dlg_calendar_select,null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        calendar_view = inflate.findViewById(R.id.calendar_view);
        tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_month = inflate.findViewById(R.id.tv_month);

        // Confirm does nothing until a day has been chosen. The calendar library's day is
        // converted through its epoch millis into a fresh java.util.Calendar, and
        // itemClickListener must have been set before confirm is tapped.
        tv_confirm.setOnClickListener(v -> {
            if (mCalendar == null) {
                return;
            }
            dismiss();
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(mCalendar.getTimeInMillis());
            itemClickListener.click(v, calendar);
        });

        // Nowdate is a java.util.Date, whose getYear counts from 1900 and getMonth from 0, hence
        // the +1900 and +1 below.
        if (Nowdate!=null&&type==1){
            //点击年月时要显示的当前的日期
            calendar_view.scrollToCalendar(Nowdate.getYear() + 1900, Nowdate.getMonth() + 1, 1);
            tv_month.setText(DateUtil.dateToString(Nowdate.getTime(), "yyyy年MM月"));
        }

        // type is reset to 0 here and set back to 1 when the wheel picker scrolls or confirms.
        tv_month.setOnClickListener(v -> {
            dismiss();
            type=0;
            timePicker.show();

        });
        //单选模式
        calendar_view.setSelectSingleMode();
        calendar_view.setMonthView(SingleSelectMonthView.class);
        calendar_view.setWeekView(SingleSelectWeekView.class);
        //设置月份是否可以左右滑动
        calendar_view.setMonthViewScrollable(false);


        calendar_view.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int i, int i1) {
                // Month changes relabel the title only once a day has been chosen, and the label
                // is set 50 ms later through the view's message queue. Month i1 is 1-based, so i1
                // = 3 becomes Calendar month 2, day 1.
                if (mCalendar != null) {
                    java.util.Calendar shown = java.util.Calendar.getInstance();
                    shown.clear();
                    shown.set(i, i1 - 1, 1);
                    tv_month.postDelayed(() -> tv_month.setText(DateUtil.dateToString(shown.getTimeInMillis(), "yyyy年MM月")), 50);

                }

            }
        });
        calendar_view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                T.showShort("当前日期不允许选择");

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                mCalendar = calendar;

            }
        });
        //设置起始时间和终止时间
        calendar_view.setRange(startDate.get(java.util.Calendar.YEAR), startDate.get(java.util.Calendar.MONTH) + 1, startDate.get(java.util.Calendar.DAY_OF_MONTH),
                endDate.get(java.util.Calendar.YEAR), endDate.get(java.util.Calendar.MONTH) + 1, endDate.get(java.util.Calendar.DAY_OF_MONTH));

        // The wheel picker is rebuilt each time this method runs. Its pick callback closes it and
        // stores the date, and its change listener updates Nowdate, type and the picker header
        // while the wheels move. setType shows only the year and month wheels, and setRangDate
        // bounds them by the same startDate and endDate as the calendar.
        timePicker = new TimePickerBuilder(mContext, (date, v) -> {
            timePicker.dismissImmediately();
            Nowdate=date;
        })


                .setContentTextSize(20)
                .setTimeSelectChangeListener(date -> {
                            Nowdate = date;
                            type=1;
                            tv_dia_month.setText(DateUtil.dateToString(date.getTime(), "yyyy年MM月"));
                        }
                )
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f)
                .setLayoutRes(R.layout.layout_dialog_date, v -> {
                    tv_dia_month = v.findViewById(R.id.tv_dia_month);
                    // After 50 ms the picker is set to the calendar view's selected day and its
                    // header shows that month.
                    calendar_view.postDelayed(() -> {
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        calendar.setTimeInMillis(calendar_view.getSelectedCalendar().getTimeInMillis());
                        tv_dia_month.setText(DateUtil.dateToString(calendar.getTimeInMillis(), "yyyy年MM月"));
                        timePicker.setDate(calendar);
                    }, 50);

                    tv_ok = v.findViewById(R.id.ok);
                    tv_ok.setOnClickListener(v1 -> {
                        // returnData fires the pick callback, which stores Nowdate; type 1 and
                        // show() then reopen the day sheet so it can scroll to that month.
                        timePicker.returnData();
                        timePicker.dismiss();
                        type=1;
                        show();//展示窗口
                    });

                })
                .setOutSideCancelable(true)

                .build();

        //没有选择过年月时要显示的当前的日期
        if (Nowdate==null&&type==0){
            // java.util.Calendar months start at 0, so MONTH 0 is passed to the calendar view as
            // 1.
            calendar_view.scrollToCalendar(tmpCalendar.get(java.util.Calendar.YEAR), tmpCalendar.get(java.util.Calendar.MONTH) + 1, tmpCalendar.get(java.util.Calendar.DAY_OF_MONTH));
            tv_month.setText(DateUtil.dateToString(tmpCalendar.getTimeInMillis(), "yyyy年MM月"));
        }
    }
}
