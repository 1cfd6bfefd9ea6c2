/*
 * Shows ShenLiuliangtBean applications as a paged list of 50 rows per request, fetched through
 * ProfitPrestener.SetSimSetOrder with the current user's uid and this activity as the callback.
 * The LoadUtils.refresh callback reloads page 1, and the LoadUtils.loading callback requests the
 * next page. onDataSuccess and onFaile keep page and beanList in step with the adapter. Tapping a
 * row opens the detail route with the row's order number and status.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShenLiuliangtBean;
import com.bribefen.ymd.payproject.adpter.ShenLiuliangAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 申请流量
 */
@Route(path = "/pay/ApplyLiuliangAct")
public class ApplyLiuliangAct extends BaseActivity implements DataBaseView<List<ShenLiuliangtBean>> {
    private ShenLiuliangAdp adp ;
    private Unbinder bind;
    @BindView(R.id.ry_apply_ll)
    RecyclerView ry_apply_ll;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    private int page = 1;
    private int size = 50;
    /**
     * Holds every row loaded so far. The adapter receives the whole list, so a row's position
     * indexes it.
     */
    private List<ShenLiuliangtBean> beanList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_liuliang);
        init_title(getString(R.string.llfszsq));
        bind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ry_apply_ll.setLayoutManager(new LinearLayoutManager(baseContext,LinearLayoutManager.VERTICAL,false));
        adp = new ShenLiuliangAdp(baseContext);
        // The row's order number goes as the String extra "bean" and its status as the int extra
        // "bean2".
        adp.setOnItemClickListener((view, position) -> {
            ARouter.getInstance().build("/pay/ApplyLiuliangDesAct")
                    .withString("bean",beanList.get(position).getOrderno())
                    .withInt("bean2",beanList.get(position).getStatus())
                    .navigation();
        });
        ry_apply_ll.setAdapter(adp);
        refreview();
        init();
    }

    private void init() {
        page = 1;
        // The first two arguments are empty. The uid is read from SPutils on every call, and page
        // and size are sent as strings, for example "1" and "50".
        ProfitPrestener.SetSimSetOrder("","", String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),
                String.valueOf(page), String.valueOf(size),this);
    }

    private void refreview() {
        LoadUtils.loading(baseContext, refreshLayout, ry_apply_ll, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Example: with page 1 shown, this bumps page to 2 and requests "2"; a failure
                // sends page back to 1 through onFaile.
                page++;
                ProfitPrestener.SetSimSetOrder("","", String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),
                        String.valueOf(page), String.valueOf(size),ApplyLiuliangAct.this);
            }
        });
        LoadUtils.refresh(baseContext, refreshLayout, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                page = 1;
                ProfitPrestener.SetSimSetOrder("","", String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),
                        String.valueOf(page), String.valueOf(size),ApplyLiuliangAct.this);
            }
        });
    }

    @Override
    public void onFaile(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Because the rollback happens only above 1, a failed first load or refresh still asks for
        // page 1 next time.
        if (page > 1) {
            page--;
        }
        com.bribefen.ymd.util.T.showShort(msg);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onDataSuccess(List<ShenLiuliangtBean> data) {
        // An empty result only stops the spinner: page keeps its incremented value, and an empty
        // page 1 leaves the earlier rows on screen.
        if (data.size()==0){
            refreshLayout.setRefreshing(false);
        }else {
            // Page 1 replaces the rows, later pages append, and then the adapter gets the whole
            // list.
            if (page ==1){
                beanList.clear();
            }
            beanList.addAll(data);
            adp.addList(beanList);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, so init runs there.
     */
    @Subscribe
    public void onMessageEvent(LocationMessageEvent locationMessageEvent) {
        // A matching event restarts the list from page 1.
        if ("EbLiuLiang" == locationMessageEvent.str) {
           init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
