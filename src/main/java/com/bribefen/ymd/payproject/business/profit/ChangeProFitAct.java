/*
 * Shows one kind of profit record list, chosen by the routed extra type, with paging,
 * pull-to-refresh and a text search. onCreate fills the header from the routed title and amount,
 * sets the screen title and requests page 1. Load-more, refresh, search and clearing the search
 * box each pick the matching ProfitPrestener call through the same type switch. Results come back
 * through the DataBaseView callbacks, which stop the refresh spinner and then either replace or
 * extend the shared beans list, depending on page. The fields page, size and searchText are shared
 * by all these paths, so each path sets page before it sends a request.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HisJyBean;
import com.bribefen.ymd.payproject.adpter.JyFrAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/ChangeProFitAct")
public class ChangeProFitAct extends BaseActivity implements DataBaseView<List<HisJyBean>> {
    /**
     * Held so that onDestroy can release the ButterKnife bindings.
     */
    private Unbinder bind;
    @BindView(R.id.ry_jyfr)
    RecyclerView ry_jyfr;
    @BindView(R.id.tv_machineName)
    TextView tv_machineName;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv_machineNum)
    TextView tv_machineNum;
    private JyFrAdp jyFrAdp;
    /**
     * 1-based page index. onDataSuccess treats 1 as a fresh list and any higher value as an
     * append, and onFaile steps it back by one after a failed later page.
     */
    private int page = 1;
    /**
     * Sent as a string with every request, e.g. "50".
     */
    private int size = 50;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * Last text seen by the watcher; only its empty case triggers a reload.
     */
    private String currnetText;
    /**
     * Search term reused by load-more so that later pages match the page-1 query; refresh and
     * emptying the box both reset it to "".
     */
    private String searchText = "";
    /**
     * Rows accumulated across pages. The adapter is given this whole list, not just the newest
     * page.
     */
    private List<HisJyBean> beans = new ArrayList<>();

    @Autowired(name = "bean")
    String tittle;
    @Autowired(name = "bean2")
    String amt ;
    /**
     * Selects the request every path issues. Values outside "11" to "15" only show a toast and
     * load nothing.
     */
    @Autowired(name = "bean4")
    String type ;   //11 获取交易返佣数据 ；  12活动返佣；13购买设备奖励 ;14 超出返佣;15 流量返佣

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pro_fit);
        bind = ButterKnife.bind(this);
        ry_jyfr.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        jyFrAdp = new JyFrAdp(baseContext);
        ry_jyfr.setAdapter(jyFrAdp);
        // The header shows the routed title and amount as passed, with no formatting.
        tv_machineName.setText(tittle);
        tv_machineNum.setText(amt);
        page = 1;
        // When the search box becomes empty, the list reloads from page 1 with no search term,
        // which undoes an earlier search. Non-empty edits do nothing; a search needs the tv_search
        // click.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                currnetText = s.toString();
                if (currnetText.length() == 0) {
                    page = 1;
                    searchText = "";
                    switch (type) {
                        case "11":
                            // currnetText is empty here, so this asks for the unfiltered page 1.
                            ProfitPrestener.ProfitRecord(String.valueOf(page), String.valueOf(size),
                                    currnetText, ChangeProFitAct.this);
                            break;
                        case "12":
                            ProfitPrestener.ActRewardRecordPage(String.valueOf(page), String.valueOf(size),
                                    currnetText, ChangeProFitAct.this);
                            break;
                        case "13":
                            // Type 13 requests take no search term in any path.
                            ProfitPrestener.buyDeviceBonusPage(String.valueOf(page), String.valueOf(size),
                                    ChangeProFitAct.this);
                            break;
                        case "14":
                            ProfitPrestener.ExtraRewardPage(String.valueOf(page), String.valueOf(size),
                                    currnetText, ChangeProFitAct.this);
                            break;
                        case "15":
                            ProfitPrestener.SimRewardPage(String.valueOf(page), String.valueOf(size),
                                    currnetText, ChangeProFitAct.this);
                            break;
                        default:
                            T.showShort(getString(R.string.qsjbb));
                            break;
                    }

                }
            }
        });
        //11 获取交易返佣数据 ；  12活动返佣；13购买设备奖励 ;14 超出返佣;15 流量返佣
        switch (type) {
            // Each case sets its own title, then requests page 1 with an empty search term. Only
            // type 11 sets a search hint, and type 13 hides ll_tab.
            case "11":
                init_title(getString(R.string.jyfr));
                et_search.setHint(getString(R.string.qsrddhjxss));
                ProfitPrestener.ProfitRecord(String.valueOf(page), String.valueOf(size), "", this);
                break;
            case "12":
                init_title(getString(R.string.jhfx));
                ProfitPrestener.ActRewardRecordPage(String.valueOf(page), String.valueOf(size), "", this);
                break;
            case "13":
                init_title(getString(R.string.thbt));
                ll_tab.setVisibility(View.GONE);
                ProfitPrestener.buyDeviceBonusPage(String.valueOf(page), String.valueOf(size), this);
                break;
            case "14":
                init_title(getString(R.string.jxbt));
                ProfitPrestener.ExtraRewardPage(String.valueOf(page), String.valueOf(size), "", this);
                break;
            case "15":
                init_title(getString(R.string.llfc));
                ProfitPrestener.SimRewardPage(String.valueOf(page), String.valueOf(size), "", this);
                break;
            default:
                T.showShort(getString(R.string.qsjbb));
                break;
        }
        // Registers the load-more and pull-to-refresh handlers, both of which reuse the type
        // switch.
        refreview();
    }

    private void refreview() {
        LoadUtils.loading(baseContext, swipe_refresh, ry_jyfr, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                    // Load-more: page advances and the next page of this type is appended.
                    page++;
                    // If this request fails, onFaile steps page back, so the next scroll retries
                    // the same page: page goes from 2 to 3, the request fails, page returns to 2,
                    // and the next scroll asks for 3 again.
                    switch (type) {
                        case "11":
                            ProfitPrestener.ProfitRecord(String.valueOf(page), String.valueOf(size), searchText, ChangeProFitAct.this);
                            break;
                        case "12":
                            ProfitPrestener.ActRewardRecordPage(String.valueOf(page), String.valueOf(size), searchText, ChangeProFitAct.this);
                            break;
                        case "13":
                            ProfitPrestener.buyDeviceBonusPage(String.valueOf(page), String.valueOf(size), ChangeProFitAct.this);
                            break;
                        case "14":
                            ProfitPrestener.ExtraRewardPage(String.valueOf(page), String.valueOf(size), searchText, ChangeProFitAct.this);
                            break;
                        case "15":
                            ProfitPrestener.SimRewardPage(String.valueOf(page), String.valueOf(size), searchText, ChangeProFitAct.this);
                            break;
                        default:
                            T.showShort(getString(R.string.qsjbb));
                            break;
                    }



            }
        });
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                    // Pull-to-refresh restarts at page 1 so that onDataSuccess replaces the list
                    // rather than appending.
                    page = 1;
                    // Clearing searchText means a refresh shows the unfiltered list, even while
                    // the box still holds text.
                    searchText = "";
                    switch (type) {
                        case "11":
                            ProfitPrestener.ProfitRecord(String.valueOf(page), String.valueOf(size), "", ChangeProFitAct.this);
                            break;
                        case "12":
                            ProfitPrestener.ActRewardRecordPage(String.valueOf(page), String.valueOf(size), "", ChangeProFitAct.this);
                            break;
                        case "13":
                            ProfitPrestener.buyDeviceBonusPage(String.valueOf(page), String.valueOf(size), ChangeProFitAct.this);
                            break;
                        case "14":
                            ProfitPrestener.ExtraRewardPage(String.valueOf(page), String.valueOf(size), "", ChangeProFitAct.this);
                            break;
                        case "15":
                            ProfitPrestener.SimRewardPage(String.valueOf(page), String.valueOf(size), "", ChangeProFitAct.this);
                            break;
                        default:
                            T.showShort(getString(R.string.qsjbb));
                            break;
                    }


            }
        });
    }


    @OnClick({R.id.tv_search})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Empty input is ignored here; clearing the box is handled by the text watcher
                // instead.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    return;
                }
                page = 1;
                // Stored so that later load-more pages keep the same filter.
                searchText = et_search.getText().toString();
                switch (type) {
                    case "11":
                        ProfitPrestener.ProfitRecord(String.valueOf(page), String.valueOf(size),
                                et_search.getText().toString(), ChangeProFitAct.this);
                        break;
                    case "12":
                        ProfitPrestener.ActRewardRecordPage(String.valueOf(page), String.valueOf(size),
                                et_search.getText().toString(), ChangeProFitAct.this);
                        break;
                    case "13":
                        ProfitPrestener.buyDeviceBonusPage(String.valueOf(page), String.valueOf(size),
                                ChangeProFitAct.this);
                        break;
                    case "14":
                        ProfitPrestener.ExtraRewardPage(String.valueOf(page), String.valueOf(size),
                                et_search.getText().toString(), ChangeProFitAct.this);
                        break;
                    case "15":
                        ProfitPrestener.SimRewardPage(String.valueOf(page), String.valueOf(size),
                                et_search.getText().toString(), ChangeProFitAct.this);
                        break;
                    default:
                        T.showShort(getString(R.string.qsjbb));
                        break;
                }


                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
        // Undoes the page++ of a failed load-more; page never drops below 1.
        if (page > 1) {
            page--;
        }
        // unbind in onDestroy sets the views to null, so a response that arrives after that must
        // not touch them.
        if (swipe_refresh == null) {
            return;
        }
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(String msg) {
        // Only stops the spinner; no data arrives through this callback.
        if (swipe_refresh == null) {
            return;
        }
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void onDataSuccess(List<HisJyBean> msg) {
        if (swipe_refresh == null) {
            return;
        }
        // Both branches do the same list work: page 1 clears beans first, and later pages append.
        // An empty page 1 therefore shows an empty list, while an empty later page leaves the list
        // unchanged. Example: page 1 returns 50 rows and page 2 returns 20, so beans holds 70.
        if (msg.size() == 0) {
            swipe_refresh.setRefreshing(false);
            if (page == 1) {
                beans.clear();
            }
            beans.addAll(msg);
            jyFrAdp.addList(beans);
        } else {
            if (page == 1) {
                beans.clear();
            }
            beans.addAll(msg);
            jyFrAdp.addList(beans);
            swipe_refresh.setRefreshing(false);
        }
    }
}
