/*
 * Shows the user's profit records in three swipeable pages, with a tab strip above them and a
 * header describing the current user. onCreate inflates the layout, binds the views and puts the
 * three fragments into the pager. It then links the pager and the tab strip both ways: pager
 * scroll events are forwarded to the indicator, and tapping a title moves the pager. The fragment
 * list and the title list are paired by index, so their orders must match. initiT fills the header
 * from the user stored through SPutils, and onDestroy releases the view bindings.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.NewMainFrgAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.profit.frgment.AllProfitFrg;
import com.bribefen.ymd.payproject.business.profit.frgment.MonthProfitFrg;
import com.bribefen.ymd.payproject.business.profit.frgment.TodayProfitFrg;
import com.bribefen.ymd.util.SPutils;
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

@Route(path = "/pay/HistoryProfitAct")
public class HistoryProfitAct extends BaseActivity {
    /**
     * Handle returned by ButterKnife.bind; onDestroy calls unbind on it, which clears the bound
     * view fields.
     */
    private Unbinder bind;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private AllProfitFrg allProfitFrg;
    private TodayProfitFrg todayProfitFrg;
    private MonthProfitFrg monthProfitFrg;
    /**
     * Pager pages in order: all, today, month. Page i is the one that title i in
     * initMagicIndicator selects.
     */
    private List<BaseFragment> mFragments;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_history_profit);
        init_title(getString(R.string.symx));
        // From here on the @BindView fields are set, and every later step in onCreate uses them.
        bind = ButterKnife.bind(this);

        allProfitFrg = new AllProfitFrg();
        todayProfitFrg = new TodayProfitFrg();
        monthProfitFrg = new MonthProfitFrg();

        mFragments = new ArrayList<>();
        mFragments.add(allProfitFrg);
        mFragments.add(todayProfitFrg);
        mFragments.add(monthProfitFrg);
        view_pager.setAdapter(new NewMainFrgAdp(getSupportFragmentManager(),mFragments));
        initMagicIndicator();

        // Forwarding all three pager callbacks keeps the indicator line and the title colors in
        // step with finger swipes, not only with title taps.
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
        // Runs last because it writes into the bound header text views.
        initiT();
    }

    /**
     * Fills the header in two steps: getReal() is first mapped to a case number, and the case then
     * picks what to show. "0", "2" and "3" map to 0, 1 and 2, which share one branch; only "1"
     * maps to 3. Any other value leaves i at -1, so neither branch runs and the header keeps what
     * the layout set.
     */
    private void initiT() {
        int i=-1;
        switch (SPutils.getCurrentUser(baseContext).getReal()){
            case "0":
                i=0;
                break;
            case "1":
                i=3;
                break;
            case "2":
                i=1;
                break;
            case "3":
                i=2;
                break;
        }
        switch (i){
            case 0:
            case 1:
            case 2:
                // Cases 0 to 2 hide the status, show the fixed string R.string.wsmyh on the name
                // line and show the user's alias on the phone line.
                tv_status.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
            case 3:
                // Case 3 is reached only when getReal() is "1". It shows the status with
                // R.string.ysm and replaces the fixed string with the user's own name.
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
        }
    }

    /**
     * Builds the tab strip with one title per entry in mDataList, in the same order as mFragments,
     * so a title's index equals its pager page index.
     */
    private void initMagicIndicator() {
        final ArrayList<String> mDataList = new ArrayList<>();
        mDataList.add("总分润明细");
        mDataList.add("日分润明细");
        mDataList.add("月份润明细");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count tells the navigator how many titles and positions to build; it is
                // three here.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // This is the same blue as the title clip color below, so the line and the
                // selected title match.
                indicator.setColors(Color.parseColor("#FF3893FC"));
                indicator.setMode(1);
                // The line width is 25dp converted to pixels for the device's density.
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(18);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                // Unselected titles are drawn in black at alpha 0x66, about 40% opacity.
                simplePagerTitleView.setTextColor(Color.parseColor("#66000000"));
                simplePagerTitleView.setClipColor(Color.parseColor("#FF3893FC"));
                // The size passed is 16dp converted to pixels, so it scales with screen density.
                simplePagerTitleView.setTextSize(UIUtil.dip2px(context, 16));
                // index is final, so each lambda captures its own title's position. Tapping title
                // 2 calls setCurrentItem(2), which shows the month page.
                simplePagerTitleView.setOnClickListener(v -> view_pager.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. bind is assigned in onCreate, so this expects onCreate to
        // have run.
        bind.unbind();
    }
}
