/*
 * Shows one month of transactions in a list, with totals for a single brand or rows grouped by
 * brand for the micro-shop type. The caller passes type, bankerNO, sid and display names through
 * add before the view exists. onCreateView then binds the views and loads the current month. Each
 * month picked in the dialog reloads through initPost. initPost chains network callbacks (brand
 * titles, then month data, then sort titles for a brand) that fill the shared lists and the
 * adapter. Several of these callbacks return early once onDestroyView has set view to null.
 */
package com.bribefen.ymd.payproject.business.exchange.frg;

import android.os.Bundle;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.adpter.AllChangeAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:    月交易页
 */
public class MonChangeFrg extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView tv_month;

    @BindView(R.id.ry_monthProfit)
    RecyclerView ry_monthProfit;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    //列表名称
    @BindView(R.id.tv_brandName)
    TextView tv_brandName;

    //交易金额
    @BindView(R.id.tv_text2)
    TextView tv_text2;

    //交易笔数
    @BindView(R.id.tv_text4)
    TextView tv_text4;

    private TimePickerView monthPicker;
    //当前系统时间
    private long currentTime = System.currentTimeMillis();
    private Calendar startCalendar;
    private Calendar endDate;
    private Unbinder bind;
    private View view;
    private AllChangeAdp changeadp;
    private List<QueryBrandBean> brandBeans = new ArrayList<>();
    private List<ExChangeBean> dataList = new ArrayList<>();

    //传递的参数   微店铺和品牌
    String type, bankerNO, sid, xalias, xname;

    private List<String> list = new ArrayList<>();
    /**
     * Rebuilt on each micro-shop load and handed to the adapter, so the adapter sees a fresh map
     * rather than one mutated in place.
     */
    private Map<String, List<ExChangeBean>> map;
    private List<String> strings = new ArrayList<>();
    /**
     * Brand-mode totals, reset to zero before each summation so reloading a month does not add
     * onto the previous month.
     */
    private Double allMoney = 0.00;
    private Long allcnt = 0L;

    /**
     * Must run before onCreateView: initView hands type, sid, xalias and xname to the adapter, and
     * initPost calls type.equals, which throws NullPointerException when type is still null.
     */
    public void add(String type, String bankerNO, String sid, String s, String xname) {
        this.type = type;
        this.bankerNO = bankerNO;
        this.sid = sid;
        xalias = s;
        this.xname = xname;
    }

    /**
     * Shows or hides the whole root view with the fragment's menu visibility; before onCreateView
     * or after onDestroyView view is null, so only the super call happens.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mon_change_frg, container, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        // endDate (now) is both the upper bound of the picker range and its initial selection;
        // startCalendar is the lower bound.
        endDate = Calendar.getInstance();
        startCalendar = DateUtil.getDefaultStartCalendar();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound widget fields; clearing view afterwards is what the network
        // callbacks test to drop late results.
        bind.unbind();
        view = null;
    }

    private void initView() {
        ry_monthProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        changeadp = new AllChangeAdp(mContext, type, sid, xalias, xname);

        // The label is shown as "yyyy/MM" here, but as "yyyy年MM月" after a pick; the request key is
        // always two-digit year followed by two-digit month.
        tv_month.setText(DateUtil.dateToString(currentTime, "yyyy/MM"));

        ry_monthProfit.setAdapter(changeadp);

        initPost(DateUtil.dateToString(currentTime, "yyMM"));
    }

    /**
     * Reached through the generated binding's debouncing listener, so quick repeated taps on the
     * month view are filtered.
     */
    @OnClick({R.id.tv_ck_month
    })
    void OnClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_ck_month) {
            ShowMonthTime();

        }
    }

    /**
     * Header text inside the picker's custom layout; assigned in customLayout and refreshed by the
     * scroll listener as the wheels move.
     */
    private TextView tv_dia_month;

    //选择月份
    public void ShowMonthTime() {
        // A new picker is built on every tap, showing only the year and month columns (the first
        // two flags of setType). Its OK button calls returnData, which fires onTimeSelect,
        // updating the label and reloading that month, and then dismisses the dialog.
        monthPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //tv_month   选择的月份
                tv_month.setText(DateUtil.dateToString(date.getTime(), "yyyy年MM月"));
                initPost(DateUtil.dateToString(date.getTime(), "yyMM"));
            }
        }).setDate(endDate)
                .setRangDate(startCalendar, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.layout_dialog_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView view1 = v.findViewById(R.id.ok);
                        //tv_dia_month    选择的月份
                        tv_dia_month = v.findViewById(R.id.tv_dia_month);
                        tv_dia_month.setText(DateUtil.dateToString(endDate.getTimeInMillis(), "yyyy年MM月"));
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                monthPicker.returnData();
                                monthPicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(date -> tv_dia_month.setText(DateUtil.dateToString(date.getTime(), "yyyy年MM月")))
                .build();
        monthPicker.show();
    }
    @Override
    public void onChecked() {

    }

    /**
     * The brand list is fetched first so that brand keys in the results can be shown by title.
     * Type "1" loads micro-shop data grouped by brand with the tab row hidden. Any other type
     * loads one brand (bankerNO) with totals and the tab row shown. If this first request fails,
     * only its message is shown and nothing is loaded.
     */
    private void initPost(String yyMM) {
        // Brand titles are refetched on every month load and replace brandBeans wholesale.
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> bankerInfoBeen) {
                if (view == null) {
                    return;
                }
                brandBeans.clear();
                brandBeans.addAll(bankerInfoBeen);

                // The micro-shop and brand paths differ in the first and sixth request arguments
                // and in how the result reaches the adapter.
                if (type.equals("1")) {
                    //微店铺
                    ManagePrestener.MicromonthInfo("", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), yyMM, "0", "", "0", sid, new DataBaseView<List<ExChangeBean>>() {
                        @Override
                        public void onSuccess(String msg) {

                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> exChangeBean) {
                            dataList.clear();
                            strings.clear();
                            list.clear();
                            dataList.addAll(exChangeBean);

                            // Groups rows by bno while keeping first-seen order in strings; for
                            // bnos A, B, A the map becomes A→[row1, row3], B→[row2] and strings
                            // becomes [A, B].
                            map = new HashMap<>();

                            for (ExChangeBean bean : dataList) {
                                String bno = bean.getBno();

                                if (!map.containsKey(bno)) {
                                    map.put(bno, new ArrayList<>());
                                    strings.add(bno);
                                }
                                map.get(bno).add(bean);
                            }

                            // list gets one title per bno, in strings order: the brand's title, or
                            // the bno itself when no brand key matches.
                            for (int i = 0; i < strings.size(); i++) {
                                list.add(strings.get(i));
                                // When several brand entries share a key, the last match wins the
                                // title.
                                for (int j = 0; j < brandBeans.size(); j++) {
                                    if (brandBeans.get(j).getKey().equals(strings.get(i))) {
                                        list.set(i, brandBeans.get(j).getTitle());
                                    }
                                }
                            }
                            // The adapter gets three parallel views of the data: the grouped rows,
                            // the bno order and the display titles at matching positions.
                            changeadp.addList(map, strings, list);
                        }

                        @Override
                        public void onFaile(String msg) {
                            T.showShort(msg);
                        }
                    });

                    // The tab row is hidden at once, before the month request returns.
                    ll_tab.setVisibility(View.GONE);
                } else {
                    //说明是品牌
                    // 先根据 键 显示 品牌的名称
                    for (int i = 0; i < brandBeans.size(); i++) {
                        // If no brand key equals bankerNO, tv_brandName keeps its previous text.
                        if (bankerNO.equals(brandBeans.get(i).getKey())) {
                            tv_brandName.setText(brandBeans.get(i).getTitle());
                        }
                    }
                    ManagePrestener.MicromonthInfo(bankerNO, String.valueOf(SPutils.getCurrentUser(mContext).getUid()), yyMM, "0", "", "", sid, new DataBaseView<List<ExChangeBean>>() {
                        @Override
                        public void onSuccess(String msg) {

                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> exChangeBeen) {
                            if (view == null) {
                                return;
                            }
                            dataList.clear();
                            dataList.addAll(exChangeBeen);
                            allMoney = 0.00;
                            allcnt = 0L;

                            for (int i = 0; i < dataList.size(); i++) {
                                //算出总金额
                                allMoney += Double.valueOf(UtilIsNull.IsNumNull(dataList.get(i).getAmt()));
                                //算出总笔数
                                allcnt += Long.valueOf(UtilIsNull.IsNumNull(dataList.get(i).getCnt()));
                            }

                            // An exact zero total skips DateUtil.getMoney and shows "0.0元"
                            // directly; any other total is formatted by getMoney into tv_text2.
                            if (allMoney != 0) {
                                //总金额的显示
                                String money1 = (UtilIsNull.IsNumNull("" + String.valueOf(allMoney)));
                                DateUtil.getMoney(money1, tv_text2);
                            } else {
                                tv_text2.setText("0.0元");
                            }

                            //总笔数的显示
                            tv_text4.setText(UtilIsNull.IsNumNull("" + String.valueOf(allcnt)));

                            // A second lookup maps each row's sort key to a readable title and
                            // writes it into the row's bno field, overwriting the brand number.
                            // Rows whose sort has no match keep their original bno.
                            PersonalPrestener.QueryBrand("YmdTxnSort", new DataBaseView<List<QueryBrandBean>>() {
                                @Override
                                public void onSuccess(String msg) {

                                }

                                @Override
                                public void onDataSuccess(List<QueryBrandBean> bankerInfoBeen) {
                                    //将 交易类型更换成文字
                                    for (int i = 0; i < bankerInfoBeen.size(); i++) {
                                        for (int j = 0; j < dataList.size(); j++) {
                                            if (bankerInfoBeen.get(i).getKey().equals(dataList.get(j).getSort()))
                                                dataList.get(j).setBno(bankerInfoBeen.get(i).getTitle());
                                        }
                                    }
                                    // Brand mode passes the flat list to the single-argument
                                    // addList, unlike the grouped three-argument call in
                                    // micro-shop mode.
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
                    // Shown immediately, independent of whether the month request later succeeds.
                    ll_tab.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFaile(String msg) {
                // When the brand list fails, neither path's month request is sent; only the
                // message is shown.
                T.showShort(msg);
            }
        });
    }
}
