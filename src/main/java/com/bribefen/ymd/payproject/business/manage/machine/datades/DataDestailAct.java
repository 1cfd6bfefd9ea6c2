/*
 * Shows a vertical list of line charts, one per metric bean, for a day or month range, plus a
 * bottom dialog that picks a new range. onStart calls getData, which formats currentCalendar into
 * display and query strings and sends a day or month query with the activity as callback.
 * onDataSuccess zero-fills that reply and sends a second query, whose rows SortData splits into
 * four rows tagged by "suit". SortData then fills each DataListBean's points and axis values and
 * hands the list to DataDesAdp, whose every bind draws one chart through Drawline. All charts
 * share selectedLineValue, so touching one chart moves the selected point and date on the others,
 * while the dialog's submit rewrites currentCalendar and the month flag and calls getData again.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BeanRangeCalendar;
import com.bribefen.ymd.bean.DataListBean;
import com.bribefen.ymd.bean.DateQujianBean;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.tool.ScrollLinearLayoutManager;
import com.bribefen.ymd.payproject.tool.ViewTimeDayPicker;
import com.bribefen.ymd.payproject.tool.ViewTimePicker;
import com.bribefen.ymd.util.DataUtil;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilIsNull;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.jetbrains.annotations.NotNull;

/**
 * Activity acting as the DataBaseView callback of the first range query; the second query uses its
 * own anonymous callback. getData and SortData dereference bean, so it must be non-null before
 * onStart.
 */
@Route(path = "/pay/DataDestailAct")
public class DataDestailAct extends BaseActivity implements DataBaseView {
    @BindView(R.id.ll_choseTab)
    LinearLayout ll_choseTab;
    @BindView(R.id.tv_day_month)
    TextView tv_day_month;
    @BindView(R.id.tv_ck_day)
    TextView tv_ck_day;
    @BindView(R.id.ry_dataDes)
    RecyclerView ry_dataDes;


    @Autowired(name = "bean5")
    ArrayList<DataListBean> dataListBeans;
    private DataListBean dataListBean;

    /**
     * start1/end1 hold the range for display (yyyy-MM or yyyy-MM-dd); start2/end2 hold the compact
     * yyMM or yyMMdd form sent to the server, whose last two digits become dateStart and dateEnd.
     */
    private String start1;
    private String end1;
    private String start2;
    private String end2;

    /**
     * Supplies the month-or-day flag read by getData and onBindViewHolder, which the dialog's
     * submit overwrites, and the suit key that the first load scrolls to.
     */
    @Autowired(name = "bean")
    DateQujianBean bean;
    /**
     * Passed as the id argument of every query; getData blanks it unless isxia is "1".
     */
    @Autowired(name = "bean2")
    String sid;
    /**
     * "1" makes getData take uid from sid; any other value, null included, takes the logged-in
     * user's uid.
     */
    @Autowired(name = "bean3")
    String isxia;

    /**
     * Released in onDestroy.
     */
    private Unbinder bind;
    /**
     * Created afresh each time the dialog is shown and updated by its pickers; calendarStartD
     * stays null until then, which onDataSuccess uses to decide whether to refresh the range text.
     */
    private Calendar calendarStartM;
    private Calendar calendarEndM;
    private Calendar calendarStartD;
    private Calendar calendarEndD;

    /**
     * Raw rows of the first query, rebuilt on each response.
     */
    private  JSONArray array;
    private  JSONObject ysData;
    /**
     * If no shown bean matches bean's suit, SortData's first scroll falls back to this saved
     * value.
     */
    private int position = 0;//当前item滚动到的位置
    private int lastOffset = 0;//缓存偏移量
    /**
     * Kept in range order, so index m pairs with x value dateStart + m.
     */
    private List<String> allDate;//所有amt日期
    private List<String> allCntDate;//所有cnt日期
    /**
     * Rows of both queries for the current range, matched to beans by their suit value; recreated
     * in onDataSuccess so rows of an earlier range do not linger.
     */
    private JSONArray jsonArray;

    /**
     * Day of month (day mode) or month number (month mode) from the end of start2/end2. If start2
     * ends in "03" and end2 in "15", the range runs 3..15 and every chart gets 13 points.
     */
    private int dateStart;
    private int dateEnd;
    /**
     * Defaults shown by the dialog's pickers; initData sets up the month pair.
     */
    private Calendar startDInstance;
    private Calendar endDInstance;
    private Calendar startMInstance;
    private Calendar endMInstance;

    /**
     * Selectable bounds passed to the dialog: startM from DateUtil.getDefaultStartCalendar, endM
     * the moment initData ran.
     */
    private Calendar startM;
    private Calendar endM;
    private String uid;
    private Calendar startD;
    private Calendar endD;
    private DataDesAdp adp;
    /**
     * Custom manager whose vertical scrolling the chart touch handler switches off and on.
     */
    private ScrollLinearLayoutManager layoutmanager;

    /**
     * Range every query uses: the month range from initData at first, then whatever the dialog
     * submits.
     */
    private BeanRangeCalendar currentCalendar;
    /**
     * Also limits getData's day-mode range text to the first load; SortData clears it after the
     * first scroll.
     */
    private boolean first=true;//控制第一次滚动到需要滚动到的位置
    private TextView tv_cancel;
    private  DateDlg dateDlg;



