/*
 * Lists HuaBoPageBean records from ManagePrestener in two modes chosen by the tabs. Type 1 loads
 * through QueryOperate and type 2 through QueryalloCate, each with "3", a page number and a page
 * size of 50. Replies come back to this activity as DataBaseView callbacks, which fill databean
 * and hand it to the adapter. Swipe-to-refresh resets page and load-more advances it. Tapping a
 * row opens the detail route with the record and the current type. An "EbHuaBo" event received
 * through EventBus reloads the list in type 2.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HuaBoPageBean;
import com.bribefen.ymd.payproject.adpter.ApplyHuaBoAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/pay/ApplyHuaBoAct")
public class ApplyHuaBoAct extends BaseActivity implements DataBaseView<List<HuaBoPageBean>> {
    @BindView(R.id.ry_apply_Huabo)
    RecyclerView ry_apply_Huabo;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv_qjhb)
    TextView tv_qjhb;
    @BindView(R.id.tv_tv_qjhbline)
    TextView tv_tv_qjhf_line;
    @BindView(R.id.tv_dthb)
    TextView tv_dthb;
    @BindView(R.id.tv_dthf_line)
    TextView tv_dthf_line;
    private Unbinder bind;
    ApplyHuaBoAdp adp;
    /**
     * page is the last page requested; load-more asks for the one after it. Refresh, tab switches
     * and the "EbHuaBo" event reset it to 1.
     */
    private int page = 1, size = 50;
    /**
     * Shared backing list: onDataSuccess fills it, the adapter receives it through addList, and
     * row clicks index into it by position, so its order must match the adapter's rows.
     */
    private List<HuaBoPageBean> databean = new ArrayList<>();
    /**
     * Holds 1 or 2. It picks which query refresh and load-more send, and it is passed to each new
     * adapter and to the detail screen.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_hua_bo);
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.hbjjsq));
        EventBus.getDefault().register(this);
        ry_apply_Huabo.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        type = 1;
        // The adapter takes type at construction, so a tab switch builds a new adapter instead of
        // changing this one.
        adp = new ApplyHuaBoAdp(baseContext, type);
        // The lambda reads the type field at click time, so the detail screen gets the mode that
        // is current when the row is tapped.
        adp.setOnItemClickListener((view, position) -> {
            ARouter.getInstance().build("/pay/ApplyHuaBoDesAct").withSerializable("bean", databean.get(position)).withInt("bean2", type).navigation();
        });
        ry_apply_Huabo.setAdapter(adp);
        inits();
        refreview();
    }

    @OnClick({R.id.ll_dthb, R.id.ll_qjhb})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dthb:
                tv_qjhb.setTextSize(14);
                tv_tv_qjhf_line.setVisibility(View.GONE);
                tv_dthb.setTextSize(16);

                tv_qjhb.setTextColor(getResources().getColor(R.color.color_666));
                tv_dthb.setTextColor(getResources().getColor(R.color.red));
                tv_dthf_line.setVisibility(View.VISIBLE);
                // Resetting to page 1 makes onDataSuccess clear the previous tab's rows when a
                // non-empty reply arrives. The new adapter needs its item listener attached again.
                page = 1;
                type = 2;
                adp = new ApplyHuaBoAdp(baseContext, type);
                ry_apply_Huabo.setAdapter(adp);
                ManagePrestener.QueryalloCate("3", page, size, this);
                adp.setOnItemClickListener((view2, position) -> {
                    ARouter.getInstance().build("/pay/ApplyHuaBoDesAct").withSerializable("bean", databean.get(position)).withInt("bean2", type).navigation();
                });
                break;
            case R.id.ll_qjhb:
                // Stops a refresh spinner that may still be running before the type 1 query is
                // sent.
                swipe_refresh.setRefreshing(false);
                tv_qjhb.setTextSize(16);
                tv_qjhb.setTextColor(getResources().getColor(R.color.red));
                tv_dthb.setTextColor(getResources().getColor(R.color.color_666));
                tv_tv_qjhf_line.setVisibility(View.VISIBLE);
                tv_dthb.setTextSize(14);
                tv_dthf_line.setVisibility(View.GONE);
                page = 1;
                type = 1;
                adp = new ApplyHuaBoAdp(baseContext, type);
                ry_apply_Huabo.setAdapter(adp);
                adp.setOnItemClickListener((view2, position) -> {
                    ARouter.getInstance().build("/pay/ApplyHuaBoDesAct").withSerializable("bean", databean.get(position)).withInt("bean2", type).navigation();
                });
                ManagePrestener.QueryOperate("3", page, size, this);
                break;
        }
    }

    private void refreview() {
        LoadUtils.loading(baseContext, swipe_refresh, ry_apply_Huabo, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // The query is chosen from type, so load-more continues in the mode the last tab
                // set.
                if (type == 1) {
                    // Pre-increment: the request carries the page after the last one loaded.
                    ManagePrestener.QueryOperate("3", ++page, size, ApplyHuaBoAct.this);
                } else {
                    ManagePrestener.QueryalloCate("3", ++page, size, ApplyHuaBoAct.this);
                }
            }
        });
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Refresh always restarts at page 1, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                if (type == 1) {
                    ManagePrestener.QueryOperate("3", page, size, ApplyHuaBoAct.this);
                } else {
                    ManagePrestener.QueryalloCate("3", page, size, ApplyHuaBoAct.this);
                }
            }
        });
    }

    @Override
    public void onDataSuccess(List<HuaBoPageBean> data) {
        // An empty reply only stops the spinner and leaves the list as it was. For example, a
        // load-more that gets nothing for page 3 keeps the rows from pages 1 and 2 showing.
        if (data.size() == 0) {
            swipe_refresh.setRefreshing(false);
        } else {
            // Page 1 replaces the list. With size 50, a refresh that returns 50 rows leaves 50,
            // and a following page 2 that returns 20 appends to give 70.
            if (page == 1) {
                databean.clear();
            }
            databean.addAll(data);
            adp.addList(databean);
            swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onFaile(String msg) {
        swipe_refresh.setRefreshing(false);
        // Undoes the load-more pre-increment so the next attempt asks for the same page again.
        // Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        T.showShort(msg);
    }

    @Subscribe
    public void onMessageEvent(LocationMessageEvent event) {
        // Only the exact string EbHuaBo triggers a reload, and it restarts in type 2 from page 1.
        if ("EbHuaBo".equals(event.str)) {
            type = 2;
            page = 1;
            ManagePrestener.QueryalloCate("3", page, size, ApplyHuaBoAct.this);
        }
    }

    private void inits() {
        page = 1;
        ManagePrestener.QueryOperate("3", page, size, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
