/*
 * Shows the current user's profit records for one month, grouped by bno with a brand title for
 * each group, and lets the user pick another month. A refresh sets the month label from
 * currentTime and loads brands via "BackerNo" into brandBeans. It then loads "YmdPftSuit" entries
 * into brandType and fetches that month's ShouyiBean records, with the month passed as a yyMM
 * string. Only the last success builds the grouped data for the adapter. A picked month reruns the
 * chain from the "YmdPftSuit" step and reuses the brands already loaded; each failure stops the
 * spinner and shows a toast.
 */
package com.bribefen.ymd.payproject.business.profit.frgment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.payproject.adpter.AllProfitAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthProfitFrg extends BaseFragment {

    private View view;
    private Unbinder bind;
    private AllProfitAdp adp;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ry_monthProfit)
    RecyclerView ry_monthProfit;
    @BindView(R.id.tv_month)
    TextView tv_month;
    /**
     * Latest month the picker allows and its first selection, set to now in onCreateView;
     * startCalendar from DateUtil is the earliest.
     */
    private Calendar endDate;
    private Calendar startCalendar;
    private TimePickerView monthPicker;

    private List<String> stringList=new ArrayList<String>();
    private List<QueryBrandBean> brandBeans = new ArrayList<>();
    private List<ShouyiBean> shouyiBeanList = new ArrayList<>();
    private List<String> strings = new ArrayList<String>();
    /**
     * Set once when the fragment is created, so every pull-to-refresh reloads this month, not the
     * month last picked.
     */
    private long currentTime = System.currentTimeMillis();
    private List<QueryBrandBean> brandType = new ArrayList<>();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (view != null) {
            if (menuVisible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_month_profit_frg, container, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        endDate = Calendar.getInstance();
        startCalendar = DateUtil.getDefaultStartCalendar();
        init();
        return view;
    }

    /**
     * Appends to brandBeans without clearing it; the next "BackerNo" success clears the list, so
     * added entries last only until then.
     */
    public void add(List<QueryBrandBean> olist) {
        brandBeans.addAll(olist);
    }

    private void init() {
        ry_monthProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new AllProfitAdp(mContext, "3");
        ry_monthProfit.setAdapter(adp);

        // Apart from the first load below, only the pull-to-refresh gesture starts a reload here.
        LoadUtils.refresh(mContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initref();
            }
        });

        initref();
    }

    private void initref() {
        // This label uses the year/month pattern, while a picked month is shown in the pattern
        // used in onTimeSelect.
        tv_month.setText(DateUtil.dateToString(currentTime, "yyyy/MM"));
        PersonalPrestener.QueryBrand("BackerNo",new DataBaseView<List<QueryBrandBean>>(){
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFaile(String msg) {
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> returnMessage) {
                brandBeans.clear();
                brandBeans.addAll(returnMessage);
                // The yyMM pattern gives a two-digit year followed by a two-digit month, four
                // characters in all.
                initPost(DateUtil.dateToString(currentTime, "yyMM"));
            }
        });

    }

    /**
     * The month is requested once the profit types have arrived. Picking a month calls this
     * directly, without reloading brands.
     */
    private void initPost(String date) {
        PersonalPrestener.QueryBrand("YmdPftSuit",new DataBaseView<List<QueryBrandBean>>(){
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFaile(String msg) {
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> returnMessage) {
                brandType.clear();
                brandType.addAll(returnMessage);
                initData(date);
            }
        });
    }

    private void initData(String date) {
        // The uid and the month string together select the records.
        ManagePrestener.getMacroMonth(String.valueOf(SPutils.getCurrentUser(mContext).getUid()), date, new DataBaseView<List<ShouyiBean>>() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFaile(String msg) {
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<ShouyiBean> returnMessage) {

                // Stops the refresh spinner; the failure callbacks stop it as well before showing
                // a toast.
                swipe_refresh.setRefreshing(false);
                shouyiBeanList.clear();
                shouyiBeanList.addAll(returnMessage);
                strings.clear();
                // Same grouping as in the all-profit list: a local map, bno values in first-seen
                // order in strings, titles aligned by index in stringList, and an empty title when
                // no brand key matches.
                Map<String, List<ShouyiBean>> map = new HashMap<>();
                for (ShouyiBean shouyiBean1 : shouyiBeanList) {
                    String bno = shouyiBean1.getBno();
                    if (!map.containsKey(bno)) {
                        map.put(bno, new ArrayList<>());
                        strings.add(bno);
                    }
                    map.get(bno).add(shouyiBean1);
                }
                stringList.clear();
                for (int j = 0; j < strings.size(); j++) {
                    String title = "";
                    for (int i = 0; i < brandBeans.size(); i++) {
                        if (brandBeans.get(i).getKey().equals(strings.get(j))){
                            title = brandBeans.get(i).getTitle();
                            break;
                        }
                    }
                    stringList.add(title);
                }
                adp.addList(map,strings,stringList,brandType);
            }


        });
    }

    /**
     * The generated binding wires this to tv_ck_month, which is the only case the switch handles.
     */
    @OnClick(R.id.tv_ck_month)
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ck_month:
               ShowMonthTime();
                break;
        }
    }

    public void ShowMonthTime() {
        // A one-element array lets the anonymous listener and the lambda share the dialog's label,
        // which is only found once customLayout has run.
        TextView tv_dia_month[] = new TextView[1];
        // A new picker is built on each click. It starts at endDate, is limited to the range from
        // startCalendar to endDate, and shows only the year and month columns, the first two
        // flags.
        monthPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date mdate, View v) {
                // The label changes before the request, and the month goes to initPost as yyMM,
                // which skips the brand reload.
                tv_month.setText(DateUtil.dateToString(mdate.getTime(), "yyyy年MM月"));
                initPost(DateUtil.dateToString(mdate.getTime(), "yyMM"));
            }
        }).setDate(endDate).setRangDate(startCalendar, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f).setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.layout_dialog_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv = v.findViewById(R.id.ok);
                        tv_dia_month[0] = v.findViewById(R.id.tv_dia_month);
                        tv_dia_month[0].setText(DateUtil.dateToString(
                                endDate.getTimeInMillis(), "yyyy年MM月"));
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker pass the current selection to
                                // onTimeSelect before the dialog closes.
                                monthPicker.returnData();
                                monthPicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(date -> tv_dia_month[0].setText(DateUtil.dateToString(
                        date.getTime(), "yyyy年MM月"))).build();
        monthPicker.show();
    }

    @Override
    public void onChecked() {

    }
}
