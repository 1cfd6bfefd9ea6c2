/*
 * Shows one day's trading statistics in a list of MyEditItem rows and opens a detail screen when a
 * row is tapped. onCreateView binds the views and loads the day in currentTime (initially now).
 * Pull-to-refresh and the date dialog both call initpost for that day, which sends two
 * ManagePrestener requests. The GetsheDaily result arrives in this fragment's onDataSuccess and
 * fills the count rows by suit code; the MicrodailyInfo result fills the amount and count rows
 * through an anonymous listener. Values passed to DownGrade are read on every fetch and
 * navigation, so they only affect the first load if set before onCreateView runs.
 */
package com.bribefen.ymd.payproject.business.manage.frgment;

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
import com.bribefen.ymd.bean.DateQujianBean;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.TradeBean;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.dialog.DayCalendarDlg;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.Calendar;
import java.util.List;

public class TodayGradeFrg extends BaseFragment implements DataBaseView<List<TradeBean>> {


    /**
     * Reused as the preselected day handed to DayCalendarDlg; it is reset to currentTime on each
     * dialog open.
     */
    private Calendar tmpCalendar;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * The day being displayed, in epoch milliseconds; the date dialog changes it, so later
     * refreshes reload the chosen day rather than today.
     */
    private long currentTime = System.currentTimeMillis();
    private DateQujianBean qujianBean;
    private String isxia;
    private String sid;
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder bind;
    @BindView(R.id.tv_day_grade)
    TextView tv_day_grade;
    /**
     * Root of the inflated layout, kept so setMenuVisibility can show or hide it; it stays null
     * until onCreateView runs.
     */
    private View view;
    @BindView(R.id.tv_jyje)
    MyEditItem tv_jyje;
    @BindView(R.id.tv_jybs)
    MyEditItem tv_jybs;
    @BindView(R.id.tv_dls)
    MyEditItem tv_dls;
    @BindView(R.id.tv_shs)
    MyEditItem tv_shs;
    @BindView(R.id.tv_zjjjs)
    MyEditItem tv_zjjjs;
    @BindView(R.id.tv_myjbjhdbs)
    MyEditItem tv_myjbjhdbs;
    @BindView(R.id.tv_yjbjhdbs)
    MyEditItem tv_yjbjhdbs;
    @BindView(R.id.tv_zxcgs)
    MyEditItem tv_zxcgs;
    @BindView(R.id.tv_hbjjs)
    MyEditItem tv_hbjjs;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    private String uid;
    @BindView(R.id.tv_xjjjje)
    MyEditItem tv_xjjjje;
    @BindView(R.id.tv_xjjybs)
    MyEditItem tv_xjjybs;

