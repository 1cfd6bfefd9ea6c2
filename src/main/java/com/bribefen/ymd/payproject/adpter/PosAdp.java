/*
 * Shows one row per group of devices: addList supplies a map from key to device list plus the keys
 * in display order. Each row shows the group's first mall type tag and a count summed over its
 * devices. A tap opens the MachineManageDesAct route through ARouter, carrying the group, its
 * totals, its first device and the tab title.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PosAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Groups by key; row order comes from listss, while this map's size alone sets the row count.
     */
    private Map<String, List<GetDeviceBean>> stringList = new HashMap<>();
    private Context mContext;
    private ItemClickListener itemClickListener;

    /**
     * Keys in display order; row n shows stringList.get(listss.get(n)), so every key must exist in
     * the map with at least one device.
     */
    private List<String> listss = new ArrayList<>();
    private String tabTitle;


    public PosAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_positem, parent, false);
        return new WithDrawListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WithDrawListHolder viewHolder = (WithDrawListHolder) holder;
        viewHolder.et_positem.setLeftText(stringList.get(listss.get(position)).get(0).getMallTypeTag());
        int alallBuyCount = 0;
        int aalsubBuyCount = 0;
        int subBuyFinal = 0;
        // Sums buyCount + acceptCount + subBuyTotal over the group, and separately subBuyTotal
        // alone. For devices (2,1,0) and (3,0,4), alallBuyCount goes 3 then 10 and subBuyFinal 0
        // then 4. aalsubBuyCount is built from the same old total and terms, so after the loop it
        // also holds 10.
        for (int i = 0; i < stringList.get(listss.get(position)).size(); i++) {
            aalsubBuyCount = alallBuyCount + stringList.get(listss.get(position)).get(i).getBuyCount() + stringList.get(listss.get(position)).get(i).getAcceptCount() + stringList.get(listss.get(position)).get(i).getSubBuyTotal();
            alallBuyCount = alallBuyCount + stringList.get(listss.get(position)).get(i).getBuyCount() + stringList.get(listss.get(position)).get(i).getAcceptCount() + stringList.get(listss.get(position)).get(i).getSubBuyTotal();
            subBuyFinal = subBuyFinal + stringList.get(listss.get(position)).get(i).getSubBuyTotal();
        }
        viewHolder.et_positem.setRightText(alallBuyCount + "");
        // Effectively final copies so the click lambda can capture them.
        int finalaalsubBuyCount = aalsubBuyCount;
        int finalsubBuyFinal = subBuyFinal;
        List<GetDeviceBean> list = stringList.get(listss.get(position));
        Log.d("TAG", "onBindViewHolder: " + list.toString());
        // The lambda reads tabTitle and the map at tap time, so an addList between bind and tap
        // changes bean3 and bean5. The list cast needs the caller's list object to implement
        // Serializable.
        viewHolder.itemView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/pay/MachineManageDesAct")
                    .withSerializable("bean", (Serializable) list)
                    .withInt("bean2", finalaalsubBuyCount)
                    .withSerializable("bean3", stringList.get(listss.get(position)).get(0))
                    .withInt("bean4", finalsubBuyFinal)
                    .withString("bean5", tabTitle)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class WithDrawListHolder extends RecyclerView.ViewHolder {

        private MyEditItem et_positem;

        public WithDrawListHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            et_positem = itemView.findViewById(R.id.et_positem);
        }
    }

    /**
     * Replaces map, keys and tab title together and redraws; a null titleList leaves everything
     * unchanged, while a null map fails at putAll.
     */
    public void addList(Map<String, List<GetDeviceBean>> equipmentListMap, List<String> titleList, String tabTitle) {
        if (stringList == null || titleList == null) {
            return;
        }
        stringList.clear();
        listss.clear();
        this.tabTitle = tabTitle;
        stringList.putAll(equipmentListMap);
        listss.addAll(titleList);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(View view, int position);
    }
}
