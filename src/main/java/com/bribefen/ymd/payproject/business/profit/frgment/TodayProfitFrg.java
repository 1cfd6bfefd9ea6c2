/*
 * Shows one day's profit rows, grouped by brand, in a pull-to-refresh RecyclerView. Loading is a
 * chain of three network calls, and each one starts from the previous one's success. First the
 * brand titles go into brandBeans, then the profit types go into brandType, and then the day's
 * rows arrive, which initData groups by bno and passes to AllProfitAdp with the titles and types.
 * A failure at any step stops the spinner, shows the message and ends the chain. currentTime holds
 * the day on screen: picking a date changes it and reruns the last two calls, while a swipe reruns
 * all three.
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

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.payproject.adpter.AllProfitAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.dialog.DayCalendarDlg;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayProfitFrg extends BaseFragment {


    @BindView(R.id.ry_todayProfit)
    RecyclerView          ry_todayProfit;
    @BindView(R.id.tv_day_profit)
    TextView              tv_day_profit;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout    swipe_refresh;
    /**
     * Root view inflated in onCreateView; the null check in setMenuVisibility covers calls that
     * come before the view exists.
     */
    private   View        view;
    private   Unbinder    bind;
    private   Calendar endDate;
    private   Calendar startDate;
    private   Calendar tmpCalendar;
    /**
     * Titles for the keys in strings, index for index.
     */
    private   List<String>         stringList      = new ArrayList<>();
    /**
     * Day to show, in epoch milliseconds. It starts at the moment the fragment object is built and
     * is replaced by each calendar pick, so a later swipe reloads the picked day.
     */
    private   long                 currentTime     = System.currentTimeMillis();
    private   AllProfitAdp         adp;
    private   List<QueryBrandBean> brandBeans      = new ArrayList<>();
    private   List<ShouyiBean>     shouyiBeanList  = new ArrayList<>();
    /**
     * Distinct bno values in the order they first appear in the day's rows.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Profit types from the YmdPftSuit query, passed to the adapter as they arrive.
     */
    private        List<QueryBrandBean> brandType   = new ArrayList<>();

    /**
     * Hides the root view while this page is not the visible one and shows it again when it is.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (view != null) {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_today_profit_frg, container, false);
        mContext = getContext();
        bind = ButterKnife.bind(this, view);
        // Created once here; OnClick resets it to currentTime before each use.
        tmpCalendar = Calendar.getInstance();
        initView();
        return view;
    }

    private void initView() {
        ry_todayProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new AllProfitAdp(mContext, "2");
        ry_todayProfit.setAdapter(adp);
        // Every swipe runs initRefrsh, which repeats the whole three-step chain for currentTime.
        LoadUtils.refresh(mContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initRefrsh();
            }
        });
        // First load happens when the view is created, without waiting for a swipe.
        initRefrsh();
    }

    private void initRefrsh() {
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onDataSuccess(List<QueryBrandBean> body) {
                brandBeans.clear();
                brandBeans.addAll(body);
                // Step two starts only after brandBeans is filled, so the titles are ready when
                // initData matches keys. The yyMMdd pattern gives a six-digit day key.
                initpost(DateUtil.dateToString(currentTime, "yyMMdd"));
                tv_day_profit.setText(DateUtil.dateToString(currentTime, "yyyy/MM/dd"));

            }


            @Override
            public void onFaile(String msg) {
                // The chain stops here, so the spinner has to be stopped here or it keeps
                // spinning.
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    /**
     * The key is the day in yyMMdd form. The daily rows are requested once the profit types have
     * arrived, so addList gets the full brandType.
     */
    private void initpost(String key) {

        PersonalPrestener.QueryBrand("YmdPftSuit", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onDataSuccess(List<QueryBrandBean> body) {
                brandType.clear();
                brandType.addAll(body);
                initData(key);
            }

            @Override
            public void onFaile(String msg) {
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    private void initData(String key) {
        // Asks for the rows of the logged-in user's uid on the given day key.
        ManagePrestener.getMacrodaily(String.valueOf(SPutils.getCurrentUser(mContext).getUid()), key, new DataBaseView<List<ShouyiBean>>() {

            @Override
            public void onDataSuccess(List<ShouyiBean> body) {
                swipe_refresh.setRefreshing(false);

                // Every list is cleared before it is refilled, so a refresh or a new day replaces
                // the old rows instead of adding to them.
                shouyiBeanList.clear();
                shouyiBeanList.addAll(body);
                strings.clear();
                stringList.clear();
                Map<String, List<ShouyiBean>> map = new HashMap<>();

                // Groups the rows by bno. For example, rows with bno A, B, A give map
                // {A:[row1,row3], B:[row2]} and strings [A,B].
                for (ShouyiBean s : shouyiBeanList) {
                    String bno = s.getBno();
                    if (!map.containsKey(bno)) {
                        map.put(bno, new ArrayList<ShouyiBean>());
                        strings.add(bno);
                    }
                    map.get(bno).add(s);
                }
                // stringList follows strings order, and a bno with no matching key gets an empty
                // title, so the two lists keep the same length.
                for (int j = 0; j < strings.size(); j++) {
                    String title = "";
                    for (int i = 0; i < brandBeans.size(); i++) {
                        // Keys must match exactly. If a key appears twice in brandBeans, the first
                        // entry wins because of the break.
                        if (brandBeans.get(i).getKey().equals(strings.get(j))) {
                            title = brandBeans.get(i).getTitle();
                            break;
                        }
                    }
                    stringList.add(title);
                }


                adp.addList(map, strings, stringList, brandType);


            }


            @Override
            public void onFaile(String msg) {
                swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    @Override
    public void onChecked() {

    }

    @OnClick({R.id.tv_ck_day})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ck_day:
                endDate = Calendar.getInstance();
                startDate = DateUtil.getDefaultStartCalendar();
                // Makes the dialog open on the day now shown.
                tmpCalendar.setTimeInMillis(currentTime);
                DayCalendarDlg dayCalendarDlg = new DayCalendarDlg(mContext, startDate, endDate, tmpCalendar);
                dayCalendarDlg.setOnItemClickListener((view1, calendar) -> {
                    // Saved first, so a later swipe reloads this day and not the earlier one.
                    currentTime = calendar.getTimeInMillis();
                    tv_day_profit.setText(DateUtil.dateToString(calendar.getTimeInMillis(), "yyyy/MM/dd"));
                    // Skips the BackerNo query and reuses brandBeans from the last full load.
                    initpost(DateUtil.dateToString(calendar.getTimeInMillis(), "yyMMdd"));
                });
                dayCalendarDlg.show();
                break;
        }


    }
}
