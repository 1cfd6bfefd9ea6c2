/*
 * Shows a paged, searchable list of machines for one device group and, in one mode, opens a
 * fee-setting screen for a tapped row. type1 picks the request: 1 calls
 * ManagePrestener.getOpenMachineS with the fields of beans, any other value calls
 * GethuaboMachineByPage with the fields of selfDeviceBean, so the bean for the chosen mode must be
 * present. The first load, clearing the search box, pull-to-refresh and the search button all
 * reset page to 1, and scrolling to the end increments it. Pages arrive in onDataSuccess(List). A
 * tap calls QDeviceApp, whose reply arrives in onDataSuccess(Object, Object), is merged and is
 * then passed on by navigation.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.AleryKaiTongBean;
import com.bribefen.ymd.bean.FeilvBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.SelfDeviceBean;
import com.bribefen.ymd.payproject.adpter.AleryBuyMachineAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.LoadUtils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.DataTwoView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/AlreadyBuyMachineAct")
public class AlreadyBuyMachineAct extends BaseActivity implements DataBaseView<List<AleryKaiTongBean>>, DataTwoView {

    @BindView(R.id.ry_BuyMachine)
    RecyclerView ry_BuyMachine;


    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    /**
     * Read only when type1 == 1, where its getters supply every request parameter.
     */
    @Autowired(name = "bean")
    GetDeviceBean beans;

    /**
     * Mode switch: 1 selects getOpenMachineS, the title R.string.yktjj and opening fees on tap;
     * any other value selects GethuaboMachineByPage and the other title, and row taps do nothing.
     */
    @Autowired(name = "bean2")
    int type1;

    /**
     * Read only when type1 != 1.
     */
    @Autowired(name = "bean3")
    SelfDeviceBean selfDeviceBean;


    private List<SelfDeviceBean> stringList = new ArrayList<>();
    /**
     * The search text sent with the list requests. It starts empty, so the first load is
     * unfiltered, and the TextWatcher keeps it equal to et_search.
     */
    private String currnetText = "";
    private AleryBuyMachineAdp adp;
    private List<SelfDeviceBean> NewList = new ArrayList<>();
    private Unbinder bind;
    /**
     * Rows collected across pages. A row click's index i is looked up here, so this list must
     * match the order of the list handed to adp.
     */
    private List<AleryKaiTongBean> aleryKaiTongBeans = new ArrayList<>();
    /**
     * Rows asked for in each request; page counts from 1 and goes back to 1 on every full reload.
     */
    private int size = 50;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_buy_machine);
        // type1 must already hold its extra when onCreate reads it here.
        if (type1 == 1) {
            init_title(getString(R.string.yktjj));
        } else {
            init_title(getString(R.string.yhbjj));
        }
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        bind = ButterKnife.bind(this);
        ry_BuyMachine.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new AleryBuyMachineAdp(baseContext);

        // Only mode 1 acts on taps. For example, tapping the third row sends
        // aleryKaiTongBeans.get(2).getSn() to QDeviceApp.
        adp.setOnItemClickListener((view, i) -> {

            if (type1 == 1) {
                JumpSettingfeiLv(aleryKaiTongBeans.get(i).getSn());
            }
        });

        ry_BuyMachine.setAdapter(adp);

        page = 1;

        // First load: page 1 with empty search text, so the reply fills the list from scratch.
        if (type1 == 1) {
            ManagePrestener.getOpenMachineS(currnetText,
                    beans.getBackerNo(),
                    beans.getMallType(),
                    beans.getModelId(),
                    beans.getActivateId(),
                    size,
                    page,
                    "1",
                    beans.getAwardPolicyId(),
                    this);
        } else {
            ManagePrestener.GethuaboMachineByPage(
                    selfDeviceBean.getBackerNo(),
                    currnetText,
                    selfDeviceBean.getModelId(),
                    selfDeviceBean.getActivateId(),
                    selfDeviceBean.getAgentId(),
                    selfDeviceBean.getAwardPolicyId(),
                    selfDeviceBean.getMallType(),
                    page,
                    size,
                    this
            );
        }

        // Only emptying the box sends a request, which reloads the unfiltered first page; any
        // other edit just updates currnetText until the search button or a refresh sends it.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                currnetText = s.toString();

                // The first branch requires type1 == 1, and the else-if handles the empty box for
                // every other type1.
                if (currnetText.length() == 0 && type1 == 1) {
                    page = 1;
                    ManagePrestener.getOpenMachineS(currnetText,
                            beans.getBackerNo(),
                            beans.getMallType(),
                            beans.getModelId(),
                            beans.getActivateId(),
                            size,
                            page,
                            "1",
                            beans.getAwardPolicyId(),
                            AlreadyBuyMachineAct.this);
                } else if (currnetText.length() == 0) {
                    page = 1;
                    ManagePrestener.GethuaboMachineByPage(
                            selfDeviceBean.getBackerNo(),
                            currnetText,
                            selfDeviceBean.getModelId(),
                            selfDeviceBean.getActivateId(),
                            selfDeviceBean.getAgentId(),
                            selfDeviceBean.getAwardPolicyId(),
                            selfDeviceBean.getMallType(),
                            page,
                            size,
                            AlreadyBuyMachineAct.this
                    );
                }
            }
        });

        // Pull-to-refresh reloads page 1 with the current search text, so onDataSuccess replaces
        // the rows instead of appending.
        LoadUtils.refresh(baseContext, swipe_refresh, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {

                page = 1;
                if (type1 == 1) {
                    ManagePrestener.getOpenMachineS(currnetText,
                            beans.getBackerNo(),
                            beans.getMallType(),
                            beans.getModelId(),
                            beans.getActivateId(),
                            size,
                            page,
                            "1",
                            beans.getAwardPolicyId(),
                            AlreadyBuyMachineAct.this);
                } else {
                    ManagePrestener.GethuaboMachineByPage(
                            selfDeviceBean.getBackerNo(),
                            currnetText,
                            selfDeviceBean.getModelId(),
                            selfDeviceBean.getActivateId(),
                            selfDeviceBean.getAgentId(),
                            selfDeviceBean.getAwardPolicyId(),
                            selfDeviceBean.getMallType(),
                            page,
                            size,
                            AlreadyBuyMachineAct.this
                    );
                }
            }
        });
        // Load-more increments page before the request, so the reply is appended. For example,
        // after the first load the next request asks for page 2 with size 50, and since page is no
        // longer 1 the rows are kept.
        LoadUtils.loading(baseContext, swipe_refresh, ry_BuyMachine, false, new LoadUtils.WindowCallBack() {
            @Override
            public void doWork() {

                page++;
                if (type1 == 1) {
                    ManagePrestener.getOpenMachineS(currnetText,
                            beans.getBackerNo(),
                            beans.getMallType(),
                            beans.getModelId(),
                            beans.getActivateId(),
                            size,
                            page,
                            "1",
                            beans.getAwardPolicyId(),
                            AlreadyBuyMachineAct.this);
                } else {
                    ManagePrestener.GethuaboMachineByPage(
                            selfDeviceBean.getBackerNo(),
                            currnetText,
                            selfDeviceBean.getModelId(),
                            selfDeviceBean.getActivateId(),
                            selfDeviceBean.getAgentId(),
                            selfDeviceBean.getAwardPolicyId(),
                            selfDeviceBean.getMallType(),
                            page,
                            size,
                            AlreadyBuyMachineAct.this
                    );
                }
            }


        });
    }

    /**
     * Requests fee settings using the tapped row's getSn() value; the reply comes back through
     * onDataSuccess(Object, Object).
     */
    private void JumpSettingfeiLv(String data) {
        ManagePrestener.QDeviceApp(data, this);
    }

    /**
     * Failure callback for every request made here: it stops the refresh indicator so it does not
     * keep spinning, then passes msg to T.showShort.
     */
    @Override
    public void onFaile(String msg) {
        swipe_refresh.setRefreshing(false);
        T.showShort(msg);
    }

    /**
     * The search button restarts at page 1. Mode 1 sends et_search's text directly and the other
     * mode sends currnetText, which the TextWatcher keeps equal to it.
     */
    @OnClick({R.id.tv_search})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.tv_search:
                page = 1;
                if (type1 == 1) {
                    ManagePrestener.getOpenMachineS(et_search.getText().toString(),
                            beans.getBackerNo(),
                            beans.getMallType(),
                            beans.getModelId(),
                            beans.getActivateId(),
                            size,
                            page,
                            "1",
                            beans.getAwardPolicyId(),
                            this);
                } else {

                    ManagePrestener.GethuaboMachineByPage(
                            selfDeviceBean.getBackerNo(),
                            currnetText,
                            selfDeviceBean.getModelId(),
                            selfDeviceBean.getActivateId(),
                            selfDeviceBean.getAgentId(),
                            selfDeviceBean.getAwardPolicyId(),
                            selfDeviceBean.getMallType(),
                            page,
                            size,
                            AlreadyBuyMachineAct.this
                    );
                }
                break;
        }

    }

    @Override
    public void onSuccess(String json) {

    }

    /**
     * Page 1 clears the stored rows before adding new ones and later pages append, then the whole
     * list goes to adp.addList. An empty page follows the same path, so an empty first page
     * empties the list and an empty later page leaves it unchanged.
     */
    @Override
    public void onDataSuccess(List<AleryKaiTongBean> data) {
        swipe_refresh.setRefreshing(false);

        if (data.size() == 0) {

            swipe_refresh.setRefreshing(false);
            if (page == 1) {

                aleryKaiTongBeans.clear();
            }
            aleryKaiTongBeans.addAll(data);
            adp.addList(aleryKaiTongBeans);
        } else {

            if (page == 1) {

                aleryKaiTongBeans.clear();
            }
            aleryKaiTongBeans.addAll(data);
            adp.addList(aleryKaiTongBeans);

            swipe_refresh.setRefreshing(false);
        }
    }

    /**
     * The QDeviceApp reply is turned into JSON text once, then parsed two ways: as a generic
     * JSONObject for lookups by dynamic key and as a FeilvBean for typed access.
     */
    @Override
    public void onDataSuccess(Object data, Object data2) {
        String s = JSONObject.toJSONString(data);
        JSONObject object = JSONObject.parseObject(s);
        FeilvBean bean = JSONObject.parseObject(s, FeilvBean.class);


        // For each fee entry, flags are copied from the editableList and extList entries whose bt
        // equals the entry's bizType. Index i walks those lists up to feeList's size, so each of
        // them needs at least as many entries as feeList.
        for (int i = 0; i < bean.getRangeDto().getFeeList().size(); i++) {

            for (int j = 0; j < bean.getRangeDto().getFeeList().size(); j++) {


                if (bean.getEditableList().get(i).getBt().equals(bean.getRangeDto().getFeeList().get(j).getBizType())) {
                    bean.getRangeDto().getFeeList().get(j).setBizEdit(bean.getEditableList().get(i).getEa());
                }

                if (bean.getExtList().get(i).getBt().equals(bean.getRangeDto().getFeeList().get(j).getBizType())) {
                    bean.getRangeDto().getFeeList().get(j).setFeiEdit(bean.getExtList().get(i).getFe());
                }
            }
            // The raw JSON is read with the entry's bizType as key to set bizType1, and with
            // bizType + "Fee" for the rate. For example, bizType "x" reads keys "x" and "xFee",
            // and a missing "xFee" stores "0".
            bean.getRangeDto().getFeeList().get(i).setBizType1(object.getString(bean.getRangeDto().getFeeList().get(i).getBizType()));
            if (object.getString(bean.getRangeDto().getFeeList().get(i).getBizType() + "Fee") != null) {
                bean.getRangeDto().getFeeList().get(i).setFeilv(object.getString(bean.getRangeDto().getFeeList().get(i).getBizType() + "Fee"));
            } else {
                bean.getRangeDto().getFeeList().get(i).setFeilv("0");
            }
        }


        // Opens the fee-setting screen with the merged bean as its "bean" extra.
        ARouter.getInstance().build("/pay/SettingFeilvDesAct").withSerializable("bean", bean).navigation();

    }
}
