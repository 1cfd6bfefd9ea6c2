/*
 * Shows the user's machines grouped by brand, with a combined count. onCreate requests the brand
 * list first and requests the device list only when it arrives, so brand titles are ready before
 * devices are grouped. onDataSuccess groups devices by getBackerNo, records each key once in
 * first-seen order, looks up a display name for each key and gives all three to the adapter. It
 * then adds three counts per device to the total shown. Three entry rows route to other screens.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.SelfDeviceBean;
import com.bribefen.ymd.payproject.adpter.MachineManageAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
我的机具
 */
@Route(path = "/pay/MachineManageAct")
public class MachineManageAct extends BaseActivity implements DataBaseView<List<GetDeviceBean>> {
    private MachineManageAdp adp;
    private Unbinder bind;
    @BindView(R.id.ry_list)
    RecyclerView ry_list;
    @BindView(R.id.tv_machineName)
    TextView tv_machineName;
    @BindView(R.id.tv_machineNum)
    TextView tv_machineNum;
    /**
     * Holds every device received. Each onDataSuccess call appends its batch, and the grouping
     * runs over the whole list.
     */
    List<GetDeviceBean> getDeviceBeans = new ArrayList<>();
    /**
     * strings holds each brand key once, in first-seen order. stringName is filled from it by
     * matching brand titles, one name per key.
     */
    List<String> strings = new ArrayList<>();//机具的key
    List<String> stringName = new ArrayList<>();//机具的name
    /**
     * Running sum kept across calls. Nothing here resets it, so each call adds its batch to the
     * earlier total.
     */
    private int total = 0;
    /**
     * Brand list from QueryBrand. getKey is matched against device keys, and getTitle gives the
     * name that is shown.
     */
    private List<QueryBrandBean> datebean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_manage);
        init_title(getString(R.string.jjgl));
        bind = ButterKnife.bind(this);
        // 查询品牌列表
        PersonalPrestener.QueryBrand("BackerNo", new DataBaseView<List<QueryBrandBean>>() {
            @Override
            public void onSuccess(String data) {
            }
            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }
            @Override
            public void onDataSuccess(List<QueryBrandBean> data) {
                // Brands are stored before the device request starts, so the name lookup in
                // onDataSuccess sees them. If QueryBrand fails, onFaile only shows a toast and the
                // device list is never requested.
                datebean.addAll(data);
                // 品牌加载后再获取机具列表
                ManagePrestener.Getdevice("", "", "", "", "", "", MachineManageAct.this);
            }
        });
        ry_list.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineManageAdp(baseContext);
        ry_list.setAdapter(adp);

        tv_machineName.setText(getString(R.string.jjzs));
    }

    @OnClick({R.id.ll_aleryBuy, R.id.ll_eDuBuyPack, R.id.ll_jfChange})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_aleryBuy:
                // 已购机具
                ARouter.getInstance().build("/pay/AlreadyBuyMachineAct").withSerializable("bean3", new SelfDeviceBean()).navigation();
                break;
            case R.id.ll_eDuBuyPack:
                // 额度包
                ARouter.getInstance().build("/pay/EDUMACHINEACT").navigation();
                break;
            case R.id.ll_jfChange:
                ARouter.getInstance().build("/pay/JiFenChangeAct").navigation();
                break;
        }
    }

    @Override
    public void onSuccess(String data) {
    }
    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }
    @Override
    public void onDataSuccess(List<GetDeviceBean> data) {
        getDeviceBeans.addAll(data);
        // 机具列表不为空
        if (getDeviceBeans.size() != 0) {
            Map<String, List<GetDeviceBean>> maps = new HashMap<>();
            for (GetDeviceBean info : getDeviceBeans) {
                String key = info.getBackerNo();
                // Example: devices d1, d2, d3 with keys A, B, A give maps {A:[d1,d3], B:[d2]} and
                // strings [A, B]. A HashMap keeps no order, so strings carries the display order.
                if (!maps.containsKey(key)) {
                    maps.put(key, new ArrayList<GetDeviceBean>());
                    // 将机具key添加到strings中
                    strings.add(key);
                }
                maps.get(key).add(info);
            }
            // 根据品牌key与得到的品牌名对比，得到品牌name保存到stringName中
            // 没有品牌名的key用key本身，stringName与strings一样长
            for (int i = 0; i < strings.size(); i++) {
                String name = strings.get(i);
                // The inner loop does not stop at the first match, so when two brands share a key
                // the last one's title wins.
                for (int j = 0; j < datebean.size(); j++) {
                    if (strings.get(i).equals(datebean.get(j).getKey())) {
                        name = datebean.get(j).getTitle();
                    }
                }
                stringName.add(name);
            }
            // strings and stringName line up by index, and entry i names the group
            // maps.get(strings.get(i)).
            adp.addList(maps, strings, stringName);
            Log.d("TAG", "onDataSuccess: " + maps.toString());
        }
        // Sums only this call's data, not getDeviceBeans. Example: one device with buy 2, accept 1
        // and subBuyTotal 3 adds 6.
        for (int i = 0; i < data.size(); i++) {
            total = total + data.get(i).getBuyCount() + data.get(i).getAcceptCount() + data.get(i).getSubBuyTotal();
        }
        // Appending an empty string turns the int into text; an int passed straight to setText
        // would be read as a string resource id.
        tv_machineNum.setText(total + "");
    }
}
