/*
 * Lets the user pick a profit-share tier and a date for two setting rows, and shows each choice as
 * that row's right-hand text. Tapping tv_frdw opens a dialog listing five fixed tier labels built
 * in onCreate. Tapping tv_zczq opens a year-month-day picker that is built fresh on each tap. The
 * choices are only displayed; nothing in this class stores or sends them.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.FenRunSettingDIg;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/pay/BusinessInfoSettingAct")
public class BusinessInfoSettingAct extends BaseActivity {

    private Unbinder bind;
    private FenRunSettingDIg fenRunSettingDIg;

    /**
     * Shared by the dialog and its callback: the position handed back indexes this list, so it
     * must be 0 to 4.
     */
    private List<String> stringList = new ArrayList<>();

    private TimePickerView monthPicker;
    private Calendar endDate, startDate;

    @BindView(R.id.tv_zczq)
    MyEditItem tv_zczq;

    @BindView(R.id.tv_frdw)
    MyEditItem tv_frdw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info_setting);
        init_title(getString(R.string.dlxx));
        bind = ButterKnife.bind(this);

        // Five labels, tier 1 to tier 5, each naming its profit share; tier 1 shares nothing.
        stringList.add("第1档 ｜ 分润 0");
        stringList.add("第2档 ｜ 分润 2元/万");
        stringList.add("第3档 ｜ 分润 2.5元/万");
        stringList.add("第4档 ｜ 分润 3元/万");
        stringList.add("第5档 ｜ 分润 3.5元/万");
    }

    @OnClick({R.id.tv_zczq, R.id.tv_frdw})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_frdw:
                // A new dialog is built on every tap and loaded with the same list.
                fenRunSettingDIg = new FenRunSettingDIg(baseContext);
                fenRunSettingDIg.setData(stringList);
                fenRunSettingDIg.setYesOnclickListener(new FenRunSettingDIg.OnYesOnclickListener() {
                    @Override
                    public void onYesOnclick(int position) {
                        // For example, choosing the third row sets the text to stringList.get(2),
                        // the tier 3 label.
                        tv_frdw.setRightText(stringList.get(position));
                    }
                });
                fenRunSettingDIg.show();
                break;
            case R.id.tv_zczq:

                ShowFenRun();
                break;
        }
    }

    private void ShowFenRun() {
        // Both bounds are rebuilt each time the picker opens, so the latest selectable day is the
        // day it is opened.
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 is the first month; the first day of year 2000 is
        // the earliest selectable day.
        startDate.set(2000, 0, 1);
        // The boolean array shows the year, month and day columns and hides hour, minute and
        // second; setDate(endDate) opens the picker on today.
        monthPicker = new TimePickerBuilder(baseContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_zczq.setRightText(DateUtil.getTime1(date));
            }
        }).setDate(endDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).setLineSpacingMultiplier(2.5f).setContentTextSize(20).setOutSideCancelable(true).setLayoutRes(R.layout.layout_dialog_frzq, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView ok = v.findViewById(R.id.ok);
                // The lambda reads monthPicker only when OK is tapped, after build() has assigned
                // the field. returnData runs first so the choice reaches onTimeSelect and tv_zczq
                // before the picker closes.
                ok.setOnClickListener(v1 -> {
                    monthPicker.returnData();
                    monthPicker.dismiss();
                });
            }
        }).build();
        monthPicker.show();
    }
}
