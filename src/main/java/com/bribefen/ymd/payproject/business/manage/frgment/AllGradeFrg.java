/*
 * Shows summary figures for the user's downline: counts per category, plus the trade amount and
 * trade count. On creation and on every pull-to-refresh, initrefresh sends two ManagePrestener
 * requests. The Gettotal result arrives in this fragment's onDataSuccess, and the trade totals
 * arrive in an inline callback. DownGrade can switch the page to a chosen subordinate, but only if
 * it is called before onCreateView. Tapping an item opens DataDestailAct with that item's code,
 * along with the same subordinate settings. The callbacks check bind so that results arriving
 * after the view is destroyed do not touch views.
 */
package com.bribefen.ymd.payproject.business.manage.frgment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.DateQujianBean;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.TradeBean;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部下级页面
 */

public class AllGradeFrg extends BaseFragment implements DataBaseView<List<TradeBean>> {

    @BindView(R.id.tv_zjjjs)
    MyEditItem tv_zjjjs;
    @BindView(R.id.tv_jyje)
    MyEditItem tv_jyje;
    @BindView(R.id.tv_xjjjje)
    MyEditItem tv_xjjjje;
    @BindView(R.id.tv_yjbjhdbs)
    MyEditItem tv_yjbjhdbs;
    @BindView(R.id.tv_jybs)
    MyEditItem tv_jybs;
    @BindView(R.id.tv_xjjybs)
    MyEditItem tv_xjjybs;
    @BindView(R.id.tv_myjbjhdbs)
    MyEditItem tv_myjbjhdbs;
    @BindView(R.id.tv_shs)
    MyEditItem tv_shs;
    @BindView(R.id.tv_dls)
    MyEditItem tv_dls;
    @BindView(R.id.tv_zxcgs)
    MyEditItem tv_zxcgs;
    @BindView(R.id.tv_hbjjs)
    MyEditItem tv_hbjjs;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    /**
     * Root view, kept so setMenuVisibility can show or hide it; it is null before onCreateView and
     * after onDestroyView.
     */
    private View view;
    /**
     * Holds the latest Gettotal result; it is refreshed even when the view is already gone.
     */
    private List<TradeBean> tradeBeanList = new ArrayList<>();

    private Unbinder bind;
    private DateQujianBean qujianBean;
    private String uid;
    /**
     * "1" selects the subordinate whose id is in sid; any other value, including null, shows the
     * logged-in user's figures and clears sid to "".
     */
    private String isxia;
    private String sid;

