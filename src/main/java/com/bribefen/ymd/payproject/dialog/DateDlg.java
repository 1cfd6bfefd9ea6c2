/*
 * Bottom sheet for choosing a period either by day or by month within one year. The constructor
 * keeps the caller's two Calendar objects by reference, onCreateView inflates the layout, and
 * setUiBeforShow wires two tabs that swap between the day picker container and the month
 * container. The month picker writes its selection straight back into those same Calendar objects,
 * so the caller reads the chosen range from its own instances.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.ViewTimePicker;

import java.util.Calendar;

public class DateDlg extends BottomBaseDialog{
    private Context mContext;
    private View inflate;
    private Calendar start;
    private  Calendar end;
    /**
     * Holds 1 for the day tab and 2 for the month tab; the constructor supplies the starting value
     * and the tab listeners overwrite it.
     */
    private int ChooseType;


    public DateDlg(Context context, Calendar keystart, Calendar keyend, int type) {
        super(context);
        mContext=context;
        start=keystart;
        end=keyend;
        ChooseType=type;

    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext, R.layout.dialog_bycalen, null);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {

        LinearLayout timePickerLl = inflate.findViewById(R.id.timepicker);
        LinearLayout ll_month = inflate.findViewById(R.id.ll_month);

        TextView tv_byMonth = inflate.findViewById(R.id.tv_byMonth);
        TextView tv_byDay = inflate.findViewById(R.id.tv_byDay);

        // Selecting a tab hides the other container and marks the active label with red 16sp text
        // and the inactive one with 14sp hint-coloured text.
        tv_byDay.setOnClickListener(v -> {
            ChooseType = 1;
            ll_month.setVisibility(View.GONE);
            timePickerLl.setVisibility(View.VISIBLE);
            tv_byDay.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_byDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_byMonth.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
            tv_byMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        });

        tv_byMonth.setOnClickListener(v -> {
            ChooseType = 2;
            ll_month.setVisibility(View.VISIBLE);
            timePickerLl.setVisibility(View.GONE);
            tv_byDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_byDay.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
            tv_byMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_byMonth.setTextColor(mContext.getResources().getColor(R.color.red));


        });


        ViewTimePicker viewTimePicker = inflate.findViewById(R.id.v_time_picker);
        viewTimePicker.setSelectRange(start, end);
        //年月格式回调
        viewTimePicker.setOnSelectChangeListener((year, month1, month2) -> {
            // Both ends share the picker's single year and are pinned to day 1.
            start.set(year, month1 - 1, 1);//Calendar的月份从0开始
            end.set(year, month2 - 1, 1);


        });
        viewTimePicker.setSolar(start.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1);






    }
}
