/*
 * Shows the home tab: a banner image, today's and yesterday's profit figures from ProfitPrestener,
 * and a grid of entries that open other screens through ARouter. onCreateView inflates the layout
 * and binds views with ButterKnife. Each onResume starts the spinner and reloads the banner and
 * figures through initView, and hands LoadUtils.refresh a callback that runs initView again. The
 * network callbacks check refreshLayout for null because unbind, called from onDestroy, sets every
 * bound field to null, so a reply that arrives after teardown is dropped.
 */
package com.bribefen.ymd.frament;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HomeProfitBean;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.tool.GildeUtils;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.KeyBordUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.List;

public class HomeFrg extends BaseFragment {

    private Unbinder bind;
    private View view;
    @BindView(R.id.tv_todayDai)
    TextView tv_todayDai;//今日代分润
    @BindView(R.id.tv_todayMoney)
    TextView tv_todayMoney;//今日分润
    @BindView(R.id.tv_todayUser)
    TextView tv_todayUser;//今日新增用户
    @BindView(R.id.tv_yesDai)
    TextView tv_yesDai;//昨日代分润
    @BindView(R.id.tv_yesMoney)
    TextView tv_yesMoney;//昨日分润
    @BindView(R.id.tv_yesUser)
    TextView tv_yesUser;//昨日新增用户
    @BindView(R.id.bannerImg)
    RoundedImageView bannerImg;//banner
    @BindView(R.id.ll_homeTypeTab4)
    LinearLayout ll_homeTypeTab4;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;//刷新
    private String url;
    private String type;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the whole root when this fragment is not the menu-visible page and shows it again
        // when it is; before onCreateView sets view there is nothing to hide.
        if (view != null) {
            if (menuVisible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onChecked() {
        // Re-applies the translucent status bar with light-bar styling when this tab is selected;
        // the guard skips it while the fragment has no activity or window.
        if (getActivity() != null && getActivity().getWindow() != null) {
            int color = getResources().getColor(R.color.translucent);
            StatusBarCompat.setStatusBarColor(getActivity(), color);
            StatusBarCompat.changeToLightStatusBar(getActivity());

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int color = getResources().getColor(R.color.translucent);
        StatusBarCompat.setStatusBarColor(getActivity(), color);
        StatusBarCompat.changeToLightStatusBar(getActivity());
        view = inflater.inflate(R.layout.fragment_home_frg, container, false);
        // Binding must follow inflation: it fills the @BindView fields from this view and wires
        // the click entries that initView and OnClick depend on.
        bind = ButterKnife.bind(HomeFrg.this, view);
        mContext = getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
        // Measuring first gives the layout a size, so setRefreshing(true) can show the spinner
        // before the first layout pass; either network callback in initView stops it.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        LoadUtils.refresh(mContext, refreshLayout, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initView();
            }
        });
    }

    /**
     * Loads the banner into bannerImg with bg_pic as its local image, then requests the profit
     * list with the current user's uid sent as the first argument and an empty second argument.
     */
    private void initView() {
        GildeUtils.setRoundedImageViewLocPc(mContext, bannerImg, R.mipmap.bg_pic, "https://oss.payapp.example/app/android/image/banner.png");
        String token = String.valueOf(SPutils.getCurrentUser(mContext).getUid());
        ProfitPrestener.QueryHomeProfit(token, "", new DataBaseView<List<HomeProfitBean>>() {
            @Override
            public void onDataSuccess(List<HomeProfitBean> homeProfitBeans) {
                // refreshLayout is null after unbind, so a reply that lands after onDestroy
                // returns before touching any view.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Only a list of exactly two items is shown: index 0 fills the today fields and
                // index 1 the yesterday fields. Any other size, including empty, only stops the
                // spinner and leaves the previous texts.
                if (homeProfitBeans.size() == 2) {
                    tv_todayDai.setText(UtilIsNull.IsNumNull(homeProfitBeans.get(0).getAgent()));
                    // The amount passes through UtilIsNull.IsNumNull and then
                    // KeyBordUtil.FenChangeMoney, and the trailing + "" turns the result into a
                    // String for setText.
                    tv_todayMoney.setText(KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(homeProfitBeans.get(0).getAmt())) + "");
                    tv_todayUser.setText(UtilIsNull.IsNumNull(homeProfitBeans.get(0).getBania()));
                    tv_yesDai.setText(UtilIsNull.IsNumNull(homeProfitBeans.get(1).getAgent()));
                    tv_yesMoney.setText(KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(homeProfitBeans.get(1).getAmt())) + "");
                    tv_yesUser.setText(UtilIsNull.IsNumNull((homeProfitBeans.get(1).getBania())));
                }

            }

            @Override
            public void onFaile(String error) {
                // On failure the error text shows as a short toast and the spinner stops if the
                // views are still bound; the figures keep their old values.
                T.showShort(error);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String data) {
            }
        });
    }

    @OnClick({R.id.ll_homeTypeTab1, R.id.ll_homeTypeTab2, R.id.ll_homeTypeTab3, R.id.ll_realName, R.id.ll_homeTypeTab4,
            R.id.ll_homeTypeTab5, R.id.ll_homeTypeTab6})
    void OnClick(View view) {
        // Each entry opens its screen by ARouter path, and only the online-shop entry passes
        // extras; the binding wires only the seven ids named in the annotation.
        switch (view.getId()) {
            case R.id.ll_realName://实名认证
                ARouter.getInstance().build("/pay/RealNameAct").navigation();
                break;
            case R.id.ll_homeTypeTab1://机具管理
                ARouter.getInstance().build("/pay/MachineManageAct").navigation();
                break;
            case R.id.ll_homeTypeTab2://商户管理
                ARouter.getInstance().build("/pay/BusinessManageAct").navigation();
                break;
            case R.id.ll_homeTypeTab3://业务申请
                ARouter.getInstance().build("/pay/DevelBusinesAct").navigation();
                break;
            case R.id.ll_homeTypeTab4://在线商城
                // The shop page opens in the generic web screen with its address in "bean2", the
                // zxsc string as title in "bean" and "1" in "bean3".
                url = "https://oss.payapp.example/h5/shop.html";
                ARouter.getInstance().build("/pay/WebActivity").
                        withString("bean2", url).
                        withString("bean", getString(R.string.zxsc)).
                        withString("bean3", "1").
                        navigation();
                break;
            case R.id.ll_homeTypeTab5://云闪付申请
                ARouter.getInstance().build("/pay/ApplyAct").navigation();
                break;
            case R.id.ll_homeTypeTab6://业务费率
                ARouter.getInstance().build("/pay/SettingBusinessFeilv_Act").navigation();
                break;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