    /**
     * onCreateView already runs a refresh, so values set after it apply only from the next
     * refresh.
     */
    public void DownGrade(String isxis, String userid) {
        isxia = isxis;
        sid = userid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_grade_frg, container, false);
        bind = ButterKnife.bind(this, view);
        // Set before initView, because initrefresh passes mContext to SPutils.
        mContext = getContext();
        initView();
        return view;
    }

    private void initView() {
        // A pull-to-refresh reruns both requests through initrefresh.
        LoadUtils.refresh(mContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initrefresh();
            }
        });
        // These two items are hidden, although their click bindings remain.
        tv_xjjjje.setVisibility(View.GONE);
        tv_xjjybs.setVisibility(View.GONE);
        initrefresh();
    }

    private void initrefresh() {
        if ("1".equals(isxia)) {
            uid = sid;
        } else {
            uid = String.valueOf(SPutils.getCurrentUser(mContext).getUid());
            sid = "";
        }
        // Results go to this fragment's onDataSuccess and onFaile; those are the only paths that
        // stop the refresh spinner.
        ManagePrestener.Gettotal("0", sid, "0", this);
        // The second argument is always the logged-in user's uid, and the subordinate is passed
        // separately through sid.
        ManagePrestener.MicrototalInfo("00", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), "0", "", "0", sid, new DataBaseView<List<ExChangeBean>>() {
            @Override
            public void onDataSuccess(List<ExChangeBean> list) {
                // A null bind means the view was destroyed. An empty list leaves the items
                // unchanged, and only the first element is shown.
                if (bind == null || list.isEmpty()) {
                    return;
                }
                //交易
                DateUtil.getRMoney(UtilIsNull.IsNumNull(list.get(0).getAmt()), tv_jyje);
                tv_jybs.setRightText(UtilIsNull.IsNumNull(list.get(0).getCnt()));
            }

            @Override
            public void onSuccess(String data) {
            }

            // The spinner is not stopped here; Gettotal's callbacks do that.
            @Override
            public void onFaile(String message) {
                T.showShort(message);
            }
        });
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (view != null) {
            // Hides the whole page whenever the fragment is not the visible menu page.
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling bind after unbinding is what lets late callbacks detect the destroyed view and
        // return early.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        view = null;
    }


    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onFaile(String message) {
        // The spinner is touched only while the views are still bound.
        if (bind != null) {
            swipe_refresh.setRefreshing(false);
        }
        T.showShort(message);
    }

    @Override
    public void onDataSuccess(List<TradeBean> dataBeans) {
        tradeBeanList.clear();
        tradeBeanList.addAll(dataBeans);
        if (bind == null) {
            return;
        }
        swipe_refresh.setRefreshing(false);
        for (int i = 0; i < dataBeans.size(); i++) {
            // Each suit code updates one item. Unknown codes are ignored, a repeated code leaves
            // the last value shown, and a null suit throws in the String switch.
            switch (dataBeans.get(i).getSuit()) {
                case "BIND":
                    tv_zjjjs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
                case "LIVE":
                    tv_yjbjhdbs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
                case "PASS":
                    tv_myjbjhdbs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
                case "BANIA":
                    tv_shs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
                case "AGENT":
                    tv_dls.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));

                    break;
                case "SHOP":
                    tv_zxcgs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
                case "ROAM":
                    tv_hbjjs.setRightText(UtilIsNull.IsNumNull(dataBeans.get(i).getCnt()));
                    break;
            }
        }

    }

    @OnClick({R.id.tv_zjjjs, R.id.tv_jyje, R.id.tv_xjjjje, R.id.tv_yjbjhdbs, R.id.tv_jybs, R.id.tv_xjjybs, R.id.tv_myjbjhdbs, R.id.tv_shs, R.id.tv_dls, R.id.tv_zxcgs, R.id.tv_hbjjs})
    void OnClick(View view) {
        // A fresh bean for each tap, so no settings carry over from an earlier navigation.
        qujianBean = new DateQujianBean();
        switch (view.getId()) {
            case R.id.tv_zjjjs:
                navgation("BIND");
                break;
            case R.id.tv_jyje:
                // The lowercase codes "amt", "cnt", "newAmt" and "newCnt" select amount or count
                // details rather than a category.
                navgation("amt");
                break;
            case R.id.tv_xjjjje:
                navgation("newAmt");

                break;
            case R.id.tv_yjbjhdbs:
                navgation("LIVE");

                break;
            case R.id.tv_jybs:
                navgation("cnt");

                break;
            case R.id.tv_xjjybs:
                navgation("newCnt");

                break;
            case R.id.tv_myjbjhdbs:
                navgation("PASS");
                break;
            case R.id.tv_shs:
                navgation("BANIA");

                break;
            case R.id.tv_dls:
                navgation("AGENT");

                break;
            case R.id.tv_zxcgs:
                navgation("SHOP");

                break;
            case R.id.tv_hbjjs:
                navgation("ROAM");
                break;
        }
    }

    /**
     * Marks the range as not monthly and passes sid and isxia, so the detail page queries the same
     * user as this page; sid is "" in own-user mode.
     */
    private void navgation(String cnt) {
        qujianBean.setMonth(false);
        qujianBean.setSuit(cnt);
        ARouter.getInstance().build("/pay/DataDestailAct")
                .withSerializable("bean", qujianBean)
                .withString("bean2", sid)
                .withString("bean3", isxia)
                .navigation();
    }

    @Override
    public void onChecked() {
    }
}
