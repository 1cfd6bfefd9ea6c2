/*
 * Shows one agent's performance on three swipeable pages, with a tab strip kept in step with the
 * pager. onCreate takes the uid, alias and name that arrived as intent extras and binds the views.
 * It then puts name and alias in the header, gives each of three fragments the uid and hands them
 * to the pager in a fixed order. initMagicIndicator builds the matching tab titles: pager scroll
 * events drive the strip, and tapping a title moves the pager. The header's right-hand action
 * forwards the same three values to another route.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.NewMainFrgAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.frgment.AllGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.MonthGradeFrg;
import com.bribefen.ymd.payproject.business.manage.frgment.TodayGradeFrg;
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

@Route(path = "/pay/BusinessGradeAct")
public class BusinessGradeAct extends BaseActivity {

    /**
     * The keys must match the ones callers use: BusinessInfoAct puts the uid under bean, the phone
     * under bean2 and the business name under bean3.
     */
    @Autowired(name = "bean")
    String uid;
    @Autowired(name = "bean2")
    String alias;
    @Autowired(name = "bean3")
    String name;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.tv_businessName)
    TextView tv_businessName;

    @BindView(R.id.tv_phone)
    TextView tv_phone;


    private AllGradeFrg allGradeFrg;
    private TodayGradeFrg todayGradeFrg;
    private MonthGradeFrg monthGradeFrg;

    private List<BaseFragment> mFragments;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_grade);
        init_title(getString(R.string.dlyj), getString(R.string.jymx));

        // Binding has to come before the setText calls below, which would otherwise hit null view
        // fields; the Unbinder is kept so onDestroy can release it.
        unbinder = ButterKnife.bind(this);

        tv_businessName.setText(name);
        tv_phone.setText(alias);

        // Each fragment is given the agent's uid through DownGrade before it is placed in the
        // pager.
        allGradeFrg = new AllGradeFrg();
        allGradeFrg.DownGrade("1", uid);
        todayGradeFrg = new TodayGradeFrg();
        todayGradeFrg.DownGrade("1", uid);
        monthGradeFrg = new MonthGradeFrg();
        monthGradeFrg.DownGrade(uid, "1");

        // List order fixes page order (index 0 overview, 1 today, 2 month) and must match the
        // three titles built in initMagicIndicator.
        mFragments = new ArrayList<>();
        mFragments.add(allGradeFrg);
        mFragments.add(todayGradeFrg);
        mFragments.add(monthGradeFrg);

        view_pager.setAdapter(new NewMainFrgAdp(getSupportFragmentManager(),mFragments));

        initMagicIndicator();

        // Forwarding all three pager callbacks lets the strip follow a swipe while it is in
        // progress, as well as settle on the chosen page.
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

        // One title per fragment, in the same order as mFragments; adding a page means adding to
        // both lists.
        final ArrayList<String> mDataList = new ArrayList<>();
        mDataList.add("业绩预览");
        mDataList.add("当日业绩");
        mDataList.add("当月业绩");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from this list, so the strip shows three tabs.
                return mDataList == null ? 0 : mDataList.size();
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline uses the same color as the clip color below, so the active tab's
                // text and its line match.
                indicator.setColors(Color.parseColor("#FF3893FC"));
                indicator.setMode(1);
                // Converts 25 dp to pixels for this screen's density.
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(18f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                // Base title text is black with alpha 0x66, about 40% opaque; setClipColor
                // supplies the blue shared with the underline.
                clipPagerTitleView.setTextColor(Color.parseColor("#66000000"));
                clipPagerTitleView.setClipColor(Color.parseColor("#FF3893FC"));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 16));
                // index is captured separately for each title, so tapping title 2 selects page 2,
                // and that change reaches the strip through onPageSelected.
                clipPagerTitleView.setOnClickListener(v -> view_pager.setCurrentItem(index));
                return clipPagerTitleView;
            }


        });
        magic_indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the binding's target, so it may run only once per bind; a second call
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Forwards the three values under the same keys this activity reads: uid as bean, alias as
     * bean2 and name as bean3.
     */
    @OnClick({R.id.tv_tab_right})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_right:
                ARouter.getInstance().build("/pay/ExChangeDesAct")
                        .withString("bean", uid)
                        .withString("bean2", alias)
                        .withString("bean3", name)
                        .navigation();
                break;
        }
    }
}
