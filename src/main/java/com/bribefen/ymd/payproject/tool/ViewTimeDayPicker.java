/*
 * Lets the user pick a year, a month, and a start and end day within that month, using wheels
 * separated by a fixed label wheel. init inflates the layout and styles the wheels, then calls
 * setSelectRange and setSolar. setSolar fills every wheel's adapter for the given date and
 * installs the item listeners. The year and month listeners rebuild the dependent wheels through
 * setReDay, which sizes both day wheels to the month's length. Each change updates the shared
 * current fields and reports the year, the 0-based month and both days to the registered listener.
 */
package com.bribefen.ymd.payproject.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ViewTimeDayPicker extends LinearLayout {
    private onSelectChangeListener onSelectChangeListener;
    private static final int DEFAULT_START_MONTH = 1;
    private static final int DEFAULT_END_MONTH = 12;
    private static final int DEFAULT_START_DAY = 1;
    private static final int DEFAULT_END_DAY = 31;


    /**
     * Item positions are offsets from each adapter's first value, so every read or write of a
     * position must add or subtract that wheel's lower bound.
     */
    private WheelView wheel_time_day_start, wheel_time_month, wheel_time_day_end, wheel_time_other, wheel_time_year_start;

    /**
     * Only the YEAR of each calendar bounds the year wheel. Both calendars start as the current
     * time, so by default the range covers a single year.
     */
    private Calendar initStartCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * These are 1-based month and day bounds for the first and last month of the range. Only
     * endDay is ever changed, when setSolar clamps it to a month's length.
     */
    private int startMonth = DEFAULT_START_MONTH;
    private int endMonth = DEFAULT_END_MONTH;
    private int endDay = DEFAULT_END_DAY;
    private int startDay = DEFAULT_START_DAY;
    private int currentYear;
    /**
     * The 1-based day of the month for the first and last day of the picked span.
     */
    private int currentStartDay;
    // 0-based, as Calendar.MONTH, in every report to onSelectChangeListener.
    private int currentMonth;
    private int currentEndDay;


    public ViewTimeDayPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewTimeDayPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = 21)
    public ViewTimeDayPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 设置默认时间
     *
     * @param year
     * @param mon
     * @param firstDay
     * @param lastDay
     */
    public void setSolar(int year, int mon, int firstDay, int lastDay) {
        // mon is 0-based like Calendar.MONTH, while the month wheels and the lists below use
        // 1-based numbers, hence the mon + 1 throughout. All wheels are rebuilt here, so
        // setSelectRange must be called before this for a new range to apply.
        this.currentYear = year;
        this.currentStartDay = firstDay;
        this.currentEndDay = lastDay;
        this.currentMonth = mon;
        // During construction no listener has been set yet, so the report from init's call is
        // skipped. A later call reports the passed values before any wheel is adjusted.
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onTimeSelectChanged(currentYear, currentMonth, currentStartDay, currentEndDay);
        }
        //年
        int startYear = initStartCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);

        // Months with 31 and with 30 days, as text. A month in neither list is February, whose
        // length follows the leap-year rule.
        String[] big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(big);
        final List<String> list_little = Arrays.asList(little);

        currentYear = year;
        // Adapter bounds are inclusive, so for years 2023 to 2025 and year 2024 the selected item
        // is 1.
        wheel_time_year_start.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheel_time_year_start.setCurrentItem(year - startYear);
        //月 起初时间 = 0
        if (startYear == endYear) {
            // With one year in the range, the month wheel runs from startMonth to endMonth. For
            // startMonth 3 and mon 4 (May), the item is 4 + 1 - 3 = 2.
            wheel_time_month.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
            wheel_time_month.setCurrentItem(mon + 1 - startMonth);
            currentMonth = mon;
        } else if (year == startYear) {
            //重新设置月份
            wheel_time_month.setAdapter(new NumericWheelAdapter(startMonth, 12));
            wheel_time_month.setCurrentItem(mon + 1 - startMonth);
            currentMonth = mon;
        } else if (year == endYear) {
            //重新设置月份
            wheel_time_month.setAdapter(new NumericWheelAdapter(1, endMonth));
            // This wheel starts at 1, so the 0-based mon is already the item position.
            wheel_time_month.setCurrentItem(mon);
            currentMonth = mon;
        } else {
            currentMonth = mon;
            wheel_time_month.setAdapter(new NumericWheelAdapter(1, 12));
            wheel_time_month.setCurrentItem(mon);
        }


        // The whole range lies in one month, so both day wheels share startDay..endDay, with
        // endDay cut down to the month's length.
        if (startYear == endYear && startMonth == endMonth) {
            if (list_big.contains(String.valueOf(mon + 1))) {
                // This writes the field, so the clamped value stays for later calls and for the
                // listeners.
                if (endDay > 31) {
                    endDay = 31;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else if (list_little.contains(String.valueOf(mon + 1))) {
                if (endDay > 30) {
                    endDay = 30;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                if (endDay > 29) {
                    endDay = 29;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else {
                if (endDay > 28) {
                    endDay = 28;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            }
            // Positions count from startDay, so with startDay 5 and day 12 the item is 7.
            wheel_time_day_start.setCurrentItem(currentStartDay - startDay);
            wheel_time_day_end.setCurrentItem(currentEndDay - startDay);
        } else {
            // In the first month of the range, days begin at startDay and end at the month's full
            // length.
            if (year == startYear && mon + 1 == startMonth) {
                if (list_big.contains(String.valueOf(mon + 1))) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, 31));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, 31));
                } else if (list_little.contains(String.valueOf(mon + 1))) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, 30));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, 30));
                } else if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, 29));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, 29));
                } else {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, 28));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, 28));
                }
                wheel_time_day_start.setCurrentItem(currentStartDay - startDay);
                wheel_time_day_end.setCurrentItem(currentEndDay - startDay);
            } else if (year == endYear && mon + 1 == endMonth) {
                if (list_big.contains(String.valueOf(mon + 1))) {
                    if (endDay > 31) {
                        endDay = 31;
                    }
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, endDay));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, endDay));
                } else if (list_little.contains(String.valueOf(mon + 1))) {
                    if (endDay > 30) {
                        endDay = 30;
                    }
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, endDay));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, endDay));
                } else if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    if (endDay > 29) {
                        endDay = 29;
                    }
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, endDay));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, endDay));
                } else {
                    if (endDay > 28) {
                        endDay = 28;
                    }
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, endDay));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, endDay));
                }
                wheel_time_day_start.setCurrentItem(currentStartDay - 1);
                wheel_time_day_end.setCurrentItem(currentEndDay - 1);
            } else {
                // Any other month shows all of its days, so the item is day - 1.
                if (list_big.contains(String.valueOf(mon + 1))) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, 31));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(mon + 1))) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, 30));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, 30));
                } else if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, 29));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wheel_time_day_start.setAdapter(new NumericWheelAdapter(1, 28));
                    wheel_time_day_end.setAdapter(new NumericWheelAdapter(1, 28));
                }
                wheel_time_day_start.setCurrentItem(currentStartDay - 1);
                wheel_time_day_end.setCurrentItem(currentEndDay - 1);
            }
        }


        //年
        wheel_time_year_start.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // Rebuilds the month wheel for the chosen year's bounds, then the day wheels
                // through setReDay, and reports once at the end.
                int year_num = index + startYear;
                currentYear = year_num;

                int currentMonthItem = wheel_time_month.getCurrentItem();//记录上一次选中位置
                if (startYear == endYear) {
                    //重新设置月份
                    wheel_time_month.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
                    //保持在同一个位置
                    if (currentMonthItem > wheel_time_month.getAdapter().getItemsCount() - 1) {
                        currentMonthItem = wheel_time_month.getAdapter().getItemsCount() - 1;
                        wheel_time_month.setCurrentItem(currentMonthItem);
                    }
                    // Converts the position back to a 1-based month using this adapter's lower
                    // bound; currentMonth stores it 0-based.
                    int month_num = currentMonthItem + startMonth;
                    currentMonth = month_num - 1;
                    // The day bounds repeat setSolar's choice: startDay only in startMonth, endDay
                    // only in endMonth. Here 31 is cut to the month's real length inside setReDay.
                    if (startMonth == endMonth) {
                        setReDay(year_num, month_num, startDay, endDay, list_big, list_little);
                    } else if (month_num == startMonth) {
                        setReDay(year_num, month_num, startDay, 31, list_big, list_little);
                    } else if (month_num == endMonth) {
                        setReDay(year_num, month_num, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == startYear) {
                    //重新设置月份
                    wheel_time_month.setAdapter(new NumericWheelAdapter(startMonth, 12));
                    //保持在同一个位置
                    if (currentMonthItem > wheel_time_month.getAdapter().getItemsCount() - 1) {
                        currentMonthItem = wheel_time_month.getAdapter().getItemsCount() - 1;
                        wheel_time_month.setCurrentItem(currentMonthItem);
                    }
                    int month_num = currentMonthItem + startMonth;
                    currentMonth = month_num - 1;

                    if (month_num == startMonth) {
                        setReDay(year_num, month_num, startDay, 31, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == endYear) {
                    //重新设置月份
                    wheel_time_month.setAdapter(new NumericWheelAdapter(1, endMonth));
                    //保持在同一个位置
                    if (currentMonthItem > wheel_time_month.getAdapter().getItemsCount() - 1) {
                        currentMonthItem = wheel_time_month.getAdapter().getItemsCount() - 1;
                        wheel_time_month.setCurrentItem(currentMonthItem);
                    }
                    // The end-year wheel starts at 1, so no lower-bound offset is added.
                    int month_num = currentMonthItem + 1;
                    currentMonth = month_num - 1;
                    if (month_num == endMonth) {
                        setReDay(year_num, month_num, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else {
                    wheel_time_month.setAdapter(new NumericWheelAdapter(1, 12));
                    // A full 1..12 wheel, so item + 1 is the month number and the item the 0-based
                    // month.
                    currentMonth = wheel_time_month.getCurrentItem();
                    setReDay(year_num, wheel_time_month.getCurrentItem() + 1, 1, 31, list_big, list_little);
                }
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onTimeSelectChanged(currentYear, currentMonth, currentStartDay, currentEndDay);
                }
            }
        });
        //月
        wheel_time_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index becomes a 1-based item count. For wheels starting at startMonth it is
                // shifted again, so with startMonth 3, item 0 gives 1 + 3 - 1 = 3.
                index += 1;
                if (startYear == endYear) {
                    index = index + startMonth - 1;
                    currentMonth = index - 1;
                    if (startMonth == endMonth) {
                        setReDay(currentYear, index, startDay, endDay, list_big, list_little);
                    } else if (startMonth == index) {
                        setReDay(currentYear, index, startDay, 31, list_big, list_little);
                    } else if (endMonth == index) {
                        setReDay(currentYear, index, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(currentYear, index, 1, 31, list_big, list_little);
                    }
                } else if (currentYear == startYear) {
                    index = index + startMonth - 1;
                    currentMonth = index - 1;
                    if (index == startMonth) {
                        setReDay(currentYear, index, startDay, 31, list_big, list_little);
                    } else {
                        setReDay(currentYear, index, 1, 31, list_big, list_little);
                    }
                } else if (currentYear == endYear) {
                    // The end-year wheel starts at 1, so index is already the 1-based month.
                    if (index == endMonth) {
                        setReDay(currentYear, wheel_time_month.getCurrentItem() + 1, 1, endDay, list_big, list_little);
                    } else {
                        setReDay(currentYear, wheel_time_month.getCurrentItem() + 1, 1, 31, list_big, list_little);
                    }
                    currentMonth = index - 1;
                } else {
                    setReDay(currentYear, index, 1, 31, list_big, list_little);
                    currentMonth = index - 1;
                }
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onTimeSelectChanged(currentYear, currentMonth, currentStartDay, currentEndDay);
                }
            }
        });

        //开始日
        wheel_time_day_start.setOnItemSelectedListener(index -> {
            // Each day wheel updates only its own day but reports all four values, so the listener
            // gets the full selection on every scroll.
            currentStartDay = index + 1;
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onTimeSelectChanged(currentYear, currentMonth, currentStartDay, currentEndDay);
            }
        });

        //结束日
        wheel_time_day_end.setOnItemSelectedListener(index -> {
            currentEndDay = index + 1;
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onTimeSelectChanged(currentYear, currentMonth, currentStartDay, currentEndDay);
            }
        });
    }

    /**
     * Rebuilds both day wheels for a 1-based month, unlike setSolar's 0-based mon, using
     * startDay..endDay with endDay clamped to the month's length in this local copy only. It keeps
     * the start wheel's previous position when that still fits; otherwise both wheels move to the
     * last day. For example, item 30 (day 31) becomes item 29 when April's 1..30 is loaded.
     * currentStartDay and currentEndDay are left as they were.
     */
    private void setReDay(int year, int mon, int startDay, int endDay, List<String> list_big, List<String> list_little) {
        int currentItem = wheel_time_day_start.getCurrentItem();//记录上一次选中位置
        if (list_big.contains(String.valueOf(mon))) {
            if (endDay > 31) {
                endDay = 31;
            }
            wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
            wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
        } else if (list_little.contains(String.valueOf(mon))) {
            if (endDay > 30) {
                endDay = 30;
            }
            wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
            wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                if (endDay > 29) {
                    endDay = 29;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else {
                if (endDay > 28) {
                    endDay = 28;
                }
                wheel_time_day_start.setAdapter(new NumericWheelAdapter(startDay, endDay));
                wheel_time_day_end.setAdapter(new NumericWheelAdapter(startDay, endDay));
            }
        }
        //保持在同一个位置
        if (currentItem > wheel_time_day_start.getAdapter().getItemsCount() - 1) {
            currentItem = wheel_time_day_start.getAdapter().getItemsCount() - 1;
            wheel_time_day_start.setCurrentItem(currentItem);
            wheel_time_day_end.setCurrentItem(currentItem);
        }

    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated without attaching and then added. The wheels must be looked up
        // before setCyclic and setTypeface, which use them. setSelectRange must run before
        // setSolar, which reads the calendars.
        View view = LayoutInflater.from(context).inflate(R.layout.view_time_picker1, this, false);
        addView(view);
        wheel_time_day_start = view.findViewById(R.id.wheel_time_day_start);
        wheel_time_month = view.findViewById(R.id.wheel_time_month);
        wheel_time_day_end = view.findViewById(R.id.wheel_time_day_end);
        wheel_time_other = view.findViewById(R.id.wheel_time_other);
        wheel_time_year_start = view.findViewById(R.id.wheel_time_year);

        // The separator wheel holds one fixed label item and does not scroll cyclically.
        wheel_time_other.setCyclic(false);
        List<String> list = new ArrayList<>();
        list.add("至");

        wheel_time_other.setAdapter(new ArrayWheelAdapter<>(list));

        // 设置是否循环滚动
        setCyclic(false);
        // 设置字体
        setTypeface(Typeface.DEFAULT);
        setSelectRange(initStartCalendar, endCalendar);
        setSolar(initStartCalendar.get(Calendar.YEAR), initStartCalendar.get(Calendar.MONTH), initStartCalendar.get(Calendar.DAY_OF_MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * 设置选择范围
     *
     * @param initStartCalendar
     * @param endCalendar
     */
    public void setSelectRange(Calendar initStartCalendar, Calendar endCalendar) {
        // Only stores the calendars; the wheels keep their current adapters until setSolar runs
        // again.
        this.initStartCalendar = initStartCalendar;
        this.endCalendar = endCalendar;
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        // The month and separator wheels are not changed here.
        wheel_time_year_start.setCyclic(cyclic);
        wheel_time_day_start.setCyclic(cyclic);
        wheel_time_day_end.setCyclic(cyclic);
    }


    /**
     * 设置滚动选择改变事件监听
     *
     * @param onSelectChangeListener
     */
    public void setOnSelectChangeListener(ViewTimeDayPicker.onSelectChangeListener onSelectChangeListener) {
        // Registering does not trigger a report; the first call comes from the next setSolar or
        // wheel change.
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Returns the value last set by setSolar or by a wheel listener.
     */
    public int getSelectYear() {
        return currentYear;
    }

    public int getCurrentStartDay() {
        return currentStartDay;
    }

    public int getCurrentEndDay() {
        return currentEndDay;
    }

    /**
     * 设置字体
     *
     * @param font 字体
     */
    public void setTypeface(Typeface font) {
        // The month wheel is not given the font.
        wheel_time_day_start.setTypeface(font);
        wheel_time_day_end.setTypeface(font);
        wheel_time_other.setTypeface(font);
        wheel_time_year_start.setTypeface(font);
    }


    /**
     * 滚动选择改变事件监听接口
     */
    public interface onSelectChangeListener {
        /**
         * 选择改变事件监听
         *
         * @param year
         * @param mon
         * @param startDay
         * @param endDay
         */
        void onTimeSelectChanged(int year, int mon, int startDay, int endDay);
    }
}
