/*
 * Shows one account's profit switch (sw_open), show switch (sw_show) and a paged history list.
 * initiview decides whose data is used: with type "1" it uses the signed-in user from SPutils, and
 * sw_open is read-only; otherwise it uses the uid and bean passed in by the router. It then loads
 * both switch states, wires each switch to a confirm dialog that posts the new value, and starts
 * the history load through refreview. History pages come back to this activity's own onDataSuccess
 * and onFaile. Those two methods share page, size and beanList with the load-more and
 * pull-to-refresh callbacks.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.CloseProfitBean;
import com.bribefen.ymd.payproject.adpter.ProfitCloseHistotyAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.dialog.PopupWindowNormalUtils;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/ProfitManageAct")
public class ProfitManageAct extends BaseActivity implements BaseView, DataBaseView<List<CloseProfitBean>> {
    private Unbinder bind;
    @BindView(R.id.ry_colseHistory)
    RecyclerView ry_colseHistory;
    @BindView(R.id.sw_open)
    ShSwitchView sw_open;
    @BindView(R.id.sw_show)
    ShSwitchView sw_show;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    private ProfitCloseHistotyAdp adp;
    /**
     * Account id passed to every query and post in this class; when type is "1", initiview
     * replaces it with the signed-in user's uid.
     */
    @Autowired(name = "bean")
    String uid;
    /**
     * Read only when type is not "1"; in that case it must be non-null, because its real-name
     * flag, name and alias are read directly.
     */
    @Autowired(name = "bean2")
    BusinessManageBean bean;
    /**
     * Page being requested; onFaile and onDataSuccess read it to tell a first page from a
     * load-more.
     */
    int page = 1;
    int size = 20;
    private boolean flag = true;
    /**
     * Holds every loaded page in order; the adapter is handed this whole list after each page
     * arrives.
     */
    private List<CloseProfitBean> beanList = new ArrayList<>();
    /**
     * "1" selects the signed-in user's own view; any other value, including null, uses uid and
     * bean from the intent.
     */
    @Autowired(name = "bean5")
    String type;
    private boolean sw_openOn;
    /**
     * When false, the next state change of sw_open skips the dialog and sets this back to true;
     * the code clears it right before reverting the switch itself, so that revert is not confirmed
     * or posted.
     */
    private boolean isSw_openOn;
    /**
     * Same role as isSw_openOn, but for sw_show.
     */
    private boolean isSw_Show;
    private String openTip;
    private String showTip;
    /**
     * Value posted for sw_open: 1 when on, 0 when off.
     */
    int status;
    /**
     * Value sent as a string for sw_show: "1" when on, "0" when off.
     */
    int ishow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_manage);
        // Views must be bound before initiview, which uses them at once.
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.frmjgl));

        initiview();
    }

    private void initiview() {
        ry_colseHistory.setLayoutManager(new LinearLayoutManager(baseContext,LinearLayoutManager.VERTICAL,false));
        adp = new ProfitCloseHistotyAdp(baseContext);
        ry_colseHistory.setAdapter(adp);
        if ("1".equals(type)) {
            init();
            // Set after init, so every query that follows uses the signed-in user whatever the
            // intent carried.
            uid = String.valueOf(SPutils.getCurrentUser(baseContext).getUid());
            tv_submit.setVisibility(View.GONE);
            // Here the user cannot toggle the profit switch, and the submit button and show
            // section are hidden.
            sw_open.setEnabled(false);
            ll_show.setVisibility(View.GONE);
            //实名状态为"1"时显示已实名
            switch (SPutils.getCurrentUser(baseContext).getReal()) {
                case "0":
                case "2":
                case "3":
                    tv_status.setVisibility(View.GONE);
                    tv_mine_name.setText(R.string.wsmyh);
                    break;
                case "1":
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText(R.string.ysm);
                    tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                    tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                    break;
            }
        } else {
            ll_show.setVisibility(View.VISIBLE);
            // getReal() must be non-null here; only "1" shows the label and the bean's name.
            if (bean.getReal().equals("1")) {
                tv_status.setVisibility(View.VISIBLE);
                tv_mine_name.setText(bean.getName());
            } else {
                tv_status.setVisibility(View.GONE);
                tv_mine_name.setText(getString(R.string.wsmyh));
            }
            tv_phone.setText(bean.getAlias());
        }
                        // A result of exactly "true" turns sw_open on and leaves isSw_openOn
                        // false, so a state change that setOn triggers only re-arms the flag; any
                        // other result turns it off and arms the dialog at once.
                        ProfitPrestener.QuerycurrentTurn(uid, new BaseView() {
                            @Override
                            public void onFaile(String code) {
                                T.showShort(code);
                            }

                            @Override
                            public void onSuccess(String result) {
                                if (result.equals("true")) {
                                    sw_open.setOn(true);
                                } else {
                                    sw_open.setOn(false);
                                    isSw_openOn=true;
                                }
                            }
                        });
        queryShow();
        // The prompt text follows the new state; when armed, confirming posts it and cancelling
        // flips the switch back with the flag cleared.
        sw_open.setOnSwitchStateChangeListener((boolean isOn) -> {
                if (isOn){
                    openTip="是否打开分润秒结";
                }else {
                    openTip="是否关闭分润秒结";
                }

                if (isSw_openOn){
                    PopupWindowNormalUtils.getInstance().getShareDialog(baseContext,openTip,"取消","确认", new PopupWindowNormalUtils.PopupYearWindowCallBack() {
                        @Override
                        public void doWork() {
                            if (sw_open.isOn())
                                status = 1;
                            else
                                status = 0;
                            // On failure the switch is flipped back after clearing the flag, so
                            // the flip does not open another dialog.
                            ProfitPrestener.PostQueryPageTurn("", uid, status,"", new BaseView() {
                                @Override
                                public void onFaile(String code) {
                                    T.showShort(code);
                                    isSw_openOn=false;
                                    sw_open.setOn(!sw_open.isOn());
                                }

                                @Override
                                public void onSuccess(String result) {
                                    T.showShort(result);
                                    // After a change, history reloads from page 1 with the current
                                    // size, and the results go to onDataSuccess.
                                    page = 1;
                                    ProfitPrestener.QueryPagecurrentTurn(page, size, String.valueOf(uid), ProfitManageAct.this);

                                }
                            });



                        }
                    }, new PopupWindowNormalUtils.PopupYearWindowCallBackCancle() {
                        @Override
                        public void doCancle() {
                            isSw_openOn=false;
                            sw_open.setOn(!sw_open.isOn());
                        }
                    });
                }else {
                    // A change that arrives unarmed, such as a programmatic revert, only re-arms
                    // the dialog for the next user change.
                    isSw_openOn=true;
                }
        });

        // Same confirm-then-send pattern as sw_open, but it sends through ECloseAuthEdit and
        // re-reads the stored value on success.
        sw_show.setOnSwitchStateChangeListener((boolean isOn) -> {

                if (isOn){
                    showTip="是否开启显示";
                }else {
                    showTip="是否关闭显示";
                }
            if (isSw_Show){
                PopupWindowNormalUtils.getInstance().getShareDialog(baseContext, showTip, "取消", "确认", new PopupWindowNormalUtils.PopupYearWindowCallBack() {
                    @Override
                    public void doWork() {
                        if (sw_show.isOn())
                            ishow = 1;
                        else
                            ishow = 0;
                        ManagePrestener.ECloseAuthEdit(uid, ishow + "", new BaseView() {
                            @Override
                            public void onFaile(String code) {
                                T.showShort(code);
                                isSw_Show=false;
                                sw_show.setOn(!sw_show.isOn());
                            }

                            @Override
                            public void onSuccess(String result) {
                                T.showShort(result);

                                // Re-reads the stored state so sw_show reflects the server rather
                                // than only the user's toggle.
                                queryShow();
                            }
                        });

                    }
                }, new PopupWindowNormalUtils.PopupYearWindowCallBackCancle() {
                    @Override
                    public void doCancle() {
                        isSw_Show=false;
                        sw_show.setOn(!sw_show.isOn());
                    }
                });
            }else {
                isSw_Show=true;
            }
        });
        // Runs last, after both switch listeners are wired.
        refreview();
    }

    /**
     * Sets sw_show from the server's Boolean; only a false result arms isSw_Show here, and a true
     * one leaves arming to the state-change listener.
     */
    final void queryShow(){
        ManagePrestener.Q1CloseAuthQuery(uid, new DataBaseView<Boolean>() {
            @Override
            public void onDataSuccess(Boolean aBoolean) {
                sw_show.setOn(aBoolean);
                if (!aBoolean){
                    isSw_Show=true;
                }
            }

            @Override
            public void onFaile(String code) {
                T.showShort(code);
            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    private void refreview() {
        //获取秒结历史
        ProfitPrestener.QueryPagecurrentTurn(page, size, String.valueOf(uid), this);
        LoadUtils.loading(baseContext, swipe_refresh, ry_colseHistory, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Load-more advances page before the request; if it fails, onFaile steps back, so
                // after a failed page 3, page is 2 and the next load-more asks for 3 again.
                page = page + 1;
                ProfitPrestener.QueryPagecurrentTurn(page, size, String.valueOf(uid), ProfitManageAct.this);
            }
        });
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {
                // Resetting to 1 makes onDataSuccess clear beanList before adding the fresh rows.
                page = 1;
                ProfitPrestener.QueryPagecurrentTurn(page, size, uid, ProfitManageAct.this);

            }
        });

    }

    /**
     * Sets name, verified label and phone from the signed-in user's real-name flag; the alias
     * shows in both the verified and the unverified cases.
     */
    private void init() {
        switch (SPutils.getCurrentUser(baseContext).getReal()) {
            case "0":
            case "2":
            case "3":
                tv_status.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
            case "1":
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                break;
        }
    }

    @OnClick({R.id.tv_submit,R.id.sw_open})
     void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
               
                break;
            case R.id.sw_open:

                break;
            default:
        }
    }

    @Override
    public void onSuccess(String result) {

    }

    /**
     * Shared failure path for history requests; it stops the refresh spinner and undoes a
     * load-more increment.
     */
    @Override
    public void onFaile(String code) {
        swipe_refresh.setRefreshing(false);
        // Page 1 is never decremented, so a failed refresh still requests page 1 next time.
        if (page > 1) {
            page--;
        }
        T.showShort(code);
    }

    /**
     * Appends one history page to beanList and pushes the full list to the adapter.
     */
    @Override
    public void onDataSuccess(List<CloseProfitBean> closeProfitBeen) {
        // An empty page only stops the spinner: rows already shown stay, and page keeps its value.
        if (closeProfitBeen.size() == 0) {
            swipe_refresh.setRefreshing(false);
            return;
        }
        // Only a first-page result replaces the list; later pages append, so 20 rows on page 1 and
        // 5 on page 2 give 25.
        if (page == 1) {
            beanList.clear();
        }
        beanList.addAll(closeProfitBeen);
        adp.addList(beanList);
        swipe_refresh.setRefreshing(false);
    }
}
