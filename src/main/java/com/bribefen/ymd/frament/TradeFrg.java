/*
 * Builds the performance page: a ViewPager of three child fragments (overview, today, month) kept
 * in step with a MagicIndicator tab bar, plus a header showing the stored user's name, alias and
 * verification label. onViewCreated sets up the pager, then the indicator, then the header.
 * refresh() redraws the header at once, then fetches the latest user info, writes it back to
 * SPutils and redraws again. Bindings are released in onDestroyView, and all header data is read
 * from SPutils.getCurrentUser.
 */
package com.bribefen.ymd.frament;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.frgment.AllGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.MonthGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.TodayGradeFrg;
import com.bribefen.ymd.payproject.business.mine.prt.MinePrestener;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;
import com.bribefen.ymd.util.magicindicator.buildins.UIUtil;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/*
业绩页
 */
public class TradeFrg extends BaseFragment {
    /**
     * These fields are assigned by TradeFrg_ViewBinding and become null after onDestroyView.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * This field is bound to R.id.tv_status and is visible only for the verified case in Init.
     */
    @BindView(R.id.tv_status)
    TextView tv_real;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private View view;
    private AllGradeFrg allGradeFrg;
    private TodayGradeFrg todayGradeFrg;
    private MonthGradeFrg monthGradeFrg;
    /**
     * List order sets page indexes (0 overview, 1 today, 2 month), which must match the title
     * order in initMagicIndicator.
     */
    private List<BaseFragment> mFragments;
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // view is null before onCreateView, so early calls only reach super; otherwise the root
        // view is hidden whenever menu visibility is off.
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
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.translucent));
        StatusBarCompat.changeToLightStatusBar(getActivity());
        view=inflater.inflate(R.layout.fragment_trade_frg, container, false);
        // Kept so onDestroyView can release the bindings; unbinding a second time throws.
        bind=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview();
    }

    private void initview() {
        allGradeFrg=new AllGradeFrg();
        // Each child receives DownGrade with literal arguments before it is given to the adapter;
        // the month page gets a different pair from the other two.
        allGradeFrg.DownGrade("2", "uid");
        todayGradeFrg =new TodayGradeFrg();
        todayGradeFrg.DownGrade("2", "uid");
        monthGradeFrg =new MonthGradeFrg();
        monthGradeFrg.DownGrade("", "2");
        mFragments=new ArrayList<BaseFragment>();
        mFragments.add(allGradeFrg);
        mFragments.add(todayGradeFrg);
        mFragments.add(monthGradeFrg);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        view_pager.setAdapter(new MyAdapter(getChildFragmentManager(),mFragments));
        initMagicIndicator();
        // Pager scroll events are forwarded so the indicator line and title clipping follow
        // swipes; title taps go the other way through setCurrentItem.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
        // The header is drawn from the stored user without a network call; only refresh() fetches
        // fresh data.
        Init();
    }
    /**
     * RealIt finishes later, but Init runs at once with the stored user, and again once RealIt
     * has stored the fetched user.
     */
    public void refresh(){
        RealIt();
        Init();
    }

    private void RealIt() {
        // The user is looked up by the uid of the currently stored user.
        MinePrestener.GetInfoByUid(String.valueOf(SPutils.getCurrentUser(mContext).getUid()), new DataBaseView<User>() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onDataSuccess(User listDada) {
                // The stored token is copied onto the fetched user before it replaces the stored
                // one, so the saved token carries over.
                listDada.setToken(SPutils.getCurrentUser(mContext).getToken());
                SPutils.setCurrentUser(mContext, listDada);
                // After the view is destroyed the bound fields are null, so Init is skipped and
                // only the stored user is updated.
                if (getView() != null) {
                    Init();
                }
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
        });
    }

    private void Init() {
        // real maps the stored status string to a display case: "0"→0, "1"→3, "2"→1, "3"→2. Any
        // other value leaves -1, which matches no case, so the header keeps its previous text. For
        // example, "1" gives 3, which shows the ysm label and the real name.
        int real = -1;
        switch (SPutils.getCurrentUser(mContext).getReal()) {
            case "0":
                //未认证
                real = 0;
                break;
            case "1":
                //已认证
                real = 3;
                break;
            case "2":
                real = 1;
                break;
            case "3":
                real = 2;
                break;
            default:
                break;
        }
        switch (real) {
            case 0:
                //未认证 无认证状态显示
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
            // Cases 1 and 2 behave like case 0: the label is hidden, the placeholder name is shown
            // and the alias is displayed.
            case 1:
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
            case 2:
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
            case 3:
                //已认证
                tv_real.setVisibility(View.VISIBLE);
                tv_real.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(mContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
        }
    }

    @OnClick(R.id.tv_tab_right)
    void OnClick(View v){
        // The only bound click target is tv_tab_right, which opens ExChangeDesAct.
        switch (v.getId()){
            case R.id.tv_tab_right:
                ARouter.getInstance().build("/pay/ExChangeDesAct").navigation();
                break;
        }
    }
    /*********************************指示器************************************/
    private void initMagicIndicator() {
        // There are three titles, in the same order as mFragments, because tapping title i selects
        // page i.
        final ArrayList<String> mDataList = new ArrayList<>();
        mDataList.add("业绩预览");
        mDataList.add("当日业绩");
        mDataList.add("当月业绩");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FF3893FC")); // 线颜色
                indicator.setMode(1); // 线的宽度模式
                // The line width is converted from 25dp, while the Y offset of 18 is passed
                // through without dip2px.
                indicator.setLineWidth(UIUtil.dip2px(context, 25)); // 线宽
                indicator.setYOffset(18); // 线相对于下方的高度
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                ClipPagerTitleView clipColorTv = new ClipPagerTitleView(context);
                clipColorTv.setText(mDataList.get(i));
                clipColorTv.setTextColor(Color.parseColor("#66000000")); // 正常时颜色
                clipColorTv.setClipColor(Color.parseColor("#FF3893FC")); // 选中时颜色
                clipColorTv.setTextSize(UIUtil.dip2px(context, 16)); // 字体大小
                // 点击事件
                clipColorTv.setOnClickListener(view -> {
                    view_pager.setCurrentItem(i);
                });
                return clipColorTv;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
    }

    /**
     * MyAdapter returns the pre-built fragments from the list it was given, and its page count is
     * that list's size.
     */
    class MyAdapter extends FragmentPagerAdapter{
        private List<BaseFragment> list;
        public  MyAdapter(FragmentManager fm,List<BaseFragment> list){
            super(fm);
            this.list=list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    public void onChecked() {
        // The activity or window can be null while detached, so the status-bar styling is
        // reapplied only when both exist.
        if (getActivity() != null && getActivity().getWindow() != null) {
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.translucent));
            StatusBarCompat.changeToLightStatusBar(getActivity());
        }
    }
    private Unbinder bind;
    @Override
    public void onDestroyView() {
        // Unbinding here sets the bound fields to null; bind is then cleared, and onDestroy only
        // calls super.
        super.onDestroyView();
        bind.unbind();
        bind = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
