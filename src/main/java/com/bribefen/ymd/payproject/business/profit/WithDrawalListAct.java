/*
 * Lists the user's withdrawal records page by page and opens a detail screen for a tapped row.
 * onCreate requests page 1, and refreview then hooks up pull-to-refresh, which restarts at page 1,
 * and load-more, which asks for the next page. Results come back through the DataBaseView
 * callbacks. onDataSuccess appends to beanList, clearing it first for page 1, and onFaile stops
 * the spinner and rolls the page back. The click handler indexes into this same beanList.
 */
package com.bribefen.ymd.payproject.business.profit;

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
import com.bribefen.ymd.bean.WithdrawRecordBean;
import com.bribefen.ymd.payproject.adpter.WithDrawListAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现列表
 */
@Route(path = "/pay/WithDrawalListAct")
public class WithDrawalListAct extends BaseActivity implements DataBaseView<List<WithdrawRecordBean>> {
    private Unbinder bind;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ry_drawlist)
    RecyclerView ry_drawlist;

    /**
     * page is 1-based and holds the last page requested; size is the number of records asked for
     * per request.
     */
    private int page=1,size=50;
    private WithDrawListAdp adp;
    /**
     * Collects every loaded record across pages. Row clicks read from it by position, so it must
     * stay in the order handed to the adapter.
     */
    private List<WithdrawRecordBean> beanList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal_list);
        init_title(getString(R.string.txjl));
        bind= ButterKnife.bind(this);
        ry_drawlist.setLayoutManager(new LinearLayoutManager(baseContext,RecyclerView.VERTICAL,false));
        adp=new WithDrawListAdp(baseContext);
        // The tapped record is passed whole as the serializable extra "bean", which WithDrawDesAct
        // reads when it opens.
        adp.setOnItemClickListener((v, postion) -> ARouter.getInstance().build("/pay/WithDrawDesAct")
                        .withSerializable("bean",beanList.get(postion)).navigation());
        ry_drawlist.setAdapter(adp);
        //用于获取用户提现记录列表
        ProfitPrestener.withdrawRecordPage(String.valueOf(page),String.valueOf(size),"","",this);
        refreview();
    }

    private void refreview() {
        LoadUtils.loading(baseContext, refreshLayout,ry_drawlist, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // The page number goes up before the request. A failure rolls it back, so the
                // next load-more asks for the same page again; an empty result keeps it.
                page+=1;
                ProfitPrestener.withdrawRecordPage(String.valueOf(page),String.valueOf(size),"","",WithDrawalListAct.this);
            }
        });
        LoadUtils.refresh(baseContext, refreshLayout, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Resetting to 1 makes the next successful response clear beanList, so a refresh
                // replaces the rows instead of appending to them.
                page=1;
                ProfitPrestener.withdrawRecordPage(String.valueOf(page),String.valueOf(size),"","",WithDrawalListAct.this);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @Override
    public void onFaile(String msg) {
        // The null check covers a response that arrives after onDestroy has unbound the views.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Page 1 is never decremented: a failed load of page 3 goes back to 2, but a failed
        // refresh stays at 1.
        if (page > 1) {
            page--;
        }
        T.showShort(msg);
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onDataSuccess(List<WithdrawRecordBean> data) {
        // An empty page only stops the spinner; the list is left as it was.
        if (data.size()==0){
            refreshLayout.setRefreshing(false);
        }else {
            // Example with size 50: page 1 returns 50 rows and replaces the list, then page 2
            // returns 20 and the list grows to 70, all of which are handed to the adapter.
            if (page==1)beanList.clear();
            beanList.addAll(data);
            adp.addList(beanList);
            refreshLayout.setRefreshing(false);
        }
    }
}
