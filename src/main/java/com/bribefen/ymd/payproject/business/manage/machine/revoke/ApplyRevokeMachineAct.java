/*
 * Lists machine revoke records in two tabs, fetching them 50 at a time through ManagePrestener and
 * receiving them back through the DataBaseView callbacks. type selects the tab and the query: 1
 * uses QueryOperate and 2 uses QueryalloCate, both with "4". page, type, databean and the adapter
 * are shared by refresh, load more, tab clicks and an EventBus message. The callbacks read these
 * fields, so a reply is matched to the page and tab that are current when it arrives. Tapping a
 * row opens /pay/RevokeMachineDesAct with that row's bean and the current type.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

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
import com.bribefen.ymd.payproject.adpter.ApplyRevokeAdp;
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

@Route(path = "/pay/ApplyRevokeMachineAct")
public class ApplyRevokeMachineAct extends BaseActivity implements DataBaseView<List<HuaBoPageBean>> {

    @BindView(R.id.tv_qjhb)
    TextView tv_qjhb;

    @BindView(R.id.tv_tv_qjhbline)
    TextView tv_tv_qjhf_line;

    @BindView(R.id.tv_dthb)
    TextView tv_dthb;

    @BindView(R.id.tv_dthf_line)
    TextView tv_dthf_line;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @BindView(R.id.ry_apply_Huabo)
    RecyclerView ry_apply_Huabo;

    /**
     * Replaced on each tab switch; onDataSuccess feeds whichever adapter is current.
     */
    ApplyRevokeAdp adp;

    private Unbinder bind;
    /**
     * Holds the rows shown across all loaded pages. Row taps index into this list, so it must stay
     * in step with the adapter.
     */
    private List<HuaBoPageBean> databean=new ArrayList<>();
    /**
     * Refresh and tab switches send page as set. Load more increments it first, so after inits the
     * first load more sends 2.
     */
    private int page=1;
    private int size=50;
    private int type=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_revoke_machine);
        init_title(getString(R.string.jjchsq));
        bind = ButterKnife.bind(this);
        // Registers for LocationMessageEvent; this is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ry_apply_Huabo.setLayoutManager(new LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false));
        adp = new ApplyRevokeAdp(this.baseContext,1);
        // The lambda reads type when the row is tapped, not when the lambda is created, so the
        // details screen gets the tab that is current at that moment.
        adp.setOnItemClickListener((v, position) -> {

            ARouter.getInstance().build("/pay/RevokeMachineDesAct")
                    .withSerializable("bean",databean.get(position))
                    .withInt("bean2",type)
                    .navigation();
        });
        ry_apply_Huabo.setAdapter(adp);
        // The first load uses QueryOperate with page 1, which matches the initial type of 1.
        inits();
        refreview();
    }

    private void inits(){
        page=1;
        ManagePrestener.QueryOperate("4",page,size,this);
    }

    private void refreview() {
        LoadUtils.loading(this.baseContext, swipe_refresh, ry_apply_Huabo, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                if(type==1){
                    // The pre-increment moves to the next page before sending; onFaile steps it
                    // back if the request fails.
                    ManagePrestener.QueryOperate("4",++page,size,ApplyRevokeMachineAct.this);
                }else {
                    ManagePrestener.QueryalloCate("4",++page,size,ApplyRevokeMachineAct.this);
                }
            }
        });
        LoadUtils.refresh(this.baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Refresh restarts at page 1, which makes onDataSuccess clear databean before the
                // new rows are added.
                page=1;
                if(type==1){
                    ManagePrestener.QueryOperate("4",page,size,ApplyRevokeMachineAct.this);
                }else {
                    ManagePrestener.QueryalloCate("4",page,size,ApplyRevokeMachineAct.this);
                }
            }
        });
    }
    @Subscribe
    public void onMessageEvent(LocationMessageEvent event) {
        // Only the "EbRevoke" message has an effect: it switches to type 2 and reloads page 1 with
        // QueryalloCate, without changing the tab highlights or the adapter.
        if("EbRevoke".equals(event.str)){
            page=1;
            type=2;
            ManagePrestener.QueryalloCate("4",page,size,this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_qjhb,R.id.ll_dthb})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_qjhb:
                swipe_refresh.setRefreshing(false);
                tv_qjhb.setTextSize(16);
                tv_qjhb.setTextColor(getResources().getColor(R.color.red));
                tv_dthb.setTextColor(getResources().getColor(R.color.color_666));
                tv_tv_qjhf_line.setVisibility(View.VISIBLE);
                tv_dthb.setTextSize(14);
                tv_dthf_line.setVisibility(View.GONE);
                page=1;
                type=1;
                // A new adapter built with the tab's type replaces the old one, so the item click
                // listener has to be set again on it.
                adp= new ApplyRevokeAdp(this.baseContext,type);
                ry_apply_Huabo.setAdapter(adp);
                adp.setOnItemClickListener((v, position) -> {

                    ARouter.getInstance().build("/pay/RevokeMachineDesAct")
                            .withSerializable("bean",databean.get(position))
                            .withInt("bean2",type)
                            .navigation();
                });
                // databean keeps the old tab's rows until this page-1 reply arrives and
                // onDataSuccess clears them.
                ManagePrestener.QueryOperate("4",page,size,this);
                break;
            case R.id.ll_dthb:
                tv_qjhb.setTextSize(14);
                tv_tv_qjhf_line.setVisibility(View.GONE);
                tv_dthb.setTextSize(16);
                tv_qjhb.setTextColor(getResources().getColor(R.color.color_666));
                tv_dthb.setTextColor(getResources().getColor(R.color.red));
                tv_dthf_line.setVisibility(View.VISIBLE);
                page=1;
                type=2;
                adp= new ApplyRevokeAdp(this.baseContext,type);
                ry_apply_Huabo.setAdapter(adp);
                adp.setOnItemClickListener((v, position) -> {

                    ARouter.getInstance().build("/pay/RevokeMachineDesAct")
                            .withSerializable("bean",databean.get(position))
                            .withInt("bean2",type)
                            .navigation();
                });
                ManagePrestener.QueryalloCate("4",page,size,this);
                break;
            default:
        }
    }

    @Override
    public void onDataSuccess(List<HuaBoPageBean> listDataListBeanBase) {
        // An empty page only stops the spinner; databean and page stay as they are.
        int i=listDataListBeanBase.size();
        if(i==0){
            swipe_refresh.setRefreshing(false);
        }else {
           // Page 1 means a fresh list, so earlier rows are dropped. Later pages append, so for
           // example 50 rows followed by 20 more gives 70.
           if(page==1){
               databean.clear();
           }
            databean.addAll(listDataListBeanBase);
            // The whole accumulated list is passed, not just the new rows.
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
       // Undoes the load-more increment so the next attempt asks for the same page again. For
       // example, if page 3 fails, page returns to 2, and the next load more sends 3.
       if(page>1){
           page--;
       }
       T.showShort(msg);
    }
}
