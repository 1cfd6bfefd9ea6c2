/*
 * Shows settlement applications as a paged list of 50 rows per request, all fetched through
 * PersonalPrestener.getApplyLog with this activity as the callback. The LoadUtils.refresh callback
 * reloads page 1, and the LoadUtils.loading callback requests the next page. onDataSuccess and
 * onFaile keep page and the shared list in step with the adapter. Tapping a row opens the detail
 * screen with that row's bean, and an event from that screen makes init reload page 1.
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
import com.bribefen.ymd.bean.JisuanShenHisBean;
import com.bribefen.ymd.payproject.adpter.ApplyjsjAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 申请结算
 */
@Route(path = "/pay/ApplyJieSuanAct")
public class ApplyJieSuanAct extends BaseActivity implements DataBaseView<List<JisuanShenHisBean>> {
    @BindView(R.id.ry_apply_jsj)
    RecyclerView ry_apply_jsj;

    private ApplyjsjAdp applyjsjAdp;
    private Unbinder bind;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Rows per request. page is 1-based and is the only cursor: load-more advances it and a
     * failure rolls it back.
     */
    private int size = 50;
    private int page = 1;
    private List<JisuanShenHisBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_jie_suan);
        init_title(getString(R.string.tzjjjsq));
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated, and before any use of ry_apply_jsj.
        bind = ButterKnife.bind(this);
        ry_apply_jsj.setLayoutManager(new LinearLayoutManager(baseContext,LinearLayoutManager.VERTICAL,false));
        applyjsjAdp = new ApplyjsjAdp(baseContext);
        // Registration is undone in onDestroy; without it, onMessageEvent would never receive the
        // detail screen's event.
        EventBus.getDefault().register(this);
        applyjsjAdp.setOnItemClickListener((view, position) -> {
            // ApplyJieSuanDesAct reads this Serializable back under the same key "bean".
            ARouter.getInstance().build("/pay/ApplyJieSuanDesAct")
                    .withSerializable("bean",list.get(position))
                    .navigation();
        });

        ry_apply_jsj.setAdapter(applyjsjAdp);

        refreview();
        init();
    }

    private void init() {
        page = 1;
        // The third argument is always empty here; page and size are sent as strings, for example
        // "1" and "50".
        PersonalPrestener.getApplyLog(String.valueOf(page),String.valueOf(size),"",this);
    }
    private void refreview() {
        LoadUtils.loading(baseContext, refreshLayout, ry_apply_jsj, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Example: with page 1 shown, this callback bumps page to 2 and requests "2"; if
                // that call fails, onFaile puts page back to 1, so the next load-more asks for "2"
                // again.
                page++;
                PersonalPrestener.getApplyLog(String.valueOf(page),String.valueOf(size),"", ApplyJieSuanAct.this);
            }
        });
        LoadUtils.refresh(baseContext, refreshLayout, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Resetting to 1 makes onDataSuccess clear list before adding the fresh rows.
                page = 1;
                PersonalPrestener.getApplyLog(String.valueOf(page),String.valueOf(size),"",ApplyJieSuanAct.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * list keeps every page loaded, and the adapter gets the whole of it, so a row's position
     * indexes list.
     */
    @Override
    public void onDataSuccess(List<JisuanShenHisBean> data) {
        // An empty page stops the spinner. page keeps its incremented value, and an empty
        // page 1 clears the rows.
        if (data.size()==0){
            if (page ==1){
                list.clear();
                applyjsjAdp.addList(list);
            }
            refreshLayout.setRefreshing(false);
        }else {
            // A non-empty page 1 replaces the accumulated rows; later pages append to them.
            if (page ==1){
                list.clear();
            }
                list.addAll(data);
            applyjsjAdp.addList(list);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * MAIN delivery runs init on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent locationMessageEvent) {
        // ApplyJieSuanDesAct posts this event after a successful modifyAudit, so reloading from
        // page 1 shows the changed status.
        if ("EbJieSuan" == locationMessageEvent.str) {
           init();
        }
    }
}
