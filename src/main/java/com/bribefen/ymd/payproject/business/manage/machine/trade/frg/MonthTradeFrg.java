/*
 * Shows a vertical list of three fixed string entries and opens a month picker through
 * DateUtil.ShowMonthTime when tv_ck_month is tapped. That picker gets an end calendar set to the
 * current time, a start calendar from DateUtil.getDefaultStartCalendar, the context and tv_month.
 * Both calendars are set in onCreateView, so the click handler, which ButterKnife attaches when
 * the view is bound, finds them already in place. Visibility follows menu visibility, and the
 * bindings are released in onDestroy.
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

public class MonthTradeFrg extends BaseFragment {

    private View view;
    private Unbinder bind;
    @BindView(R.id.ry_monthTrade)
    RecyclerView ry_monthTrade;
    @BindView(R.id.tv_month)
    TextView tv_month;

    private AllTradeAdp adp;
    private List<String> stringList=new ArrayList<>();

    /**
     * No-arg constructor, which the system needs to recreate the fragment.
     */
    public MonthTradeFrg(){

    }
    /**
     * 开始时间
     */
    private Calendar startCalendar;
    /**
     * 结束时间
     */
    private Calendar endDate;


    @Override
    public void onChecked() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_month_trade_frg, container, false);

        bind =  ButterKnife.bind(this, view);
        mContext =  getContext();
        initView();

        // Set on every view creation, so each new view starts with an end date of now and the
        // default start.
        endDate = Calendar.getInstance();
        startCalendar = DateUtil.getDefaultStartCalendar();

        return view;
    }

    private void initView() {
        ry_monthTrade.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new AllTradeAdp(mContext);
        ry_monthTrade.setAdapter(adp);
        // The list field outlives the view, so clearing first keeps the count at exactly three on
        // every view creation.
        stringList.clear();
        stringList.add("1");
        stringList.add("1");
        stringList.add("1");
        adp.addList(stringList);
    }


    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {

        super.setMenuVisibility(isVisibleToUser);
        // setMenuVisibility can arrive before the view exists; skipping then avoids a
        // NullPointerException.
        if (this.view == null) {
            return;
        }
        this.view.setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
    @OnClick(R.id.tv_ck_month)
    void OnClick(View view){
        // Only tv_ck_month is bound to this method, so the id check always matches as the binding
        // stands.
        if(view.getId() == R.id.tv_ck_month){
            DateUtil.ShowMonthTime(endDate, startCalendar, mContext, tv_month);
        }

    }
}
