/*
 * Shows trade figures as three swipeable pages under a tab strip. initMagicIndicator builds one
 * AllTradeFrg per title, indexed 0 to 2, and gives them to the pager. The same title list sizes
 * the tab navigator. Sync runs both ways: a tapped title moves the pager, and the listener
 * registered in onCreate feeds every pager scroll and selection back to the indicator. mFragments
 * must exist before initMagicIndicator runs because that method fills it.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.NewMainFrgAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.machine.trade.frg.AllTradeFrg;
import com.bribefen.ymd.payproject.business.manage.machine.trade.frg.MonthTradeFrg;
import com.bribefen.ymd.payproject.business.manage.machine.trade.frg.TodayTradeFrg;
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

@Route(path = "/pay/TradeDesAct")
public class TradeDesAct extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private Unbinder unbinder;
    private AllTradeFrg allTradeFrg;
    private TodayTradeFrg todayTradeFrg;
    private MonthTradeFrg monthTradeFrg;
    /**
     * Page i of the adapter is the fragment at index i, which matches tab title i.
     */
    private List<BaseFragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_des);
        init_title(getString(R.string.sjxq));
        unbinder = ButterKnife.bind(this);
        // Must be created before initMagicIndicator, which adds to it.
        mFragments = new ArrayList<>();
        allTradeFrg = new AllTradeFrg();
        todayTradeFrg = new TodayTradeFrg();
        monthTradeFrg = new MonthTradeFrg();
        initMagicIndicator();
        // The indicator does not watch the pager itself, so all three callbacks are forwarded to
        // keep the underline in step with swipes.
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
    }

    private void initMagicIndicator() {
        // The size of this list sets both the page count and the tab count, so the two always
        // agree; it holds 3 here.
        ArrayList mDataList = new ArrayList();
        mDataList.add("业绩预览");
        mDataList.add("当日业绩");
        mDataList.add("当月业绩");

        for (int i = 0; i < mDataList.size(); i++) {
            // Each page is an AllTradeFrg given its tab index, 0, 1 or 2, instead of a separate
            // fragment class.
            mFragments.add(new AllTradeFrg(i));
        }
        view_pager.setAdapter(new NewMainFrgAdp(getSupportFragmentManager(), mFragments));
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the title count, 3, which must match the number of pages.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFF4855"));
                indicator.setMode(0);
                // The line width is given in dp and converted to pixels for the current screen, so
                // 25 dp becomes 50 px at density 2.
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(18f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ClipPagerTitleView title = new ClipPagerTitleView(context);
                title.setText((String) mDataList.get(i));
                title.setTextColor(Color.parseColor("#66000000"));
                // The clip color is the same red as the indicator line.
                title.setClipColor(Color.parseColor("#FFFF4855"));
                title.setTextSize(UIUtil.dip2px(context, 16));
                // i is captured per title, so tapping the third title selects page 2; the pager
                // listener then moves the indicator.
                title.setOnClickListener(v -> {
                    view_pager.setCurrentItem(i);
                });
                return title;
            }
        });
        magic_indicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(baseContext, 57);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder comes from onCreate; unbinding here clears the bound view fields once the
        // activity is gone.
        unbinder.unbind();
    }
}
