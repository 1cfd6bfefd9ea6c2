/*
 * Lists devices by award policy, one row per GetDeviceBean loaded through addList. Each row shows
 * the policy tag and the sum of buy and accept counts. A tap opens the MachineProfitManageAct
 * route through ARouter with a title and the tapped bean.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PosAdp1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetDeviceBean> stringList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;
    /**
     * Tab title from the last addList, put in front of the policy tag when a row is tapped.
     */
    private String title;


    public PosAdp1(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_positem, parent, false);
        return new WithDrawListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        WithDrawListHolder viewHolder = (WithDrawListHolder) holder;
        viewHolder.et_positem.setLeftText(stringList.get(position).getAwardPolicyTag());
        // Right text is buyCount + acceptCount; e.g. 4 and 2 give "6".
        viewHolder.et_positem.setRightText((stringList.get(position).getBuyCount() + stringList.get(position).getAcceptCount()) + "");
        viewHolder.itemView.setOnClickListener(v -> {
            // Title and bean are read at tap time. A title of "A" with tag "B" sends "AB", and a
            // null tab title sends "nullB".
            ARouter.getInstance()
                    .build("/pay/MachineProfitManageAct")
                    .withString("bean", title + stringList.get(position).getAwardPolicyTag())
                    .withSerializable("bean2", stringList.get(position))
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
     * Replaces devices and title and redraws; equipmentList must be non-null.
     */
    public void addList(List<GetDeviceBean> equipmentList, String tabTitle) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        title = tabTitle;
        stringList.addAll(equipmentList);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(View view, int posBean);
    }
}
