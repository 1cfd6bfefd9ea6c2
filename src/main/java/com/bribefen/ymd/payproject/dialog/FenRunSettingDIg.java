/*
 * Bottom sheet with a non-cyclic wheel of strings from which one is picked and reported by index.
 * Callers fill the list with setData and may name a preselected entry with setCheckData before the
 * sheet shows. setUiBeforShow then finds the views, loads and positions the wheel, and wires the
 * submit button.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.List;

public class FenRunSettingDIg extends BottomBaseDialog {


    /**
     * setData appends to this list, so calling it twice keeps both sets of entries; an empty
     * argument adds nothing.
     */
    private List<String> dataList = new ArrayList<>();

    private View inflate;
    private WheelView picker;
    private TextView tv_submit;
    private OnYesOnclickListener yesOnclickListener;

    private int selectId = 0;
    private String seleckedElem;

    public FenRunSettingDIg(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {

        inflate = View.inflate(mContext, R.layout.dialog_fenrunsetting, null);
        // Tapping outside the sheet closes it without reporting a choice.
        setCanceledOnTouchOutside(true);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        initView();
        initData();
        initEvent();
    }
    private void initEvent() {
        tv_submit.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                // The index is read from the wheel at tap time; without a listener the sheet still
                // closes.
                selectId = picker.getCurrentItem();
                yesOnclickListener.onYesOnclick(selectId);
            }
            dismiss();
        });
    }

    public void setData(List<String> strings) {
        if(strings.size()==0){
            return;
        }
        for (String s : strings) {
            dataList.add(s);
        }
    }

    private void initData() {
        picker.setAdapter(new ArrayWheelAdapter<>(dataList));
        // "请选择" counts as no choice. A value not in the list falls back to the middle item.
        if(!TextUtils.isEmpty(seleckedElem)&&!"请选择".equals(seleckedElem)){
            selectId = dataList.indexOf(seleckedElem);
            if (selectId < 0) {
                // With five entries and no match, 5 / 2 picks index 2, the third item; an empty
                // list gives 0.
                selectId = dataList.size()/2;
            }
        }else{
            selectId = dataList.size()/2;
        }
        picker.setCurrentItem(selectId);

    }
    //初始化控件
    private void initView() {
        picker = inflate.findViewById(R.id.picker_frdw);
        tv_submit = inflate.findViewById(R.id.tv_submit);
        //是否循环滚动
        picker.setCyclic(false);

    }


    //设置已选中的值
    public void setCheckData(String checkElemText) {

        seleckedElem = checkElemText;

    }
    public interface OnYesOnclickListener {
        void onYesOnclick(int selectId);
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }
}
