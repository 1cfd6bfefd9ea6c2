/*
 * Shows a vertical list of three fixed string entries and opens a day picker through
 * DateUtil.ShowDayTime when tv_ck_day is tapped. That picker gets the fragment's end, start and
 * temporary calendars, the context and tv_day_grade. tmpCalendar is set to the current time in
 * onCreateView before any click can arrive. The root view's visibility follows menu visibility,
 * and the ButterKnife bindings are released in onDestroy.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade.frg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.AllTradeAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TodayTradeFrg extends BaseFragment {

    private View view;
    private Unbinder bind;
    @BindView(R.id.ry_todayTrade)
    RecyclerView ry_todayTrade;
    @BindView(R.id.tv_day_grade)
    TextView tv_day_grade;
    private AllTradeAdp adp;
    private List<String> stringList=new ArrayList<>();

    /**
     * 开始时间
     */
    private Calendar startDate;

    /**
     * 结束时间
     */
    private Calendar endDate;
    /**
     * 临时时间
     */
    private Calendar tmpCalendar;


    @Override
    public void onChecked() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_today_trade_frg, container, false);

        bind =  ButterKnife.bind(this, view);
        mContext =  getContext();
        // Reset to now on every view creation, before initView, so it is in place before the click
        // listener can fire.
        tmpCalendar = Calendar.getInstance();
        initView();

        return view;
    }

    private void initView() {
        ry_todayTrade.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new AllTradeAdp(mContext);
        ry_todayTrade.setAdapter(adp);
        // `stringList` survives view destruction, so clearing first keeps the list at three
        // entries each time the view is rebuilt.
        stringList.clear();
        stringList.add("1");
        stringList.add("1");
        stringList.add("1");
        adp.addList(stringList);
    }


    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {

        super.setMenuVisibility(isVisibleToUser);
        // Can be called before onCreateView, while `view` is null; returning early avoids a
        // NullPointerException.
        if (this.view == null) {
            return;
        }
        // GONE hides the root view and removes it from layout.
        this.view.setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
    @OnClick(R.id.tv_ck_day)
    void OnClick(View view){
        // tv_ck_day is the only view bound to this handler, so this check always passes with the
        // current binding.
        if(view.getId() == R.id.tv_ck_day){
            DateUtil.ShowDayTime(endDate, startDate, tmpCalendar, mContext, tv_day_grade);
        }

    }

}
