/*
 * Lists devices for one agent in one of two modes chosen by the routed types value. A value of 1
 * shows devices with pre-allocated policies and opens a detail screen on click; any other value
 * shows directly bought devices and lets the user search by agent name or alias. onCreate picks
 * the title and adapter mode, wires the list and search box, then requests data from
 * ManagePrestener with the matching call. onDataSuccess rebuilds stringList from the response,
 * keeping only entries with a non-zero count for the mode, and the search listener filters that
 * list into NewList for display.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.SelfDeviceBean;
import com.bribefen.ymd.payproject.adpter.SelfBuyMachineAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/SelfBuyMachineAct")
public class SelfBuyMachineAct extends BaseActivity implements DataBaseView<List<SelfDeviceBean>> {

    @BindView(R.id.ry_BuyMachine)
    RecyclerView ry_BuyMachine;
    private SelfBuyMachineAdp adp;

    private  Unbinder  bind;
    /**
     * Holds the filtered response from onDataSuccess. It is the unfiltered source for searches and
     * the list that item clicks index in mode 1.
     */
    private List<SelfDeviceBean> stringList=new ArrayList<>();
    @BindView(R.id.et_search)
    EditText et_search;
    private SelfDeviceBean selfDeviceBean;
    /**
     * Holds search results in the mode other than 1. It is reused across keystrokes by clearing it
     * first.
     */
    private List<SelfDeviceBean> NewList=new ArrayList<>();
    private String currnetText;
    @Autowired(name = "bean")
    String backerNo;
    @Autowired(name = "bean2")
    String mallType;
    @Autowired(name = "bean4")
    int types;
    @Autowired(name = "bean5")
    GetDeviceBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_selfbuymachine);
        // Any types value other than 1 reaches the adapter as 2, so the adapter only ever sees
        // modes 1 and 2.
        if(types==1){
            init_title(getString(R.string.yhbjj));
            adp = new SelfBuyMachineAdp(baseContext,types);
        }else{
            init_title(getString(R.string.zgjjgl));
            adp = new SelfBuyMachineAdp(baseContext,2);
        }
        bind = ButterKnife.bind(this);
        ry_BuyMachine.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL,false));
        // Only mode 1 reacts to clicks. In that mode the adapter is only ever given stringList, so
        // position indexes it directly.
        adp.setOnItemClickListener((view, position) -> {
            if(types==1){
                ARouter.getInstance().build("/pay/AlreadyBuyMachineAct")
                        .withSerializable("bean3",stringList.get(position))
                        .navigation();
            }
        });
        ry_BuyMachine.setAdapter(adp);
        // Shows the list, which starts empty, until onDataSuccess fills it.
        adp.addList(stringList);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the full list again.
                currnetText = editable.toString();
                if(currnetText.length()!=0){
                    // In mode 1, typing does not filter and the full list stays shown.
                    if(types==1){
                        adp.addList(stringList);
                    }else{
                        if(stringList.size()!=0){
                            // The list is cleared and shown empty first, so a term with no matches
                            // leaves the display empty.
                            NewList.clear();
                            adp.addList(NewList);
                            for(int i=0;i<stringList.size();i++){
                                selfDeviceBean=stringList.get(i);
                                // An entry matches if its agent name or its alias contains the
                                // text, and the check is case-sensitive. An empty or null name or
                                // alias is skipped by TextUtils.isEmpty. For example, typing "Li"
                                // keeps an entry named "Lin" but drops one named "lin".
                                if((!TextUtils.isEmpty(selfDeviceBean.getAgentName())&&selfDeviceBean.getAgentName().contains(currnetText))||(!TextUtils.isEmpty(selfDeviceBean.getAgentAlias())&&selfDeviceBean.getAgentAlias().contains(currnetText))){
                                    NewList.add(selfDeviceBean);
                                    // Refreshes the adapter with NewList after each match, so the
                                    // display grows as matches are found.
                                    adp.addList(NewList);
                                }
                            }
                        }
                    }
                }else{
                    adp.addList(stringList);
                }
            }
        });

        if(types==1){//华摆购机激活
            // Reads four values from bean, so mode 1 depends on the bean5 extra. The call for the
            // other mode does not use bean.
            ManagePrestener.gethuaboMachine(backerNo,bean.getMallType(),bean.getModelId(),bean.getActivateId(),bean.getAwardPolicyId(), this);
        }else{//直供机具购买
            // Two empty strings are passed as the middle arguments, and mallType comes from the
            // bean2 extra.
            ManagePrestener.getSelfDevice(backerNo,"","",mallType,this);
        }
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFaile(String error) {
        T.showShort(error);
    }

    @Override
    public void onDataSuccess(List<SelfDeviceBean> data) {
        // Cleared first so each response replaces the previous list instead of adding to it.
        stringList.clear();
        for(int i=0;i<data.size();i++){
            if(types==1){//预购
                // For example, in mode 1 an entry whose pre-policy alloc count is 0 is dropped
                // even if its buy count is 3.
                if(data.get(i).getPrePolicyAllocCount()!=0) {
                    SelfDeviceBean selfDeviceBean = data.get(i);
                    stringList.add(selfDeviceBean);
                }
            }else{//直购
                if(data.get(i).getBuyCount()!=0) {//购买数量
                    SelfDeviceBean selfDeviceBean = data.get(i);
                    stringList.add(selfDeviceBean);
                }
            }

        }
        adp.addList(stringList);
    }
}
