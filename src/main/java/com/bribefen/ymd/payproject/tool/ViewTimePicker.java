/*
 * A compound view that picks one year and a start and end month inside it, bounded by two
 * calendars; the end month can never come before the start month. init inflates the layout, binds
 * the wheels and then calls setSolar. setSolar builds the wheel adapters from initStartCalendar
 * and endCalendar and installs the three selection listeners. The selection lives in currentYear,
 * currentStartMonth and currentEndMonth, and each change is pushed to onSelectChangeListener.
 * setSelectRange only stores the bounds, so setSolar must be called after it before the wheels
 * reflect the new range.
 */
package com.bribefen.ymd.payproject.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewTimePicker extends LinearLayout {

    /**
     * wheel_time_other holds one fixed label item shown between the two month wheels.
     */
    private WheelView wheel_time_year_start, wheel_time_month_start, wheel_time_month_end, wheel_time_day_start, wheel_time_day_end,wheel_time_other;

    /**
     * Months are 1-based (Calendar.MONTH + 1); currentEndMonth is derived from currentStartMonth
     * plus the end wheel's index.
     */
    private int currentYear,currentStartMonth,currentEndMonth;

    private onSelectChangeListener onSelectChangeListener;

    /**
     * Both bounds default to the moment of construction, so the initial range is a single month of
     * the current year.
     */
    private Calendar initStartCalendar=Calendar.getInstance();
    private Calendar endCalendar=Calendar.getInstance();



    public ViewTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ViewTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }



    private void init(Context context, AttributeSet attrs){
        // Inflating with attachToRoot false returns the layout root itself, which is then attached
        // explicitly with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_time_picker,this,false);
        addView(view);
        wheel_time_month_start=view.findViewById(R.id.wheel_time_month_start);
        wheel_time_month_end=view.findViewById(R.id.wheel_time_month_end);
        wheel_time_other=view.findViewById(R.id.wheel_time_other);
        wheel_time_year_start=view.findViewById(R.id.wheel_time_year);
        // setCyclic below never touches this wheel, so it stays non-cyclic.
        wheel_time_other.setCyclic(false);
        List<String> rangList=new ArrayList<>();
        rangList.add("至");
        wheel_time_other.setAdapter(new ArrayWheelAdapter<>(rangList));

        // The wheels must already be bound above, because setCyclic and setTypeface dereference
        // them.
        setCyclic(false);// 默认不循环
        // 设置字体
        setTypeface(Typeface.DEFAULT);
        setSelectRange(initStartCalendar,endCalendar);
        // With the defaults, this selects the current year and the current month as both start and
        // end.
        setSolar(initStartCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH)+1);//设置起始时间
    }

    /**
     * Only the Calendar references are stored; the wheels are not rebuilt until setSolar runs.
     */
    public void setSelectRange(Calendar initStartCalendar,Calendar endCalendar){
        this.initStartCalendar=initStartCalendar;
        this.endCalendar=endCalendar;
    }

    /**
     * The label wheel is excluded.
     */
    public void setCyclic(boolean cyclic) {
        wheel_time_year_start.setCyclic(cyclic);
        wheel_time_month_start.setCyclic(cyclic);
        wheel_time_month_end.setCyclic(cyclic);
    }

    public void setOnSelectChangeListener(ViewTimePicker.onSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public int getSelectYear(){
        return currentYear;
    }

    public int getStartMonth(){
        return currentStartMonth;
    }

    public int getEndMonth(){
        return currentEndMonth;
    }

    /**
     * 设置起始时间
     */
    public void setSolar(int startYear, int startMonth) {
        // The end month starts equal to the start month, which matches the end wheel being reset
        // to index 0 further down.
        this.currentYear = startYear;
        this.currentStartMonth =startMonth;
        this.currentEndMonth=startMonth;
        if (onSelectChangeListener!=null){
            onSelectChangeListener.onTimeSelectChanged(currentYear,currentStartMonth,currentEndMonth);
        }
        int setStartYear = initStartCalendar.get(Calendar.YEAR);
        int setEndYear = endCalendar.get(Calendar.YEAR);

        // The range is inclusive, so bounds of 2021 and 2023 give three items.
        wheel_time_year_start.setAdapter(new NumericWheelAdapter(setStartYear, setEndYear, "年"));// 年

        int setStartMonth = initStartCalendar.get(Calendar.MONTH)+1;
        int setEndMonth = endCalendar.get(Calendar.MONTH)+1;
        // The index is the offset from the first year; for example, 2022 with a first year of 2021
        // gives index 1.
        wheel_time_year_start.setCurrentItem(startYear - setStartYear);//当前年(居中间)
        if (setStartYear==setEndYear){//起始和结束年在同一年则起始月就是开始的那个月，结束月就是结束的那个月。
            wheel_time_month_start.setAdapter(new NumericWheelAdapter(setStartMonth, setEndMonth, "月"));
            // For example, a range from March to August with a start month of 5 gives index 2, and
            // the end wheel then lists 5 to 8.
            wheel_time_month_start.setCurrentItem(currentStartMonth-setStartMonth);//当前月(居中间)

            // 结束月从当前起始月开始
            wheel_time_month_end.setAdapter(new NumericWheelAdapter((currentStartMonth - setStartMonth)+setStartMonth, setEndMonth, "月"));
        }else {
            if (startYear==setStartYear) {//起始年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是开始的那个月，结束月就是月末，即12月。
                wheel_time_month_start.setAdapter(new NumericWheelAdapter(setStartMonth, 12, "月"));
                wheel_time_month_start.setCurrentItem(currentStartMonth-setStartMonth);//当前月(居中间)
                // 结束月从当前起始月开始
                wheel_time_month_end.setAdapter(new NumericWheelAdapter((currentStartMonth - setStartMonth)+setStartMonth, 12, "月"));
            } else if (startYear==setEndYear) {//结束年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是1，结束月就是结束的那个月。
                wheel_time_month_start.setAdapter(new NumericWheelAdapter(1, setEndMonth, "月"));
                // This wheel begins at month 1, so the index is month minus one.
                wheel_time_month_start.setCurrentItem(currentStartMonth -1);//当前月(居中间)
                // 结束月从当前起始月开始
                wheel_time_month_end.setAdapter(new NumericWheelAdapter((currentStartMonth)+setStartMonth-setStartMonth, setEndMonth, "月"));
            } else {//要不然起始月就是1，结束一定是12
                wheel_time_month_start.setAdapter(new NumericWheelAdapter(1, 12, "月"));
                wheel_time_month_start.setCurrentItem(currentStartMonth -1);//当前月(居中间)
                // 结束月从当前起始月开始
                wheel_time_month_end.setAdapter(new NumericWheelAdapter((currentStartMonth)+setStartMonth-setStartMonth, 12, "月"));
            }
        }

        // Index 0 of the end wheel is currentStartMonth, so this agrees with currentEndMonth.
        wheel_time_month_end.setCurrentItem(0);

        //选中起始年的时候
        wheel_time_year_start.setOnItemSelectedListener(index -> {
            // The defaults already cover the case where both bounds fall in one year, so the empty
            // branch below changes nothing.
            int newStartMonth=setStartMonth;//根据年确定月
            int newEndMonth=setEndMonth;
            currentYear=index+setStartYear;//返回选中的项
            if (setStartYear==setEndYear){//起始和结束年在同一年则起始月就是开始的那个月，结束月就是结束的那个月。
            }else {
                if (currentYear==setStartYear){//起始年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是开始的那个月，结束月就是月末，即12月。
                    newEndMonth=12;
                } else if (currentYear==setEndYear){//结束年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是1，结束月就是结束那个月。
                    newStartMonth=1;
                    newEndMonth=setEndMonth;
                } else {//要不然起始月就是1，结束一定是12
                    newStartMonth=1;
                    newEndMonth=12;
                }
            }
            // Both month wheels get the same range and are reset to its first month, discarding
            // the previous month choice.
            wheel_time_month_start.setAdapter(new NumericWheelAdapter(newStartMonth, newEndMonth, "月"));
            wheel_time_month_end.setAdapter(new NumericWheelAdapter(newStartMonth, newEndMonth, "月"));

            wheel_time_month_start.setCurrentItem(0);
            wheel_time_month_end.setCurrentItem(0);

            currentStartMonth=newStartMonth;
            currentEndMonth=newStartMonth;
            if (onSelectChangeListener!=null){
                onSelectChangeListener.onTimeSelectChanged(currentYear,currentStartMonth,currentEndMonth);
            }
        });

        //选中起始月的时候
        wheel_time_month_start.setOnItemSelectedListener(index -> {
            // The chosen month is the index plus the first month of the start wheel's current
            // range, which depends on currentYear. For example, in the first year with a bounding
            // month of 4, index 2 gives month 6 and the end wheel then lists 6 to 12.
            int newEndMonth;
            int monthNum;
            if (setStartYear==setEndYear){//起始和结束年在同一年则起始月就是开始的那个月，结束月就是结束的那个月。
                monthNum=index+setStartMonth;
                newEndMonth=setEndMonth;
            }else {
                if (currentYear==setStartYear){//起始年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是开始的那个月，结束月就是月末，即12月。
                    monthNum=index+setStartMonth;
                    newEndMonth=12;
                } else if (currentYear==setEndYear){//结束年和一级滚轮的当前显示年在同一年则一级滚轮起始月就是1，结束月就是结束那个月。
                    monthNum=index+1;
                    newEndMonth=setEndMonth;
                } else {//要不然起始月就是1，结束一定是12
                    monthNum=index+1;
                    newEndMonth=12;
                }
            }
            // The end wheel restarts at the chosen start month, so an end month earlier than the
            // start month cannot be picked.
            wheel_time_month_end.setAdapter(new NumericWheelAdapter(monthNum, newEndMonth, "月"));
            wheel_time_month_end.setCurrentItem(0);

            currentStartMonth=monthNum;
            currentEndMonth=monthNum;
            if (onSelectChangeListener!=null){
                onSelectChangeListener.onTimeSelectChanged(currentYear,currentStartMonth,currentEndMonth);
            }

        });

        wheel_time_month_end.setOnItemSelectedListener(index -> {
            // This works because the end wheel's first item is always currentStartMonth; for
            // example, a start of 6 and index 3 give 9.
            currentEndMonth=currentStartMonth+index;
            if (onSelectChangeListener!=null){
                onSelectChangeListener.onTimeSelectChanged(currentYear,currentStartMonth,currentEndMonth);
            }
        });
    }


    /**
     * All four bound wheels, including the label wheel, get the font.
     */
    public void setTypeface(Typeface font) {
        wheel_time_month_start.setTypeface(font);
        wheel_time_month_end.setTypeface(font);
        wheel_time_other.setTypeface(font);
        wheel_time_year_start.setTypeface(font);
    }

    /**
     * 选中的年份、起始月和结束月变化时回调
     */
    public interface onSelectChangeListener{
        /**
         * The months are 1-based. This is called from setSolar and on every wheel selection, with
         * the end month never below the start month.
         */
        void onTimeSelectChanged(int currrySelectYear,int startSelectMont,int endSelectMonth);
    }


}