    /**
     * Only stores the values; nothing is fetched here, so the new isxia and sid take effect on the
     * next initpost call.
     */
    public void DownGrade(String isxia, String sid){
        this.isxia=isxia;
        this.sid=sid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before init, and mContext must be set before it, because init reads
        // swipe_refresh and tv_day_grade and passes mContext on.
        view = inflater.inflate(R.layout.fragment_today_grade_frg, container, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        tmpCalendar = Calendar.getInstance();
        endDate = Calendar.getInstance();
        init();
        return view;
    }

    private void init() {
        // Hands swipe_refresh and initrefresh to LoadUtils, then loads once directly so data
        // appears without waiting for a pull.
        LoadUtils.refresh(mContext, swipe_refresh, this::initrefresh);
        initrefresh();
    }

    /**
     * currentTime is formatted twice: "yyyy/MM/dd" for the header text, and a six-digit "yyMMdd"
     * string as the date sent with both requests.
     */
    private void initrefresh() {
        String date_day = DateUtil.dateToString(currentTime, "yyyy/MM/dd");
        tv_day_grade.setText(date_day);
        initpost(DateUtil.dateToString(currentTime, "yyMMdd"));
    }

    /**
     * Hides the whole root view whenever the fragment is reported as not menu-visible; the null
     * check skips calls that arrive before onCreateView.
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

    @OnClick({R.id.tv_ck_day, R.id.tv_jybs, R.id.tv_jyje, R.id.tv_zjjjs, R.id.tv_xjjybs,
            R.id.tv_yjbjhdbs, R.id.tv_myjbjhdbs, R.id.tv_shs, R.id.tv_dls,
            R.id.tv_zxcgs, R.id.tv_hbjjs, R.id.tv_xjjjje})
    void OnClick(View view) {
        // A fresh bean is built on every click, so a suit set on an earlier tap never carries over
        // into the next navigation.
        qujianBean = new DateQujianBean();
        switch (view.getId()) {
            case R.id.tv_ck_day:
                // endDate is reset to now on every open so the dialog's latest selectable day
                // tracks the current time, and tmpCalendar opens it on the day already shown.
                endDate = Calendar.getInstance();
                startDate = DateUtil.getDefaultStartCalendar();
                tmpCalendar.setTimeInMillis(currentTime);
                DayCalendarDlg dlg = new DayCalendarDlg(mContext, startDate, endDate, tmpCalendar);
                // The chosen day is stored in currentTime before fetching, so a later
                // pull-to-refresh reloads this day too.
                dlg.setOnItemClickListener((v, t) -> {
                    currentTime = t.getTimeInMillis();
                    tv_day_grade.setText(DateUtil.dateToString(t.getTimeInMillis(), "yyyy/MM/dd"));
                    initpost(DateUtil.dateToString(t.getTimeInMillis(), "yyMMdd"));
                });
                dlg.show();
                break;
            // Each stat row maps to a suit code passed to the detail screen; the count rows use
            // the same codes that onDataSuccess switches on.
            case R.id.tv_jybs://交易笔数
                navgation("cnt");
                break;
            case R.id.tv_jyje://交易金额
                navgation("amt");
                break;
            case R.id.tv_xjjybs:
                navgation("newCnt");
                break;
            case R.id.tv_xjjjje:
                navgation("newAmt");
                break;

            case R.id.tv_zjjjs://终端绑定
                navgation("BIND");
                break;
            case R.id.tv_yjbjhdbs:
                navgation("LIVE");
                break;
            case R.id.tv_myjbjhdbs:
                navgation("PASS");
                break;
            case R.id.tv_shs:
                navgation("BANIA");
                break;
            case R.id.tv_dls://代理数
                navgation("AGENT");
                break;
            case R.id.tv_zxcgs:
                navgation("SHOP");
                break;
            case R.id.tv_hbjjs:
                navgation("ROAM");
                break;
            // Any other id does nothing, including after the new bean has been created.
            default:
                break;
        }
    }

    /**
     * 请求交易金额
     */
    private void initpost(String data) {
        // When isxia is "1", sid is kept as the queried id; otherwise sid is cleared to "", so
        // both requests and any later navigation carry an empty sid.
        if ("1".equals(isxia)) {
            uid = sid;
        } else {
            uid = String.valueOf(SPutils.getCurrentUser(mContext).getUid());
            sid = "";
        }
        // The result of this request comes back to this fragment's own onDataSuccess and onFaile,
        // which are the only callbacks that stop the refresh spinner.
        ManagePrestener.GetsheDaily(data, sid, "0", "0", this);
        // This request always uses the current user's uid, not the uid field; its failure shows a
        // toast but leaves the spinner untouched.
        ManagePrestener.MicrodailyInfo("00", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), data, "0", "0,d0", "0", sid, new DataBaseView<List<ExChangeBean>>() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }

            @Override
            public void onDataSuccess(List<ExChangeBean> list) {
                // With two entries, pose "0" fills the total rows and the other entry fills the
                // tv_xjjjje and tv_xjjybs rows. Otherwise only the first entry, if any, is used,
                // and it fills the totals.
                if (list.size()==2){
                    for (ExChangeBean bean:list){
                        // With two entries both having pose "0", both write the totals and the
                        // later one wins; a null pose would throw a NullPointerException here.
                        if (bean.getPose().equals("0")){
                            DateUtil.getRMoney(UtilIsNull.IsNumNull(bean.getAmt()), tv_jyje);
                            tv_jybs.setRightText(UtilIsNull.IsNumNull(bean.getCnt()));
                        }else {
                            DateUtil.getRMoney(UtilIsNull.IsNumNull(bean.getAmt()), tv_xjjjje);
                            tv_xjjybs.setRightText(UtilIsNull.IsNumNull(bean.getCnt()));
                        }
                    }
                }else if (!list.isEmpty()){
                    DateUtil.getRMoney(UtilIsNull.IsNumNull(list.get(0).getAmt()), tv_jyje);
                    tv_jybs.setRightText(UtilIsNull.IsNumNull(list.get(0).getCnt()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in onCreateView; Butterknife's unbind throws if called twice, so
        // this must run once per bind.
        bind.unbind();
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFaile(String msg) {
        // The spinner is stopped before the toast so the user can pull again after a failed load.
        swipe_refresh.setRefreshing(false);
        T.showShort(msg);
    }

    @Override
    public void onChecked() {

    }

    @Override
    public void onDataSuccess(List<TradeBean> data) {
        // Each TradeBean's suit picks the count row it fills; unknown suits are skipped, a
        // repeated suit leaves the last value shown, and a null suit throws in the string switch.
        swipe_refresh.setRefreshing(false);
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getSuit()) {
                case "BIND":
                    tv_zjjjs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "LIVE":
                    tv_yjbjhdbs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "PASS":
                    tv_myjbjhdbs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "BANIA":
                    tv_shs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "AGENT":
                    tv_dls.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "SHOP":
                    tv_zxcgs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                case "ROAM":
                    tv_hbjjs.setRightText(UtilIsNull.IsNumNull(data.get(i).getCnt()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Relies on OnClick having just created qujianBean; the bean goes under "bean", sid under
     * "bean2" and isxia under "bean3", with month set to false to mark a daily query.
     */
    private void navgation(String suit) {
        qujianBean.setMonth(false);
        qujianBean.setSuit(suit);
        ARouter.getInstance().build("/pay/DataDestailAct").withSerializable("bean", qujianBean).withString("bean2", sid).withString("bean3", isxia).navigation();
    }
}
