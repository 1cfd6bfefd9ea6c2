/*
 * Shows one month's statistics in a fragment and opens a detail screen for the item the user taps.
 * onCreateView binds the views, sets the picker range and loads the current month; swipe_refresh
 * is wired to reload it. Each load sends two requests. Getmacro reports back to this class's
 * onDataSuccess, which fills the per-suit counts. MicromonthInfo reports to an anonymous callback,
 * which fills the amount and count items. sid and isxia, set through DownGrade, decide the id sent
 * with both requests and are passed on to the detail screen. initPost may overwrite sid.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the DataBaseView callback for the Getmacro request, so its onDataSuccess and onFaile
 * receive that result.
 */
public class MonthGradeFrg extends BaseFragment implements DataBaseView<List<TradeBean>> {
    private Unbinder bind;
    /**
     * Captured once when the fragment is created. Every refresh reloads this month, even after
     * another month was chosen in the picker.
     */
    private long currentTime = System.currentTimeMillis();
    private View view;
    private Calendar startCalendar;
    /**
     * Set to the moment of onCreateView. It is both the picker's initial selection and its latest
     * allowed month.
     */
    private Calendar endDate;
    private String uid;
    private String isxia;
    private String sid;
    private TimePickerView monthPicker;
    private DateQujianBean qujianBean;

