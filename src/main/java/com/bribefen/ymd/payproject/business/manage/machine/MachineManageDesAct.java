/*
 * Shows one brand's machines grouped by model and activation, with totals supplied by the calling
 * screen. onCreate filters and groups the routed list and passes it to the adapter with its keys
 * in first-seen order. The title joins tabTitle and the routed device's mall type tag. Tapping the
 * own-purchase row routes to /pay/SelfBuyMachineAct with that device's backer number and mall
 * type, and onDestroy releases the view bindings.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.payproject.adpter.MachineManageDesAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
我的机具档
 */
@Route(path = "/pay/MachineManageDesAct")
public class MachineManageDesAct extends BaseActivity {
    private MachineManageDesAdp adp;
    private Unbinder bind;

    @BindView(R.id.tv_machineName)
    TextView tv_machineName;
    @BindView(R.id.tv_machineNum)
    TextView tv_machineNum;
    @BindView(R.id.ry_deslist)
    RecyclerView ry_deslist;
    @BindView(R.id.tv_posDesTab)
    TextView tv_posDesTab;
    @BindView(R.id.et_positem)
    MyEditItem et_positem;
    @Autowired(name = "bean")
    ArrayList<GetDeviceBean> list = new ArrayList<>();
    List<String> strings = new ArrayList<>();
    @Autowired(name = "bean2")
    int TotalNum;
    @Autowired(name = "bean4")
    int selfTotal;
    @Autowired(name = "bean3")
    GetDeviceBean bean;
    @Autowired(name = "bean5")
    String tabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage_des);
        bind = ButterKnife.bind(this);

        init_title(tabTitle + bean.getMallTypeTag());
        tv_machineName.setText(R.string.jjzs);
        tv_machineNum.setText(TotalNum + "");
        ry_deslist.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineManageDesAdp(baseContext);
        ry_deslist.setAdapter(adp);

        et_positem.setRightText(selfTotal + "");//自购的个数
        if (list.size() != 0) {
            Map<String, List<GetDeviceBean>> maps = new HashMap<>();
            for (GetDeviceBean info : list) {
                // Example: model 7 with activation 2 gives the key "7-2", and devices sharing both
                // ids fall into one group.
                String key = info.getModelId() + "-" + info.getActivateId();
                // A device whose buy and accept counts add up to zero gets no group and no key, so
                // a list made only of such devices shows nothing.
                if (info.getBuyCount() + info.getAcceptCount() != 0) {//数量为0过滤掉
                    if (!maps.containsKey(key)) {
                        maps.put(key, new ArrayList<GetDeviceBean>());
                        strings.add(key);//机具键值
                    }
                    maps.get(key).add(info);
                }
            }
            // strings holds each map key once, in the order the keys were first met.
            adp.addList(maps, strings);
        }
    }

    @OnClick({R.id.et_positem})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.et_positem:
                /*
                自购入库
                 */
                ARouter.getInstance().build("/pay/SelfBuyMachineAct").
                        withString("bean", bean.getBackerNo()).
                        withString("bean2", bean.getMallType()).
                        navigation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        bind.unbind();
    }
}
