/*
 * Shows the current user's profit-share totals (overall, monthly, daily) in three text views, and
 * sends taps on its menu rows to other screens through ARouter. Once the view is inflated and
 * bound, onViewCreated starts a load and hooks pull-to-refresh to run the same load again. The
 * presenter's callback fills the totals and stops the spinner. The Unbinder returned by
 * ButterKnife.bind is held in bind until onDestroy releases the bindings, and the root view's
 * visibility follows setMenuVisibility.
 */
package com.bribefen.ymd.frament;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ProfitBean;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.KeyBordUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/*
分润记录Frg
 */
public class ProfitFrg extends BaseFragment {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_dayMoney)
    TextView tv_dayMoney;
    @BindView(R.id.tv_monthMoney)
    TextView tv_monthMoney;
    @BindView(R.id.tv_allMoney)
    TextView tv_allMoney;
    @BindView(R.id.item_mine_balance)
    MyEditItem2 item_mine_balance;
    private View view;
    /**
     * Every list delivered to onDataSuccess is appended here, so its size grows with each
     * successful load or refresh.
     */
    private List<ProfitBean> beans=new ArrayList<>();
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // view stays null until onCreateView has run, so a call made before inflation only reaches
        // super.
        if (this.view != null) {
            if (menuVisible) {
                this.view.setVisibility(View.VISIBLE);
            } else {
                this.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar is made translucent with light-status-bar styling whenever the view is
        // built, and onChecked repeats the same pair of calls.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.translucent));
        StatusBarCompat.changeToLightStatusBar(getActivity());
        view=inflater.inflate(R.layout.fragment_profit_frg, container, false);
        // The Unbinder is stored in the bind field so that onDestroy can release these bindings.
        bind=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // The layout is measured first so that setRefreshing(true) can show the spinner before the
        // first layout pass.
        swipeRefreshLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        swipeRefreshLayout.setRefreshing(true);
        // Each pull-to-refresh gesture calls doWork, which runs initData again and starts a fresh
        // query.
        LoadUtils.refresh(mContext, swipeRefreshLayout, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initData();
            }
        });
    }

    /************************
     * 获取数据
     ************************/
    private void initData() {
        // The query sends the current time from DateUtil together with the uid of the user held in
        // SPutils.
        String beginTime = DateUtil.getCurrentTime();
        ProfitPrestener.QueryProfit(String.valueOf(SPutils.getCurrentUser(mContext).getUid()), beginTime, new DataBaseView<List<ProfitBean>>() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onDataSuccess(List<ProfitBean> listDada) {
                // The callback can arrive after unbind has set the bound views to null, so it
                // returns without touching them.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Rows are sorted by the length of their date string: "00" (length 2) fills the
                // overall total, length 4 fills the month and length 6 fills the day. For example,
                // a row whose date has 4 characters sets tv_monthMoney. Each amount is passed
                // through UtilIsNull.IsNumNull and then KeyBordUtil.FenChangeMoney. If several
                // rows share a length, the last one wins.
                beans.addAll(listDada);
                if(listDada.size()!=0){
                    for(int i=0;i<listDada.size();i++){
                        if(listDada.get(i).getDate().length()==2&&listDada.get(i).getDate().equals("00")){
                            tv_allMoney.setText(KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(listDada.get(i).getAmt()))+"元");
                        }
                        if(listDada.get(i).getDate().length()==4){
                            tv_monthMoney.setText(KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(listDada.get(i).getAmt()))+"元");
                        }
                        if(listDada.get(i).getDate().length()==6){
                            // The daily figure is shown without the "元" suffix that the other two
                            // totals get.
                            tv_dayMoney.setText(KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(listDada.get(i).getAmt()))+"");
                        }
                    }
                }else{
                    // An empty list resets the overall and month totals to "0元"; the day view
                    // keeps whatever text it already had.
                    tv_allMoney.setText("0元");
                    tv_monthMoney.setText("0元");
                }
            }

            @Override
            public void onFaile(String msg) {
                // On failure the spinner is stopped only while the views are still bound, and the
                // message is shown through T.showShort.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                T.showShort(msg);
            }
        });
    }

    @Override
    public void onChecked() {
        // The activity or its window can be null while the fragment is detached, so the status-bar
        // styling is reapplied only when both exist.
        if (getActivity() != null && getActivity().getWindow() != null) {
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.translucent));
            StatusBarCompat.changeToLightStatusBar(getActivity());
        }
    }

    @OnClick({R.id.item_mine_balance,R.id.item_takeBalance,R.id.item_lrzc,R.id.ll_business_tool,R.id.item_txk})
    void OnClick(View v){
        // Each row maps to an ARouter path. The item_mine_balance case does nothing, and only the
        // policy page receives extras.
        switch (v.getId()){
            case R.id.item_mine_balance:
                //余额
                break;
            case R.id.ll_business_tool:
                //历史分润
                ARouter.getInstance().build("/pay/HistoryProfitAct").navigation();
                break;
            case R.id.item_takeBalance:
                //提现
                ARouter.getInstance().build("/pay/WithdrawalAct").navigation();
                break;
            case R.id.item_lrzc:
                //分润政策
                //跳转分润政策页面--h5
                ARouter.getInstance().build("/pay/WebActivity")
                        .withString("bean","分润政策").withString("bean2",
                        "https://static.example/h5/shareprofit.html").navigation();
                break;
            case R.id.item_txk:
                //提现卡管理
                ARouter.getInstance().build("/pay/WithDrawCardAct").navigation();
                break;
            default:

                break;
        }
    }
    private Unbinder bind;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets the bound fields to null and removes the listeners; calling it a second time
        // throws IllegalStateException.
        bind.unbind();
    }
}
