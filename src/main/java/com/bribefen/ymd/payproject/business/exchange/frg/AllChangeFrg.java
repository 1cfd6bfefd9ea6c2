/*
 * Shows the current user's transaction totals in a vertical list, in one of two modes chosen by
 * type. A host must call add before the view is created, because onCreateView runs inits at once,
 * and inits reads type, sid, xalias and xname. inits first loads the "BackerNo" brand titles. With
 * type "1" it then fetches every bno's totals, groups them by bno and passes the adapter a map,
 * the bno order and a display title for each bno. Otherwise it shows one brand's name, sums amount
 * and count into the header, and relabels rows by their "YmdTxnSort" title before listing them.
 * The view field also serves as an alive flag: onDestroyView sets it to null, and callbacks that
 * check it return early.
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
import butterknife.Unbinder;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllChangeFrg extends BaseFragment {

    @BindView(R.id.ry_allChange)
    RecyclerView ry_allChange;
    private Unbinder bind;
    private View view;
    /**
     * "1" selects the grouped all-brand mode, and any other value selects the single-brand mode
     * keyed by bankerNO. It must be non-null when inits runs, since type.equals is called on it.
     */
    private String type;
    private AllChangeAdp changeadp;
    /**
     * Rebuilt on each type "1" response to map each bno to its rows. The order of the bno values
     * is kept separately in strings, because a HashMap keeps no order.
     */
    private Map<String, List<ExChangeBean>> map;
    String bankerNO;
    @BindView(R.id.tv_brandName)
    TextView tv_brandName;

    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    /**
     * Header totals for single-brand mode, reset to zero before every summation so a repeated
     * response does not add onto old sums.
     */
    private Double allMoney = 0d;
    private Long allcnt = 0l;


    private List<QueryBrandBean> brandBeans = new ArrayList<>();
    private List<ExChangeBean> dataList = new ArrayList<>();
    /**
     * list holds the display title for the bno at the same index in strings, and strings holds the
     * distinct bno values in first-seen order.
     */
    private List<String> list = new ArrayList<>();
    private List<String> strings = new ArrayList<>();


    /**
     * Only stores the values. The adapter is built once in inits from sid, xalias and xname, so
     * calling this after onCreateView does not reach an existing adapter.
     */
    public void add(String type, String bankerNO, String sid, String xalias, String xname) {
        this.type = type;
        this.bankerNO = bankerNO;
        this.sid = sid;
        this.xalias = xalias;
        this.xname = xname;
    }

    private String xalias, xname;


    /**
     * Hides the root view while this page is not the visible one. Before onCreateView or after
     * onDestroyView the view is null, so only the superclass call runs.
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

    private String sid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_change_frg, container, false);
        bind = ButterKnife.bind(this, view);
        // mContext must be set before inits, which passes it to the layout manager, the adapter
        // and SPutils.getCurrentUser.
        mContext = getContext();
        inits();
        return view;
    }

    private void inits() {
        ry_allChange.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        changeadp = new AllChangeAdp(mContext, type, sid, xalias, xname);
        ry_allChange.setAdapter(changeadp);

        // Brand titles are loaded first so that both modes can turn keys into titles. Every other
        // request starts inside this callback, so if it fails a toast is shown and nothing else
        // loads.
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                // Drops a response that arrives after onDestroyView, when the bound views are
                // already gone.
                if (view == null) {
                    return;
                }
                brandBeans.clear();
                brandBeans.addAll(data);
                // Type "1" sends an empty brand argument with the current user's uid and sid, and
                // asks for every brand's totals.
                if (type.equals("1")) {

                    //总交易查询
                    ManagePrestener.MicrototalInfo("", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), "0", "", "0", sid, new DataBaseView<List<ExChangeBean>>() {
                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> data) {
                            // All three lists are cleared before rebuilding so a repeated response
                            // replaces the old rows rather than appending to them.
                            strings.clear();
                            list.clear();
                            dataList.clear();
                            dataList.addAll(data);
                            map = new HashMap<String, List<ExChangeBean>>();
                            // Example: rows with bno A, B, A give a map of A to [row1, row3] and B
                            // to [row2], and strings [A, B].
                            for (ExChangeBean bean : dataList) {
                                String bno = bean.getBno();
                                if (!map.containsKey(bno)) {
                                    map.put(bno, new ArrayList<ExChangeBean>());
                                    strings.add(bno);
                                }
                                map.get(bno).add(bean);

                            }
                            // One title per bno, in strings order: the brand's title, or the bno
                            // itself when no brand key matches, so list lines up with strings.
                            for (int i = 0; i < strings.size(); i++) {
                                list.add(strings.get(i));
                                for (int j = 0; j < brandBeans.size(); j++) {
                                    // If several brands share a key, the last match wins. For
                                    // example, with strings [A, B] and a brand keyed A titled X,
                                    // list becomes [X, B].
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
                    // The summary header is hidden at once, without waiting for the totals
                    // response.
                    ll_tab.setVisibility(View.GONE);
                } else {
                    // Writes the title of the brand whose key equals bankerNO. If no key matches,
                    // the header keeps its layout text. bankerNO must be non-null here.
                    for (int i = 0; i < brandBeans.size(); i++) {
                        if (bankerNO.equals(brandBeans.get(i).getKey())) {
                            tv_brandName.setText(brandBeans.get(i).getTitle());
                        }
                    }
                    // Same totals request, but filtered by bankerNO, so only that brand's rows
                    // return.
                    ManagePrestener.MicrototalInfo(bankerNO, String.valueOf(SPutils.getCurrentUser(mContext).getUid()), "0", "", "", sid, new DataBaseView<List<ExChangeBean>>() {

                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onDataSuccess(List<ExChangeBean> data) {

                            if (view == null) {
                                return;
                            }
                            dataList.clear();
                            dataList.addAll(data);

                            allMoney = 0.00d;
                            allcnt = 0L;

                            for (int i = 0; i < data.size(); i++) {

                                // Amounts are parsed as double and counts as long, then summed.
                                // Example: amt "10.5" and "2" with cnt "3" and "1" give 12.5 and
                                // 4.
                                allMoney = allMoney + Double.valueOf(dataList.get(i).getAmt());
                                allcnt = allcnt + Long.valueOf(dataList.get(i).getCnt());
                            }

                            // DateUtil.getMoney writes the formatted total into tv_text2 after
                            // UtilIsNull.IsNumNull has checked the string.
                            DateUtil.getMoney(UtilIsNull.IsNumNull("" + String.valueOf(allMoney)), tv_text2);
                            tv_text4.setText(UtilIsNull.IsNumNull("" + String.valueOf(allcnt)));

                            // Each row whose sort equals a "YmdTxnSort" key gets that key's title
                            // written into its bno, which the adapter then displays. Rows with no
                            // match keep their bno. If this lookup fails, the header totals still
                            // show but the list is not updated.
                            PersonalPrestener.QueryBrand("YmdTxnSort", new DataBaseView<List<QueryBrandBean>>() {
                                @Override
                                public void onSuccess(String msg) {

                                }

                                @Override
                                public void onDataSuccess(List<QueryBrandBean> data) {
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
                    // The summary header is visible only in single-brand mode.
                    ll_tab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields. Setting view to null tells setMenuVisibility and the
        // callbacks that check it that no view exists.
        bind.unbind();
        view = null;
    }

    @Override
    public void onChecked() {

    }
}
