/*
 * Shows three paged fragments (AllChangeFrg, DayChangeFrg, MonChangeFrg) under a header that names
 * whose records are shown. onCreate binds the views, builds the fragments with identical query
 * arguments and hands them in that order to a ViewPager. It then links a MagicIndicator title
 * strip to the pager in both directions: pager events move the indicator, and tapping a title
 * selects the page. Init fills the header either from the launch values, when sid is set, or from
 * the stored current user.
 */
package com.bribefen.ymd.payproject.business.exchange;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.NewMainFrgAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.exchange.frg.AllChangeFrg;
import com.bribefen.ymd.payproject.business.exchange.frg.DayChangeFrg;
import com.bribefen.ymd.payproject.business.exchange.frg.MonChangeFrg;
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

@Route(path = "/pay/ExChangeDesAct")
public class ExChangeDesAct extends BaseActivity {
    /**
     * sid, alias and pname come from the Intent extras "bean", "bean2" and "bean3". A non-empty
     * sid makes the header show pname and alias instead of the stored user.
     */
    @Autowired(name = "bean")
    String sid;
    @Autowired(name = "bean2")
    String alias;
    @Autowired(name = "bean3")
    String pname;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    /**
     * The field name differs from the view id: this is the tv_status view. It is shown only for a
     * stored user whose real code is "1".
     */
    @BindView(R.id.tv_status)
    TextView tv_real;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private AllChangeFrg allChangeFrg;
    private DayChangeFrg dayChangeFrg;
    private MonChangeFrg monChangeFrg;

    /**
     * Order matters: positions 0, 1 and 2 must match the three titles built in initMagicIndicator,
     * because tapping title i selects page i.
     */
    private List<BaseFragment> mFragments;
    /**
     * Held so onDestroy can release the bound view references.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_change_des);
        init_title(getString(R.string.jymx));
        // Must run after setContentView so the annotated views exist in the inflated layout before
        // view_pager and the header are used below.
        bind = ButterKnife.bind(this);
        allChangeFrg = new AllChangeFrg();
        // All three fragments get the same arguments: "1", an empty string, sid, alias and pname.
        // ExChangeFenDesAct passes "2" and bean.getBno() in the first two slots instead.
        allChangeFrg.add("1", "", sid, alias, pname);
        dayChangeFrg = new DayChangeFrg();
        dayChangeFrg.add("1", "", sid, alias, pname);
        monChangeFrg = new MonChangeFrg();
        monChangeFrg.add("1", "", sid, alias, pname);
        mFragments = new ArrayList<>();
        mFragments.add(allChangeFrg);
        mFragments.add(dayChangeFrg);
        mFragments.add(monChangeFrg);
        NewMainFrgAdp newMainFrgAdp = new NewMainFrgAdp(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(newMainFrgAdp);
        initMagicIndicator();
        // Forwards every pager event to the indicator so its line and title colours follow swipes.
        // The reverse direction, from a title tap to a page, is set in getTitleView.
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
        // Runs last, after binding, so the header TextViews are already assigned.
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind would throw, so it is called only here.
        bind.unbind();
    }

    private void initMagicIndicator() {
        final ArrayList<String> mDataList = new ArrayList<>();
        mDataList.add("业绩总览");
        mDataList.add("当日业绩");
        mDataList.add("当月业绩");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 3, the number of titles, which must equal the number of pages in
                // mFragments.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FF3893FC"));
                indicator.setMode(1);
                // The line width here and the title size below are given in dp and converted to
                // pixels for the screen density.
                indicator.setLineWidth(UIUtil.dip2px(context, 25));// 直线宽度
                indicator.setYOffset(18f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextColor(Color.parseColor("#66000000"));
                titleView.setClipColor(Color.parseColor("#FF3893FC"));
                titleView.setTextSize(UIUtil.dip2px(context, 16));
                // Tapping a title moves the pager to the same index, and the pager then updates
                // the indicator through the page-change listener added in onCreate.
                titleView.setOnClickListener(view -> {
                    view_pager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
    }

    /**
     * The header has two sources. A non-empty sid shows pname as the name and alias as the phone,
     * with the status label hidden. Otherwise the stored current user decides what is shown, by
     * way of its real code.
     */
    private void Init() {
        if (!TextUtils.isEmpty(sid)) {
            tv_real.setVisibility(View.GONE);
            tv_mine_name.setText(pname);
            tv_phone.setText(alias);
        } else {
            String rel = SPutils.getCurrentUser(baseContext).getReal();
            int ree = -1;
            // Maps the stored real code to ree: "0" gives 0, "2" gives 1, "3" gives 2 and "1"
            // gives 3. Any other code leaves ree at -1, so neither branch below runs and the
            // header keeps the layout's text.
            switch (rel) {
                case "0":
                    ree = 0;
                    break;
                case "1":
                    ree = 3;//已实名用户
                    break;
                case "2":
                    ree = 1;
                    break;
                case "3":
                    ree = 2;
                    break;
            }
            // ree values 0, 1 and 2 all share one display. For example, real "3" gives ree 2,
            // which hides the status label, shows wsmyh as the name and shows the user's alias as
            // the phone. Only ree 3 shows the status label with ysm and the user's real name.
            if (ree == 0 || ree == 1 || ree == 2) {
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
            } else if (ree == 3) {
                tv_real.setVisibility(View.VISIBLE);
                tv_real.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
            }
        }
    }
}
