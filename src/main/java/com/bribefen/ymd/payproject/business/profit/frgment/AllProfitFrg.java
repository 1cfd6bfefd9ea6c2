/*
 * Shows the current user's profit records in a pull-to-refresh list, grouped by their bno value
 * with a brand title for each group. Each reload runs three requests in a chain. The "YmdPftSuit"
 * query fills brandType, its success starts the "BackerNo" query that fills brandBeans, and that
 * success fetches the user's ShouyiBean records through ManagePrestener.getMacroNum. Only the last
 * success builds the bno-to-records map, the ordered key list and the matching title list, and
 * hands them with brandType to the adapter. A failure at any step stops the spinner, shows the
 * message as a toast and ends the chain there.
 */
package com.bribefen.ymd.payproject.business.profit.frgment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.payproject.adpter.AllProfitAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分润管理
 */

public class AllProfitFrg extends BaseFragment {
    /**
     * Root view kept so setMenuVisibility can show or hide it; it stays null until onCreateView
     * runs, and the null check there covers earlier calls.
     */
    private View view;

    @BindView(R.id.ry_allProfit)
    RecyclerView ry_allProfit;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    private Unbinder bind;
    private AllProfitAdp adp;

    /**
     * Replaced by a new HashMap on every successful load, so the adapter gets a fresh map each
     * time; the group order comes from strings, not from this map.
     */
    private Map<String, List<ShouyiBean>> map;
    /**
     * Entries from the "BackerNo" query; their keys are matched against each bno to find a group
     * title.
     */
    private List<QueryBrandBean> brandBeans = new ArrayList<>();
    /**
     * Entries from the "YmdPftSuit" query, passed as they are to the adapter.
     */
    private List<QueryBrandBean> brandType = new ArrayList<>();
    private List<ShouyiBean> shouyiBeanList = new ArrayList<>();
    /**
     * Distinct bno values in first-seen order; index i here pairs with index i in stringList.
     */
    private List<String> strings = new ArrayList<String>();
    private List<String> stringList=new ArrayList<String>();

    private String amt;

    /**
     * Switches the root view between VISIBLE and GONE to follow the fragment's menu visibility, so
     * a hidden page takes no space.
     */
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
        // Inflated without attaching to the container, because the view is returned to the caller
        // to add.
        view=inflater.inflate(R.layout.fragment_all_profit_frg,container,false);
        // Binding has to come before initView, which uses the bound RecyclerView and
        // SwipeRefreshLayout; the Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this, view);
        mContext=getContext();
        initView();
        return view;
    }

    private void initView() {
        ry_allProfit.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adp=new AllProfitAdp(mContext,"1");
        ry_allProfit.setAdapter(adp);


        // The pull-to-refresh gesture and the LoadUtils.loading hook both run the same full
        // reload; neither passes a page, so each call replaces the whole list.
        LoadUtils.refresh(mContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                    initrefrsh();
            }
        });
        LoadUtils.loading(mContext, swipe_refresh, ry_allProfit, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initrefrsh();
            }
        });
        // The first load starts as soon as the view is built.
        initrefrsh();

    }

    /**
     * Reloads the page. The profit-type list ("YmdPftSuit") comes first, then the brand list
     * ("BackerNo"), and the per-user data only inside the brand callback, so brandType and
     * brandBeans are both filled when the rows are built.
     */
    private void initrefrsh() {
        PersonalPrestener.QueryBrand("YmdPftSuit",new DataBaseView<List<QueryBrandBean>>(){
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFaile(String msg) {
                if (swipe_refresh != null) swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> returnMessage) {
                brandType.clear();
                brandType.addAll(returnMessage);
                initData();
            }
        });
    }

    private void initData() {
        PersonalPrestener.QueryBrand("BackerNo",new DataBaseView<List<QueryBrandBean>>(){
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFaile(String msg) {
                if (swipe_refresh != null) swipe_refresh.setRefreshing(false);
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<QueryBrandBean> returnMessage) {
                brandBeans.clear();
                brandBeans.addAll(returnMessage);
                // The uid of the stored current user selects whose records are fetched.
                ManagePrestener.getMacroNum(String.valueOf(SPutils.getCurrentUser(mContext).getUid()),new DataBaseView<List<ShouyiBean>>(){
                    @Override
                    public void onSuccess(String msg) {
                    }

                    @Override
                    public void onFaile(String msg) {
                        if (swipe_refresh != null) swipe_refresh.setRefreshing(false);
                        T.showShort(msg);
                    }

                    @Override
                    public void onDataSuccess(List<ShouyiBean> returnMessage) {

                        // Stops the refresh spinner; the failure callbacks stop it too and show a
                        // toast.
                        if (swipe_refresh == null) return;
                        swipe_refresh.setRefreshing(false);
                        shouyiBeanList.clear();
                        shouyiBeanList.addAll(returnMessage);
                        strings.clear();
                        // Groups records by bno and keeps first-seen order; records with bno A, B,
                        // A give map {A: [r1, r3], B: [r2]} and strings [A, B].
                        map = new HashMap<>();
                        for (ShouyiBean shouyiBean : shouyiBeanList) {
                            String bno = shouyiBean.getBno();
                            if (!map.containsKey(bno)) {
                                map.put(bno, new ArrayList<>());
                                strings.add(bno);
                            }
                            map.get(bno).add(shouyiBean);
                        }
                        // Titles are appended in strings order, so title i belongs to key i. A
                        // bno with no brand gets an empty title.
                        stringList.clear();
                        for (int j = 0; j < strings.size(); j++) {
                            String title = "";
                            for (int i = 0; i < brandBeans.size(); i++) {
                            // The first brand whose key equals the bno wins, and the break stops
                            // the search there.
                            if (brandBeans.get(i).getKey().equals(strings.get(j))){
                                title = brandBeans.get(i).getTitle();
                                break;
                            }
                            }
                            stringList.add(title);
                        }
                        // The adapter gets the groups, their keys in order, the titles aligned by
                        // index, and the profit types.
                        adp.addList(map,strings,stringList,brandType);
                    }

                });

            }
        });

    }

    @Override
    public void onChecked() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields; callbacks that arrive afterwards see a null swipe_refresh
        // and stop at their null checks.
        bind.unbind();

    }
}