    private TimePickerView pvCustomLunar;
    private Date choseDate;

    //X轴刻度集合
    private List<AxisValue> axisValues;
    //存放点的集合
    private List<PointValue> pointView;
    //当前选中的点
    private SelectedValue  selectedLineValue = new SelectedValue(0, 0, SelectedValue.SelectedValueType.LINE);

    /**
     * Chart items loaded by DataUtil.QueryData; SortData refills each item's point and axis lists
     * in place, and DataSetShowAct's result can replace the whole list.
     */
    private List<DataListBean> queryBean;

    private List<String> ListTest = new ArrayList<>();
    private int ChooseType =1 ;
    /**
     * Rows of the second query; SortData builds the four suit-tagged rows from them.
     */
    private JSONArray objects;
    private List<String> keyList = new ArrayList<>();
    /**
     * Ascending round leading values for the Y-axis top; Drawline picks the first one strictly
     * above the data's two leading digits.
     */
    int[] intYs = {10, 12, 15, 20, 25, 30, 40, 50, 75, 100};

    /**
     * Prints at most four decimals, with no grouping and no trailing zeros, so 0.4 stays "0.4" and
     * 15.0 becomes "15".
     */
    DecimalFormat format = new DecimalFormat("##########.####");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_destail);
        init_title(getString(R.string.sjxq), getString(R.string.gl));
        // Binding must come before init_View, which uses ry_dataDes.
        bind = ButterKnife.bind(this);
        init_View();
        // initData sets currentCalendar, which getData needs when onStart runs.
        initData();
    }

    private void init_View() {
        // The saved position and offset feed scrollToPositionWithOffset in SortData's first load.
        ry_dataDes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Keeps the top visible item and its offset.
                View topView = layoutmanager.getChildAt(0);//获取可视的第一个view
                if (topView != null) {
                    lastOffset = topView.getTop();//获取与该view的顶部的偏移量
                    position = layoutmanager.getPosition(topView);//得到该View的数组位置
                } else {
                    // An empty list resets to the top.
                    lastOffset = 0;
                    position = 0;
                }
            }
        });
        // The listener reads layoutmanager only when a scroll happens, which is after this
        // assignment.
        layoutmanager=new ScrollLinearLayoutManager(baseContext,RecyclerView.VERTICAL,false);
        ry_dataDes.setLayoutManager(layoutmanager);
        adp = new DataDesAdp(baseContext);
        ry_dataDes.setAdapter(adp);

        // Each item later receives the data row whose suit equals its key.
        queryBean= DataUtil.QueryData(baseContext);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Queries again each time the activity comes to the front, so returning from another
        // screen reloads the charts.
        getData();
    }

    private void getData() {
        // When isxia is "1" the uid is sid; otherwise it is the logged-in user's uid and sid
        // becomes empty, so the queries go out with an empty id.
        if ("1".equals(isxia)) {
            uid = sid;
        } else {
            uid = String.valueOf(SPutils.getCurrentUser(baseContext).getUid());
            sid ="";
        }

        Calendar calendar = Calendar.getInstance();
        // Month mode formats the range by month and uses the month query; day mode does the same
        // with day patterns and the daily query.
        if (bean.isMonth()) {
            calendar.set(currentCalendar.getmCalendarStartYear(), currentCalendar.getmCalendarStartMonth(), currentCalendar.getmCalendarStartDay());
            start1 = DateUtil.dateToString(currentCalendar.getmCalendarStart().getTimeInMillis(), "yyyy-MM");
            end1 = DateUtil.dateToString(currentCalendar.getmCalendarEnd().getTimeInMillis(), "yyyy-MM");
            // The two digits at the end of these strings become dateStart and dateEnd in
            // onDataSuccess.
            start2 = DateUtil.dateToString(currentCalendar.getmCalendarStart().getTimeInMillis(), "yyMM");
            end2 = DateUtil.dateToString(currentCalendar.getmCalendarEnd().getTimeInMillis(), "yyMM");

            // The activity is the callback, so the reply arrives in onDataSuccess or onFaile.
            ManagePrestener.getMonthQuJie("00", sid, "0", start2, end2, this);
        } else {
            calendar.set(currentCalendar.getmCalendarStartYear(), currentCalendar.getmCalendarStartMonth(), currentCalendar.getmCalendarStartDay());
            start1 = DateUtil.dateToString(currentCalendar.getmCalendarStart().getTimeInMillis(), "yyyy-MM-dd");
            end1 = DateUtil.dateToString(currentCalendar.getmCalendarEnd().getTimeInMillis(), "yyyy-MM-dd");
            start2 = DateUtil.dateToString(currentCalendar.getmCalendarStart().getTimeInMillis(), "yyMMdd");
            end2 = DateUtil.dateToString(currentCalendar.getmCalendarEnd().getTimeInMillis(), "yyMMdd");
            // Set here only on the first load; later the text is set in onDataSuccess once the
            // dialog has been shown.
            if (first) {
                tv_day_month.setText(start1+"～"+end1);
            }
            ManagePrestener.getDayQuJie("00", sid, "0",  start2,end2, this);
        }

    }

    private void initData() {
        startM = DateUtil.getDefaultStartCalendar();
        endM = Calendar.getInstance();

        startD = Calendar.getInstance();
        endD = Calendar.getInstance();

        startMInstance = Calendar.getInstance();
        endMInstance = Calendar.getInstance();
        startDInstance = Calendar.getInstance();
        endDInstance = Calendar.getInstance();


        // In the first three days of a month the default range is the whole previous month;
        // otherwise it runs from the 1st of the current month to now. On the 2nd, for example,
        // endMInstance goes back one month and moves to that month's last day, and the start is
        // then put on day 1 of that month.
        if (startMInstance.get(Calendar.DAY_OF_MONTH)<=3){
            startMInstance.set(Calendar.MONTH, -1);
            endMInstance.add(Calendar.MONTH, -1);
            endMInstance.set(Calendar.DAY_OF_MONTH,endMInstance.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        // Always derives the start from endMInstance, so the earlier month set is replaced by day
        // 1 of the end's month.
        startMInstance.set(endMInstance.get(Calendar.YEAR), endMInstance.get(Calendar.MONTH), 1);
        // The range is month-shaped, though bean decides whether getData queries by month or by
        // day.
        currentCalendar = new BeanRangeCalendar(startMInstance, endMInstance);
    }

    @OnClick({R.id.ig_landScapce, R.id.tv_ck_day,R.id.tv_tab_right,R.id.tv_more})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ig_landScapce:
                changeScreenOrientation();
                break;
            case R.id.tv_more:
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: in landscape this button
                // returns to portrait instead of closing.
                if (getResources().getConfiguration().orientation == 2) {
                    changeScreenOrientation();
                } else {
                    finish();
                }break;
            case R.id.tv_ck_day://查看天／月数据
                // Opens the dialog in day mode with startM..endM as its selectable range.
                ShowByDayTab(baseContext, startM, endM);
                break;
            case R.id.tv_tab_right:
                // The current list is sent for editing; the edited list comes back under request
                // code 123 in onActivityResult.
                ARouter.getInstance().build("/pay/DataSetShowAct")
                        .withSerializable("bean",(Serializable) queryBean)
                        .navigation(baseContext,123);
                default:break;

        }
    }

    //横竖屏切换时必走的方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab row and toolbar, portrait shows them again, and other
        // orientations change nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ll_choseTab.setVisibility(View.GONE);
            setToolbarVisibility(false);

        }else if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ll_choseTab.setVisibility(View.VISIBLE);
            setToolbarVisibility(true);
        }
    }

    /**
     * 日筛选选项Tag
     */
    public void ShowByDayTab(Context baseContext, Calendar calendar1, Calendar calendar2) {
         // A new dialog is built each time, with mode 1, so submitting without touching the tabs
         // queries by day.
         dateDlg = new DateDlg(baseContext, calendar1, calendar2, 1);
        dateDlg.show();

    }

    private void changeScreenOrientation() {
        // Requests the opposite orientation; an undefined orientation leaves the request
        // unchanged.
        int ori = getResources().getConfiguration().orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏显示
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏显示
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back in landscape only rotates to portrait and returns false without passing the key on;
        // in portrait Back behaves normally.
        if(keyCode== KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            changeScreenOrientation();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFaile(String msg) {
        // Hides the loading dialog and shows the server's message.
        hideDialog();
        T.showShort(msg);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onDataSuccess(Object obj) {
        // A null reply stops here: the loading dialog closes, a no-data toast shows and the second
        // query is never sent.
        if (obj == null) {
            hideDialog();
            T.showShort("没有查询到相关数据");
            return;
        }else {
            // calendarStartD is non-null only after the date dialog has been shown; in month mode
            // this is the only place the range text is set.
            if ( calendarStartD !=null){
                tv_day_month.setText(start1+"～"+end1);
            }
        }

        //应收笔金额
        array = JSONArray.parseArray(JSONObject.toJSONString(obj));

        allDate = new ArrayList<>();//所有amt日期
        allDate.clear();
        allCntDate = new ArrayList<>();//所有cnt日期
        allCntDate.clear();
        // Only these last two digits are compared, so the range is treated as dateStart..dateEnd
        // within one month (day mode) or one year (month mode).
        dateStart = Integer.parseInt(start2.substring(start2.length() - 2));
        dateEnd = Integer.parseInt(end2.substring(end2.length() - 2));
        jsonArray = new JSONArray();

        // Builds zero-padded keys in range order, so 5 gives amt05/cnt05 and 12 gives amt12/cnt12;
        // an end before the start leaves both lists empty.
        for (int i = dateStart; i <= dateEnd; i++) {//应收
            if (i <= 9) {
                allDate.add("amt0" + i);
                allCntDate.add("cnt0" + i);
            } else {
                allDate.add("amt" + i);
                allCntDate.add("cnt" + i);
            }

        }

        // Copies each row of the first reply into jsonArray and adds "0" for any count key it
        // lacks. The fill runs inside the entry loop, so a row with no entries gets no fill, and
        // these rows carry a suit only if the server row has one.
        for (int j = 0; j < array.size(); j++) {
            ysData = array.getJSONObject(j);//应收/账号
            JSONObject jb1 = new JSONObject();
            for (Map.Entry<String, Object> entry : ysData.entrySet()) {//应收解析
                jb1.put(entry.getKey(), entry.getValue());
                for (String ss : allCntDate) {
                    if (!jb1.keySet().contains(ss)) {
                        jb1.put(ss, "0");
                    }
                }
            }
            jsonArray.add(jb1);
        }

        // The second query covers the same range and mode; its reply goes to an anonymous callback
        // that hands the rows to SortData.
        if (bean.isMonth()){
            ManagePrestener.getMicroQUJianMonthInfo("00", sid, "0", start2, end2, "0", "0,m0", new DataBaseView() {
                @Override
                public void onSuccess(String msg) {

                }

                @Override
                public void onDataSuccess(Object obj) {
                    String o = JSONObject.toJSONString(obj);
                    // Empties the previous reply before objects points at the new one.
                    if (objects!=null){
                        objects.clear();
                    }
                    objects=JSONArray.parseArray(o);
                    //开始匹配

                    SortData(objects);
                }

                @Override
                public void onFaile(String msg) {
                    // A failure here only shows a toast.
                    T.showShort(msg);
                }
            });
        }else {
            ManagePrestener.getMicroQUJiandailyInfo("00", sid, "0", start2, end2, "0", "0,d0", new DataBaseView() {
                @Override
                public void onSuccess(String msg) {

                }

                @Override
                public void onDataSuccess(Object obj) {
                    String o = JSONObject.toJSONString(obj);
                    if (objects!=null){
                        objects.clear();
                    }
                    objects=JSONArray.parseArray(o);
                    //开始匹配
                    SortData(objects);
                }

                @Override
                public void onFaile(String msg) {
                    T.showShort(msg);
                }
            });
        }

    }

    /**
     * Splits the second reply by pose: rows with pose "0" fill jb1 (amounts, converted by
     * DateUtil.changeYuan) and jb2 (counts), and every other row fills jb3 and jb4. Keys that are
     * neither amt nor cnt go to both objects of the pair, missing range keys become "0", and the
     * pairs are tagged amt/cnt and newAmt/newCnt. Later rows overwrite equal keys, and a pair with
     * no rows stays empty with no suit.
     */
    private void SortData(JSONArray obj) {
        JSONObject jb1 = new JSONObject();
        JSONObject jb2 = new JSONObject();
        JSONObject jb3 = new JSONObject();
        JSONObject jb4 = new JSONObject();

        for (int i = 0; i < obj.size(); i++) {
            JSONObject object = obj.getJSONObject(i);
            // Each row must have a pose entry, since its value is dereferenced.
            if (object.get("pose").equals("0")) {
                for (Map.Entry<String, Object> entry : object.entrySet()) {
                    if (entry.getKey().startsWith("amt")) {
                        jb1.put(entry.getKey(), DateUtil.changeYuan(UtilIsNull.IsNumNull(entry.getValue().toString())));
                    } else if (entry.getKey().startsWith("cnt")) {
                        jb2.put(entry.getKey(), entry.getValue());
                    } else {
                        jb1.put(entry.getKey(), entry.getValue());
                        jb2.put(entry.getKey(), entry.getValue());
                    }
                    // Zero-fills inside the entry loop, so the pair is complete after the row's
                    // first entry.
                    for (String ss : allDate) {
                        if (!jb1.keySet().contains(ss)) {
                            jb1.put(ss, "0");
                        }
                    }
                    for (String ss : allCntDate) {
                        if (!jb2.keySet().contains(ss)) {
                            jb2.put(ss, "0");
                        }
                    }
                    jb1.put("suit", "amt");
                    jb2.put("suit", "cnt");
                }
            } else {
                for (Map.Entry<String, Object> entry : object.entrySet()) {
                    if (entry.getKey().startsWith("amt")) {
                        jb3.put(entry.getKey(), DateUtil.changeYuan(UtilIsNull.IsNumNull(entry.getValue().toString())));
                    } else if (entry.getKey().startsWith("cnt")) {
                        jb4.put(entry.getKey(), entry.getValue());
                    } else {
                        jb3.put(entry.getKey(), entry.getValue());
                        jb4.put(entry.getKey(), entry.getValue());
                    }
                    for (String ss : allDate) {
                        if (!jb3.keySet().contains(ss)) {
                            jb3.put(ss, "0");
                        }
                    }
                    for (String ss : allCntDate) {
                        if (!jb4.keySet().contains(ss)) {
                            jb4.put(ss, "0");
                        }
                    }
                    jb3.put("suit", "newAmt");
                    jb4.put("suit", "newCnt");
                }

            }
        }
        // The four tagged rows follow the first reply's rows, so a bean's key can match rows from
        // either query.
        jsonArray.addAll(Arrays.asList(jb1, jb2, jb3, jb4));

        // Each bean keeps its own axis and point lists; they are cleared and refilled in place so
        // the adapter draws the new values.
        for (int i = 0; i < queryBean.size(); i++) {
            dataListBean=queryBean.get(i);
            //X轴刻度集合
             axisValues = dataListBean.getListAxisValue();
            //存放点的集合

             pointView = dataListBean.getListPointValue();


            axisValues.clear();
            pointView.clear();

            // Selects the last point for every chart, so range 3..15 gives index 12.
            selectedLineValue = new SelectedValue(0, dateEnd- dateStart, SelectedValue.SelectedValueType.LINE);
            for (int k = 0; k < jsonArray.size(); k++) {
                // Matches the bean's key to a row's suit; a bean matching several rows gets each
                // row's points appended in turn.
                if (queryBean.get(i).getKey().equals(jsonArray.getJSONObject(k).get("suit"))) {

                     // setCurrentTime receives the range end as displayed.
                     queryBean.get(i).setCurrentTime(end1);
                    JSONObject value = jsonArray.getJSONObject(k);
                    // n is the x value and day or month number, m the index into the key lists.
                    // Keys containing "amt" in any case read the amount keys and all others the
                    // count keys, so n = dateStart + 2 reads allDate.get(2) or allCntDate.get(2).
                    for (int n = dateStart, m = 0; n <= dateEnd; m++, n++) {
                        if (!queryBean.get(i).getKey().toLowerCase().contains("amt")) {
                            pointView.add(new PointValue(n, Float.valueOf(value.getString(allCntDate.get(m)))));

                        } else {

                            pointView.add(new PointValue(n, Float.valueOf(value.getString(allDate.get(m)))));
                        }
                        String label=String.valueOf(n);
                        // The x label is the plain number, so 5 rather than 05.
                        axisValues.add(new AxisValue(n).setLabel(label));
                    }
                }
            }
            // A bean with no matching row gets a flat zero line over the same x range, so every
            // chart has as many points as the range has days or months.
            if (axisValues.size()==0) {
                for (int n = dateStart; n <= dateEnd; n++) {
                    String label=String.valueOf(n);

                    axisValues.add(new AxisValue(n).setLabel(label));
                    pointView.add(new PointValue(n, 0));
                }

            }
        }
        // Hides the loading dialog only after both replies have been processed.
        hideDialog();
        // addList copies the beans into the adapter's own list and redraws all items.
        adp.addList(queryBean);
        if (first) {
            // On the first load, scrolls to the last shown bean whose key equals bean's suit; with
            // no match, the position saved by the scroll listener is kept.
            for(int i=0;i<queryBean.size();i++){
                DataListBean data=queryBean.get(i);
                if (data.isShow()&&data.getKey().equals(bean.getSuit())){
                    position=i;
                }
            }
            if(adp!=null){
                adp.notifyDataSetChanged();
            }
            // lastOffset is 0 until the user scrolls, so the target item starts at the top.
            layoutmanager.scrollToPositionWithOffset(position, lastOffset);

                first = false;
        }
    }

    /**
     * Draws one item's chart: a single red filled line from the bean's points, a Y axis whose top
     * is rounded up and labelled in 万 or 亿 units when large, the shared selected point and its
     * value text, and the title with its unit. It also attaches a touch handler that keeps every
     * chart's selection in step and decides between dragging the chart and scrolling the list.
     */
    private void Drawline(List<DataListBean> queryBean,int pos, LineChartView line_chart1,TextView tv_machineNum,TextView tv_dataTypeName) {
        DataListBean dataListBean= queryBean.get(pos);
        //存放点的集合

        List<PointValue> pointView = dataListBean.getListPointValue();
        //X轴刻度集合
        List<AxisValue> listAxisValue = dataListBean.getListAxisValue();
        //新建一个数据源放进set集合里
        Line line = new Line(pointView).setColor(getResources().getColor(R.color.red));

        //根据折线颜色设置点颜色
        line.setPointColor(getResources().getColor(R.color.red));
        //折线是否平滑
        line.setCubic(false);
        line.setStrokeWidth(1);//线宽1dp
        line.setPointRadius(0);//设置点半径
        //是否显示点
        line.setHasPoints(true);
        // Fills the area under the line at near-full opacity.
        line.setFilled(true);
        line.setAreaTransparency(254);
        //折线（多条折线）数据源集合
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        //这里是设置最终显示的数据的X轴坐标点和Y轴坐标点
        LineChartData data = new LineChartData();
        data.setLines(lines);
        // Largest Y among the points, 0 when there are none.
        double max = pointView.stream().map(PointValue::getY).reduce(Math::max).orElse((float) 0);
        long xMax=0;
        long index=0;
        // Rounds the top up: anything up to 10 gives 10; above that the first two digits pick the
        // first intYs entry strictly greater, scaled back by the remaining digits. Max 3456 has
        // leading 34, so 40 is picked and index 2 makes 4000; max 12 gives 15; max 960 gives 100
        // times 10, which is 1000.
        if (max<=intYs[0]){
            xMax=intYs[0];
        }else {
            xMax=(long)max;
            long substring = Long.parseLong(String.valueOf(xMax).substring(0, 2));
            index=String.valueOf(xMax).length()-2;
            xMax=Arrays.stream(intYs).filter(integer -> substring<integer).findFirst().orElse(0);
        }
        xMax= (long) (xMax* Math.pow(10,index));


        //Y轴设置
        double v1 = (double) xMax;

        //以亿为单位的次数
        long tempNum=String.valueOf(xMax).length()/8;
        // tempNum counts 亿 steps (8 digits each) and exchange counts 万 steps (4 digits) in xMax;
        // v1 becomes xMax in those units. 4000 has 4 digits, so tempNum is 0, exchange is 1 and v1
        // is 0.4; 500000000 has 9 digits, so tempNum is 1 and v1 is 5.
        if (tempNum!=0){
            //右移八位（即以亿为单位）
            v1=v1/ Math.pow(10,tempNum*8);
        }
        // Only the integer part decides the 万 step, so 40000000 (tempNum 1, v1 0.4) has integer
        // part 0 and stays in 亿 without 万.
        long intPart=(long) v1;
        //以万为单位的次数
        long exchange=String.valueOf(intPart).length()/4;
        if (exchange!=0){
            //右移四位（即以万为单位）
            v1=intPart/ Math.pow(10,exchange*4);
        }

        //左移八位
        double yMax= (long) Math.pow(10,tempNum*8)*v1;
        //左移四位
        yMax= yMax* (long) Math.pow(10,exchange*4);
        // Six ticks from 0 to yMax in fifths: positions use the real scale and labels the scaled
        // v1, so a 4000 top gives positions 0, 800 … 4000 labelled 0, 0.08 … 0.4.
        List<AxisValue> yAxisValues = new ArrayList<>();
        final long yAxisValueSize =5;
        for (int i = 0; i <= yAxisValueSize; i++) {
            AxisValue axisValue = new AxisValue((float) (yMax/yAxisValueSize*i));
            axisValue.setLabel(format.format(v1/yAxisValueSize*i));
            yAxisValues.add(axisValue);
        }
        // At most five label characters, with horizontal grid lines.
        Axis yAxis = new Axis(yAxisValues).setMaxLabelChars(5).setHasLines(true);
        //坐标轴X轴
        Axis xAxis = new Axis(listAxisValue);

        data.setAxisXBottom(xAxis);
        data.setAxisYLeft(yAxis);

        line_chart1.setLineChartData(data);
        // Selected after the data is set, because setting data clears the selection, and only when
        // that point exists.
        if (selectedLineValue.getSecondIndex() < pointView.size()) line_chart1.selectValue(selectedLineValue);
        //禁止缩放
        line_chart1.setZoomEnabled(false);


        // Final alias so the touch listener's deferred text update reads this chart's data.
        LineChartData chartData = data;
        // Returns false on every event, so the chart still handles the touch itself after this
        // listener has tracked the gesture.
        line_chart1.setOnTouchListener(new View.OnTouchListener() {
            // Down position, and whether the current gesture became a horizontal drag (flag) or a
            // tap (isClick).
            double tmpX = 0;
            double tmpY = 0;
            double moveX;
            double moveY;
            boolean flag = false;
            boolean isClick = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()){
                    // Until the gesture's direction is known, the list may not scroll vertically.
                    case MotionEvent.ACTION_DOWN:
                        flag = false;
                        isClick = false;
                        //按下滑动，禁止父布局recyclerview滚动
                        layoutmanager.setmCanVerticalScroll(false);
                        tmpX = event.getX();
                        tmpY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once a drag counts as horizontal it stays so until the finger lifts.
                        if (flag) {
                            break;
                        }else {
                            moveX = event.getX() - tmpX;
                            moveY = event.getY() - tmpY;

                            //判断是否超出滑动阈值
                            if (Math.abs(moveX) > ViewConfiguration.get(baseContext).getScaledTouchSlop() || Math.abs(moveY) > ViewConfiguration.get(baseContext).getScaledTouchSlop()) {
                                //横向滑动，标记为需要父布局不拦截滑动事件
                                if (Math.abs(moveX) > Math.abs(moveY)) {
                                    // Horizontal movement beyond the touch slop keeps the list
                                    // still while the chart's selection moves.
                                    flag = true;
                                    layoutmanager.setmCanVerticalScroll(false);
                                }else {
                                    // Vertical movement beyond the slop re-enables list scrolling
                                    // and scrolls the list by the negated offset of the finger
                                    // from the down point.
                                    flag = false;
                                    layoutmanager.setmCanVerticalScroll(true);
                                    ry_dataDes.post(() -> ry_dataDes.smoothScrollBy(0, -(int) moveY));

                                }
                            }else {
                                // Within the slop the gesture is still undecided.
                                flag = false;
                                layoutmanager.setmCanVerticalScroll(false);
                            }
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Every path through up or cancel turns list scrolling back on; only
                        // movement within the slop counts as a tap.
                        if (flag) {
                            flag = false;
                            layoutmanager.setmCanVerticalScroll(true);
                            break;
                        }
                        else {
                            moveX = event.getX() - tmpX;
                            moveY = event.getY() - tmpY;
                            //判断是否为点击事件
                            if (Math.abs(moveX) > ViewConfiguration.get(baseContext).getScaledTouchSlop() || Math.abs(moveY) > ViewConfiguration.get(baseContext).getScaledTouchSlop()) {
                                flag = false;
                                layoutmanager.setmCanVerticalScroll(true);
                            }else {
                                //点击事件
                                isClick = true;
                                //恢复recyclerview滑动,
                                flag = false;
                                layoutmanager.setmCanVerticalScroll(true);
                            }
                        }
                        break;
                    // Any other action ends tracking and allows list scrolling.
                    default:
                        flag = false;
                        layoutmanager.setmCanVerticalScroll(true);
                        break;
                }

                // All charts share selectedLineValue. During a horizontal drag every item except
                // the touched one is rebound to show the same index, and the touched item is left
                // as it is.
                if (flag) {
                    // Copies the chart's selection into the shared value only when it has one.
                    if (line_chart1.getSelectedValue().isSet()) selectedLineValue.set(line_chart1.getSelectedValue());
                    // Skips the touched item, so pos 2 of 5 rebinds items 0 and 1, then 3 and 4.
                    adp.notifyItemRangeChanged(0, pos);
                    adp.notifyItemRangeChanged(pos+1, queryBean.size() - pos -1);
                }
                if (isClick) {
                    if (line_chart1.getSelectedValue().isSet()) selectedLineValue.set(line_chart1.getSelectedValue());
                    // A tap rebinds every item, the touched one included, so all dates and values
                    // follow the new selection.
                    adp.notifyDataSetChanged();
                }

                // Posted to run after the current event is handled; shows the selected point's Y
                // divided into the same 万/亿 units as the axis, so 3200 with exchange 1 shows 0.32.
                tv_machineNum.post(() -> {
                    List<Line> lines1 = chartData.getLines();
                    List<PointValue> values = lines1.get(selectedLineValue.getFirstIndex()).getValues();
                    PointValue pointValue = values.get(selectedLineValue.getSecondIndex());
                    tv_machineNum.setText(format.format(pointValue.getY()/(int)Math.pow(10,8* tempNum)/(int)Math.pow(10,4*exchange)));

                });
                return false;
            }
        });

        List<Line> lines1 = data.getLines();
        // Shows the shared selection's value at bind time; empty lines or points leave the text
        // unchanged.
        if (lines1 != null && lines1.size() != 0) {
            List<PointValue> values = lines1.get(selectedLineValue.getFirstIndex()).getValues();
            if (values!=null &&values.size()!=0){
                PointValue pointValue = values.get(selectedLineValue.getSecondIndex());
                tv_machineNum.setText(format.format(pointValue.getY()/(int)Math.pow(10,8* tempNum)/(int)Math.pow(10,4*exchange)));
            }

        }


        //判断是哪个数据Title—参数等
        StringBuffer sb=new StringBuffer();
        // Unit prefix: one 万 per exchange step, then one 亿 per tempNum step, so a 4000 top gives
        // the title followed by (万 and the unit).
        for (int i=0;i<exchange;i++){
            sb.append("万");
        }
        for (int i=0;i<tempNum;i++){
            sb.append("亿");
        }
        tv_dataTypeName.setText(queryBean.get(pos).getTitle()+"("+sb.toString()+queryBean.get(pos).getUnit()+")");
        //以Y轴最大刻度作为视图顶部，并左右各留出一格
        Viewport v = new Viewport(line_chart1.getMaximumViewport());
        v.top = (float) yMax;
        v.bottom = 0;
        v.right++;
        v.left--;
        // Both the maximum and the current viewport are set, so with zoom disabled the whole range
        // stays in view.
        line_chart1.setMaximumViewport(v);
        line_chart1.setCurrentViewport(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views bound in onCreate.
        bind.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of DataSetShowAct: a returned list replaces queryBean from the "bean7" extra;
        // with no data the old list is shown again.
        if (requestCode==123){
            if (data!=null){
                queryBean=  (List<DataListBean>) data.getSerializableExtra("bean7");
            }
            adp.addList(queryBean);
        }

    }

    /**
     * Adapter holding its own copy of the beans; each bind redraws one chart through Drawline,
     * reading the activity's shared selection and range.
     */
    public class DataDesAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        private List<DataListBean> list=new ArrayList<>();

        public DataDesAdp(Context baseContext) {
            mContext = baseContext;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_datades, viewGroup, false);

            return new DataDesHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {

            // Every item is a DataDesHolder, since onCreateViewHolder creates only that type.
            DataDesHolder holder = (DataDesHolder) viewHolder;
            // Items not marked shown collapse their content block but still get a chart drawn.
            if (list.get(i).isShow()){
                holder.ll_datedes.setVisibility(View.VISIBLE);
            }else {
                holder.ll_datedes.setVisibility(View.GONE);
            }

            // The date names the selected point: the range's start plus the shared selected index in
            // months (yyyy.MM) or in days (yyyy.MM.dd).
            Calendar point = (Calendar) currentCalendar.getmCalendarStart().clone();
            point.add(bean.isMonth() ? Calendar.MONTH : Calendar.DAY_OF_MONTH, selectedLineValue.getSecondIndex());
            holder.tv_Date.setText(DateUtil.dateToString(point.getTimeInMillis(), bean.isMonth() ? "yyyy.MM" : "yyyy.MM.dd"));
            holder.tv_dataTypeName.setText(list.get(i).getTitle());
            // Charts are redrawn on every bind, which is how the notify calls from the touch
            // handler move their selection.
            Drawline(list,i,holder.line_chart1,holder.tv_machineNum,holder.tv_dataTypeName);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Caches the item's views once per holder.
         */
        private class DataDesHolder extends RecyclerView.ViewHolder {
            private LineChartView line_chart1;
            private TextView tv_dataTypeName;
            private TextView tv_Date;
            private TextView tv_machineNum;
            private LinearLayout ll_datedes;
            public DataDesHolder(@NonNull View itemView) {
                super(itemView);
                line_chart1=itemView.findViewById(R.id.line_chart1);
                tv_dataTypeName = itemView.findViewById(R.id.tv_dataTypeName);
                tv_Date = itemView.findViewById(R.id.tv_Date);
                tv_machineNum = itemView.findViewById(R.id.tv_machineNum);
                ll_datedes = itemView.findViewById(R.id.ll_datedes);

            }
        }

        /**
         * Replaces the contents with a copy of the given list and redraws all items; the passed
         * list itself is not kept.
         */
        public void addList(List<DataListBean> list){
            if (this.list==null){
                return;
            }
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 自定义时间选择器Tab
     */

    public class DateDlg extends BottomBaseDialog{

        private  Context mContext;
        private View inflate;
        /**
         * Selectable range for both pickers.
         */
        private  Calendar start ;
        private  Calendar end ;
        /**
         * 1 is by day, 2 by month; submit reads it.
         */
        private int ChooseType;

        /**
         * i sets the starting mode; ShowByDayTab passes 1.
         */
        public DateDlg(Context baseContext, Calendar calendar, Calendar end, int i) {
            super(baseContext);
            mContext = baseContext;
            start = calendar;
            this.end=end;
            ChooseType=i;
        }

        /**
         * setUiBeforShow reads inflate, so it needs this view to exist first.
         */
        @Override
        public View onCreateView() {
            inflate = View.inflate(mContext, R.layout.dialog_bycalen, null);
            return inflate;
        }

        @Override
        public void setUiBeforShow() {
            // Fresh calendars on each show, all set to now; only the picker listeners change them,
            // so submitting untouched pickers queries the current moment as both ends.
            calendarStartM = Calendar.getInstance();
            calendarStartD = Calendar.getInstance();
            calendarEndM = Calendar.getInstance();
            calendarEndD = Calendar.getInstance();

            LinearLayout timePicker= inflate.findViewById(R.id.timepicker);
            LinearLayout ll_month=inflate.findViewById(R.id.ll_month);

            TextView tv_byMonth = inflate.findViewById(R.id.tv_byMonth);
            TextView tv_byDay = inflate.findViewById(R.id.tv_byDay);
            TextView tv_submit=inflate.findViewById(R.id.tv_submit);


            // Day tab: mode 1, shows the day picker and highlights itself; the month tab does the
            // reverse with mode 2.
            tv_byDay.setOnClickListener(v -> {
                ChooseType=1;
                ll_month.setVisibility(View.GONE);
                timePicker.setVisibility(View.VISIBLE);
                tv_byDay.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_byDay.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_byMonth.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
                tv_byMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            });
            tv_byMonth.setOnClickListener(v -> {

                ChooseType=2;
                ll_month.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
                tv_byDay.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_byDay.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
                tv_byMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_byMonth.setTextColor(mContext.getResources().getColor(R.color.red));

            });

            ViewTimePicker vpicker = inflate.findViewById(R.id.v_time_picker);
            vpicker.setSelectRange(start,end);
            //滚动循环
            vpicker.setCyclic(false);
            // The month picker reports months counted from 1, so one is subtracted for Calendar:
            // startMonth 3 becomes Calendar month 2, day 1.
            vpicker.setOnSelectChangeListener((year,startMonth,endMonth)-> {
                calendarStartM.set(year, startMonth-1, 1);
                calendarEndM.set(year, endMonth-1, 1);
            });
            // Opens on the default month range's year and its month counted from 1.
            vpicker.setSolar(startMInstance.get(Calendar.YEAR), startMInstance.get(Calendar.MONTH)+1);


            //  日部分
            ViewTimeDayPicker viewDayTimePicker = inflate.findViewById(R.id.v_day_picker);

            viewDayTimePicker.setSelectRange(start,end);
            //滚动循环
            viewDayTimePicker.setCyclic(false);
            // The day picker's month goes straight to Calendar and its initial month is MONTH
            // without adjustment, so this picker counts months from 0.
            viewDayTimePicker.setOnSelectChangeListener((year,month,startDay,endDay)-> {
                calendarStartD.set(year, month, startDay);
                calendarEndD.set(year, month, endDay);
            });
            viewDayTimePicker.setSolar(startDInstance.get(Calendar.YEAR), startDInstance.get(Calendar.MONTH), startDInstance.get(Calendar.DAY_OF_MONTH),
                    endDInstance.get(Calendar.DAY_OF_MONTH));

            tv_submit.setOnClickListener(v -> {
                // Day mode swaps the ends when the start is later, so currentCalendar always runs
                // forward; month mode passes its pair unchanged.
                if (ChooseType==1){
                    bean.setMonth(false);
                    if (calendarStartD.getTimeInMillis() > calendarEndD.getTimeInMillis()){
                        currentCalendar.setmCalendarStart(calendarEndD);
                        currentCalendar.setmCalendarEnd(calendarStartD);

                    }else {
                        currentCalendar.setmCalendarStart(calendarStartD);
                        currentCalendar.setmCalendarEnd((calendarEndD ));
                    }
                    // getData reads the new range and mode and sends the first query.
                    getData();
                }else {
                    bean.setMonth(true);
                    currentCalendar.setmCalendarStart(calendarStartM);
                    currentCalendar.setmCalendarEnd(calendarEndM);
                    getData();
                }
                // Shows the loading dialog, then closes this picker dialog.
                showDialog(baseContext);
                dismiss();
            });
            tv_cancel = inflate.findViewById(R.id.tv_cancel);

        }

    }

}
