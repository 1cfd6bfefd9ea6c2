/*
 * Offers the same two display modes as the all-time screen, but for one user-chosen day. The day
 * is kept in currentTime and starts at the moment the fragment was created. iniview shows the day
 * as yyyy/MM/dd and calls initpost with its yyMMdd form. A tv_ck_day click opens a day picker
 * whose choice updates currentTime and the label, then calls initpost again. Each initpost loads
 * brand titles and then that day's records. Every data callback compares its own d_data with
 * currentTime and drops responses for a day the user has since left. add must be called before
 * onCreateView.
 */
package com.bribefen.ymd.payproject.business.exchange.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.adpter.AllChangeAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.dialog.DayCalendarDlg;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayChangeFrg extends BaseFragment {


    @BindView(R.id.ry_todayChange)
    RecyclerView ry_todayChange;
    @BindView(R.id.tv_day_profit)
    TextView tv_day_profit;
    private Unbinder bind;
    private View view;
    private String type;
    private String sid;
    private AllChangeAdp changeadp;
    private Map<String, List<ExChangeBean>> map;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_brandName)
    TextView tv_brandName;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    /**
     * Holds the selected day in epoch milliseconds. A response is kept only if currentTime,
     * formatted as yyMMdd, equals the date string that response was requested for.
     */
    private long currentTime = System.currentTimeMillis();
    private List<QueryBrandBean> brandBeans = new ArrayList<>();
    private List<ExChangeBean> dataList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    String bankerNO;
    /**
     * Header totals for single-brand mode, reset before each summation.
     */
    private Double allMoney=0d;
    private Long allcnt = 0l;

    /**
     * Only stores the values. The adapter is built once in iniview, so changes after onCreateView
     * do not reach it.
     */
    public void add(String type, String bankerNO, String sid,String xalias,String xname) {
        this.type = type;
        this.bankerNO = bankerNO;
        this.sid = sid;
        this.xname = xname;
        this.xalias = xalias;
    }

    private String xalias,xname;

    /**
     * Hides the root view while this page is not visible. While the view is null, only the
     * superclass call runs.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.view == null) {
            return;
        }
        if (menuVisible) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_day_change_frg, container, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        iniview();
        return view;
    }

    /**
     * tmpCalendar must be created here because OnClick calls setTimeInMillis on it. The header
     * visibility is set from type before any data arrives.
     */
    private void iniview() {
        tmpCalendar = Calendar.getInstance();
        if (type.equals("1")) {
            ll_tab.setVisibility(View.GONE);
        } else {
            ll_tab.setVisibility(View.VISIBLE);
        }
        tv_day_profit.setText(DateUtil.dateToString(currentTime, "yyyy/MM/dd"));
        ry_todayChange.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        changeadp = new AllChangeAdp(mContext, type, sid,xalias,xname);
        ry_todayChange.setAdapter(changeadp);
        // The first load uses the day set when the fragment was created.
        initpost(DateUtil.dateToString(currentTime, "yyMMdd"));
    }

    /**
     * The picker range runs from DateUtil.getDefaultStartCalendar up to the click time, with
     * currentTime preselected. endDate is rebuilt on every click.
     */
    @OnClick(R.id.tv_ck_day)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ck_day:
                endDate = Calendar.getInstance();
                startDate = DateUtil.getDefaultStartCalendar();
                tmpCalendar.setTimeInMillis(currentTime);
                DayCalendarDlg dlg = new DayCalendarDlg(mContext, startDate, endDate, tmpCalendar);
                dlg.setOnItemClickListener((v, selectedDate) -> {
                    // currentTime is updated before initpost, so replies still pending for the
                    // previous day fail the date check and are ignored.
                    currentTime = selectedDate.getTimeInMillis();
                    tv_day_profit.setText(DateUtil.dateToString(selectedDate.getTimeInMillis(), "yyyy/MM/dd"));
                    initpost(DateUtil.dateToString(selectedDate.getTimeInMillis(), "yyMMdd"));
                });
                dlg.show();
                break;
        }
    }

    /**
     * d_data is the yyMMdd day sent to MicrodailyInfo, and each callback captures it to test
     * whether its reply is stale.
     */
    private void initpost(String d_data) {
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                // The brand list is replaced on every call, so titles track the latest "BackerNo"
                // response.
                brandBeans.clear();
                brandBeans.addAll(data);
                if (type.equals("1")) {

                    ManagePrestener.MicrodailyInfo("", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), d_data, "0", "", "0", sid, new DataBaseView<List<ExChangeBean>>() {
                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> data) {
                            // Example: a request for day A returns after the user picked day B.
                            // Its d_data no longer matches currentTime, so it returns before
                            // touching the lists or the adapter.
                            if (!d_data.equals(DateUtil.dateToString(currentTime, "yyMMdd"))) return;
                            dataList.clear();
                            dataList.addAll(data);
                            strings.clear();
                            list.clear();
                            // A new map is built for each accepted response, and the grouping
                            // below keeps first-seen bno order in strings.
                            map = new HashMap<String, List<ExChangeBean>>();
                            map.clear();
                            for (ExChangeBean bean : dataList) {
                                String bno = bean.getBno();
                                if (!map.containsKey(bno)) {
                                    map.put(bno, new ArrayList<ExChangeBean>());
                                    strings.add(bno);
                                }
                                map.get(bno).add(bean);
                            }
                            // One title per bno: a bno with no matching brand key shows itself.
                            for (int i = 0; i < strings.size(); i++) {
                                list.add(strings.get(i));
                                for (int j = 0; j < brandBeans.size(); j++) {
                                    // If several brands share a key, the last match wins. A bno
                                    // with no match keeps itself as the title.
                                    if (brandBeans.get(j).getKey().equals(strings.get(i)))
                                        list.set(i, brandBeans.get(j).getTitle());
                                }
                            }

                            changeadp.addList(map, strings, list);

                        }

                        @Override
                        public void onFaile(String msg) {
                            T.showShort(msg);
                        }
                    });
                    // The header stays hidden in grouped mode.
                    ll_tab.setVisibility(View.GONE);
                } else {
                    // Writes the title of the brand whose key equals bankerNO. If none matches,
                    // the header text is left unchanged.
                    for (int i = 0; i < brandBeans.size(); i++) {
                        if (bankerNO.equals(brandBeans.get(i).getKey()))
                            tv_brandName.setText(brandBeans.get(i).getTitle());
                    }
                    // Fetches the chosen day's records for bankerNO only.
                    ManagePrestener.MicrodailyInfo(bankerNO, String.valueOf(SPutils.getCurrentUser(mContext).getUid()), d_data, "0", "", "", sid, new DataBaseView<List<ExChangeBean>>() {
                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> data) {
                            if (!d_data.equals(DateUtil.dateToString(currentTime, "yyMMdd"))) return;
                            dataList.clear();
                            dataList.addAll(data);

                            allMoney = 0.00d;
                            allcnt = 0L;
                            for (int i = 0; i < dataList.size(); i++) {

                                // Each value passes through UtilIsNull.IsNumNull before parsing.
                                // Example: amt "3" and "4.5" with cnt "1" and "2" give 7.5 and 3.
                                allMoney = allMoney + Double.valueOf(UtilIsNull.IsNumNull(dataList.get(i).getAmt()));
                                allcnt = allcnt + Long.valueOf(UtilIsNull.IsNumNull(dataList.get(i).getCnt()));
                            }

                            DateUtil.getMoney(UtilIsNull.IsNumNull("" + String.valueOf(allMoney)), tv_text2);
                            tv_text4.setText(UtilIsNull.IsNumNull("" + String.valueOf(allcnt)));


                            // A second lookup relabels each row whose sort matches a "YmdTxnSort"
                            // key with that key's title. The adapter is only filled after this
                            // reply.
                            PersonalPrestener.QueryBrand("YmdTxnSort", new DataBaseView<List<QueryBrandBean>>() {
                                @Override
                                public void onSuccess(String msg) {

                                }

                                @Override
                                public void onDataSuccess(List<QueryBrandBean> data) {
                                    // The date is checked again because the user can change it
                                    // while this second lookup is in flight. A stale reply then
                                    // returns without pushing rows to the adapter.
                                    if (!d_data.equals(DateUtil.dateToString(currentTime, "yyMMdd"))) return;
                                    for (int i = 0; i < data.size(); i++) {
                                        for (int j = 0; j < dataList.size(); j++) {
                                            if (data.get(i).getKey().equals(dataList.get(j).getSort()))
                                                dataList.get(j).setBno(data.get(i).getTitle());
                                        }
                                    }
                                    changeadp.addList(dataList);
                                }

                                @Override
                                public void onFaile(String msg) {
                                    T.showShort(msg);
                                }
                            });
                        }

                        @Override
                        public void onFaile(String msg) {
                            T.showShort(msg);
                        }
                    });
                    ll_tab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
    }


    /**
     * tmpCalendar is created once in iniview and reset to currentTime on each click. startDate and
     * endDate are rebuilt on each click.
     */
    private Calendar startDate, endDate, tmpCalendar;

    /**
     * This screen does nothing when checked.
     */
    @Override
    public void onChecked() {

    }
}