    /**
     * Only stores the values. initPost reads them on each load, so they apply from the next load
     * on, and to the first load if set before onCreateView.
     */
    public void DownGrade(String sid, String isxia) {
        this.isxia = isxia;
        this.sid = sid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_month_grade_frg, container, false);
        // Binding must follow inflation because it looks the ids up in this view. It is undone in
        // onDestroy.
        bind = ButterKnife.bind(this, view);
        endDate = Calendar.getInstance();
        mContext = getContext();
        startCalendar = DateUtil.getDefaultStartCalendar();
        initView();
        return view;
    }

    private void initView() {
        // Passes swipe_refresh and a callback that reloads the current month. The direct call
        // below performs the first load.
        LoadUtils.refresh(mContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                initrefresh();
            }
        });
        initrefresh();
    }

    private void initrefresh() {
        // The label uses a four-digit year and two-digit month. The request key keeps only the
        // last two digits of the year followed by the two-digit month.
        tv_month.setText(DateUtil.dateToString(currentTime, "yyyy年MM月"));
        initPost(DateUtil.dateToString(currentTime, "yyMM"));
    }

    /**
     * Hides the root view whenever the fragment is not the visible menu. The null check covers
     * calls that arrive before onCreateView has inflated it.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (null == view) return;
        if (menuVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Filled by ButterKnife and left package-private so the binding can assign them directly. They
     * are valid only between bind and unbind.
     */
    @BindView(R.id.tv_month)
    TextView tv_month;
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
    @BindView(R.id.tv_xjjjje)
    MyEditItem tv_xjjjje;
    @BindView(R.id.tv_xjjybs)
    MyEditItem tv_xjjybs;



    /**
     * tv_ck_month opens the month picker. Each of the other ids opens the detail screen with its
     * own suit code.
     */
    @OnClick({R.id.tv_jyje, R.id.tv_jybs, R.id.tv_dls, R.id.tv_myjbjhdbs, R.id.tv_yjbjhdbs, R.id.tv_shs, R.id.tv_zjjjs, R.id.tv_zxcgs, R.id.tv_hbjjs
            , R.id.tv_xjjjje,R.id.tv_xjjybs,
            R.id.tv_ck_month
    })
    void OnClick(View view) {
        // A new bean on every click means no suit from an earlier tap is carried over. The picker
        // branch creates one too but does not use it.
        qujianBean = new DateQujianBean();
        switch (view.getId()) {
            case R.id.tv_ck_month:
                ShowMonthTime();
                break;
            case R.id.tv_jyje:
                navgation("amt");
                break;
            case R.id.tv_jybs:
                navgation("cnt");
                break;
            // These suit codes match the ones onDataSuccess uses to fill the same items.
            case R.id.tv_dls:
                navgation("AGENT");
                break;
            case R.id.tv_shs:
                navgation("BANIA");
                break;
            case R.id.tv_zjjjs:
                navgation("BIND");
                break;
            case R.id.tv_myjbjhdbs:
                navgation("PASS");
                break;
            case R.id.tv_yjbjhdbs:
                navgation("LIVE");
                break;
            case R.id.tv_zxcgs:
                navgation("SHOP");
                break;
            case R.id.tv_hbjjs:
                navgation("ROAM");
                break;
            case R.id.tv_xjjjje:
                navgation("newAmt");
                break;
            case R.id.tv_xjjybs:
                navgation("newCnt");
                break;
        }
    }

    /**
     * The month flag is always false here, and only the suit is set on the fresh bean. sid is
     * whatever the last initPost left, which is empty when isxia is not "1".
     */
    private void navgation(String suit) {
        qujianBean.setMonth(false);
        qujianBean.setSuit(suit);
        ARouter.getInstance().build("/pay/DataDestailAct")
                .withSerializable("bean", qujianBean)
                .withString("bean2", sid)
                .withString("bean3", isxia)
                .navigation();
    }

    /**
     * Builds a new picker on each call, limited to year and month and to the range from
     * startCalendar to endDate. The custom layout's OK button makes the picker deliver the chosen
     * date to onTimeSelect.
     */
    public void ShowMonthTime() {
        // A one-element array lets the layout callback store the header view and the change
        // listener read it. Both run after this line, and a plain local would have to be
        // effectively final.
        final TextView[] tv_dia_month = {null};
        monthPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Updates the label and loads the chosen month. currentTime is not changed, so a
                // later refresh goes back to the current month.
                tv_month.setText(DateUtil.dateToString(date.getTime(), "yyyy年MM月"));
                initPost(DateUtil.dateToString(date.getTime(), "yyMM"));
            }
        })
                .setDate(endDate)
                .setRangDate(startCalendar, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.layout_dialog_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView okButton = v.findViewById(R.id.ok);
                        tv_dia_month[0] = v.findViewById(R.id.tv_dia_month);
                        tv_dia_month[0].setText(DateUtil.dateToString(endDate.getTimeInMillis(), "yyyy年MM月"));
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run before dismiss, so the selection reaches
                                // onTimeSelect while the picker still holds it.
                                monthPicker.returnData();
                                monthPicker.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(date -> tv_dia_month[0].setText(DateUtil.dateToString(date.getTime(), "yyyy年MM月")))
                .build();
        monthPicker.show();
    }

    private void initPost(String month) {
        // With isxia "1", uid takes the value of sid and sid stays as given. Otherwise uid comes
        // from the current user and sid is cleared to empty.
        if ("1".equals(isxia)) {
            sid = uid = sid;
        } else {
            uid = String.valueOf(SPutils.getCurrentUser(mContext).getUid());
            sid = "";
        }
        // Passes this fragment as the callback, so the result arrives in
        // onDataSuccess(List<TradeBean>) and onFaile below.
        ManagePrestener.Getmacro(month, sid, "0", "0", this);
        // The user id here always comes from the current user, whatever isxia is, while sid
        // follows the branch above.
        ManagePrestener.MicromonthInfo("00", String.valueOf(SPutils.getCurrentUser(mContext).getUid()), month, "0", "0,m0", "0", sid, new DataBaseView<List<ExChangeBean>>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onDataSuccess(List<ExChangeBean> o) {
                // With two entries, the one whose pose is "0" fills the total amount and count,
                // and the other fills the new amount and count. With any other non-zero size, only
                // the first entry is used, for the totals.
                if (o.size()==2){
                    for (ExChangeBean b : o) {
                        if (b.getPose().equals("0")) {
                            DateUtil.getRMoney(UtilIsNull.IsNumNull(b.getAmt()), tv_jyje);
                            tv_jybs.setRightText(UtilIsNull.IsNumNull(b.getCnt()));
                        } else {
                            DateUtil.getRMoney(UtilIsNull.IsNumNull(b.getAmt()), tv_xjjjje);
                            tv_xjjybs.setRightText(UtilIsNull.IsNumNull(b.getCnt()));
                        }
                    }
                }else if (!o.isEmpty()){
                    DateUtil.getRMoney(UtilIsNull.IsNumNull(o.get(0).getAmt()), tv_jyje);
                    tv_jybs.setRightText(UtilIsNull.IsNumNull(o.get(0).getCnt()));
                }
            }

            @Override
            public void onFaile(String error) {
                // Only the Getmacro callbacks stop the refresh spinner, so a failure here shows
                // the message and leaves the spinner to them.
                T.showShort(error);
            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view bindings made in onCreateView.
        bind.unbind();
    }


    @Override
    public void onChecked() {
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onDataSuccess(List<TradeBean> tradeBeans) {
        // Stops the spinner, then writes each entry's count into the item for its suit. If entries
        // arrive for BIND and ROAM only, those two items change. Suits with no entry keep their
        // earlier text, and unknown suits are skipped.
        swipe_refresh.setRefreshing(false);
        for (int i = 0; i < tradeBeans.size(); i++) {
            switch (tradeBeans.get(i).getSuit()) {
                case "BIND":
                    tv_zjjjs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "LIVE":
                    tv_yjbjhdbs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "PASS":
                    tv_myjbjhdbs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "BANIA":
                    tv_shs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "AGENT":
                    tv_dls.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "SHOP":
                    tv_zxcgs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
                case "ROAM":
                    tv_hbjjs.setRightText(UtilIsNull.IsNumNull(tradeBeans.get(i).getCnt()));
                    break;
            }
        }
    }

    @Override
    public void onFaile(String error) {
        // A failure stops the spinner as well, so a failed pull-to-refresh does not leave it
        // spinning.
        swipe_refresh.setRefreshing(false);
        T.showShort(error);
    }
}
