/*
 * Shows the reward policies for one device and lets the user pick one to continue to
 * /pay/HuaBoSubmitAct. onCreate binds the views and sets up the adapter. It then asks
 * ManagePrestener for policies keyed by the device bean's award policy id, and the answer comes
 * back through the DataBaseView callbacks. onDataSuccess appends the results, picks the reward
 * amount of the policy whose id equals the device's current policy id, and passes both to the
 * adapter. A click sends on the routed extras plus the chosen policy and its amount.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.ZhengCeBean;
import com.bribefen.ymd.payproject.adpter.MachineZhengCeAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/MachineZhengCeAct")
public class MachineZhengCeAct extends BaseActivity implements DataBaseView<List<ZhengCeBean>>{

    @BindView(R.id.ry_machineZc)
    RecyclerView ry_machineZc;
    private MachineZhengCeAdp adp;

    private  Unbinder  bind;

    /**
     * This list grows across responses, because onDataSuccess appends to it and nothing here
     * clears it. The adapter's click positions index into it.
     */
    private List<ZhengCeBean> zhengCeBean=new ArrayList<>();
    /**
     * Holds the reward amount of the policy matching bean's award policy id. It stays null if no
     * returned policy matches.
     */
    Double YuanPrice;
    @Autowired(name = "bean")
    GetDeviceBean bean;
    @Autowired(name = "bean2")
    String startId;
    @Autowired(name = "bean3")
    String endId;
    @Autowired(name = "bean4")
    BusinessManageBean msbean;
    @Autowired(name = "bean5")
    String sn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_zheng_ce);
        init_title(getString(R.string.jjzc));
        bind = ButterKnife.bind(this);
        ry_machineZc.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL,false));
        adp = new MachineZhengCeAdp(baseContext);
        // position indexes zhengCeBean, which is the same list passed to the adapter. rewardAmt
        // comes from the adapter and is sent on as text through String.valueOf.
        adp.setOnItemClickListener((view, position, rewardAmt) ->
             ARouter.getInstance().build("/pay/HuaBoSubmitAct")
                    .withSerializable("bean",bean)
                    .withSerializable("bean2", msbean)
                    .withString("bean3",startId)
                    .withString("bean4",endId)
                    .withString("bean5",sn)
                    .withSerializable("bean6", zhengCeBean.get(position))
                    .withString("bean7",String.valueOf(rewardAmt))
                    .navigation()
        );
        ry_machineZc.setAdapter(adp);
        // Reads bean, which is injected from the bean extra. Results arrive later in onDataSuccess
        // or onFaile.
        ManagePrestener.getLowPolicy(bean.getAwardPolicyId(),this);
    }

    @Override
    public void onFaile(String error) {
        T.showShort(error);
    }

    @Override
    public void onDataSuccess(List<ZhengCeBean> data) {
        zhengCeBean.addAll(data);

        for(int i=0;i<data.size();i++){
            // The policy id is turned into a string before the comparison, so a policy with id 7
            // matches an award policy id of "7". If several entries match, the last one wins.
            if(bean.getAwardPolicyId().equals(String.valueOf(data.get(i).getId()))){
                YuanPrice= data.get(i).getRewardAmt();
            }
        }
        // Passes the whole accumulated list, not just data, together with the device's activate
        // description.
        adp.addList(zhengCeBean,bean.getActivateDesc(),YuanPrice);
    }

    @Override
    public void onSuccess(String data) {

    }
}
