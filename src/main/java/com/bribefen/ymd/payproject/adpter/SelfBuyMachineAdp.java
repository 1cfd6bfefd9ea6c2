/*
 * Lists agents with a device count, one row per SelfDeviceBean loaded through addList. The mode t,
 * fixed at construction, picks the count and label. Mode 1 shows the pre-policy allocation count
 * with the hbjj label and makes rows clickable. Any other value shows the buy count with the zgjj
 * label and sets no click listener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.SelfDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class SelfBuyMachineAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelfDeviceBean> stringList = new ArrayList<>();
    private Context mContext;
    /**
     * Display mode; only 1 is singled out, and every other value takes the buy-count branch.
     */
    private int t = 0;
    private ItemClickListener itemClickListener;

    public SelfBuyMachineAdp(Context mContext, int t) {
        this.mContext = mContext;
        this.t = t;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selfbuymachine, viewGroup, false);
        return new SelfBuyMachineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfBuyMachineHolder viewHolder = (SelfBuyMachineHolder) holder;
        // An empty or null agent name shows the wsmyh string; the alias is shown either way.
        if (TextUtils.isEmpty(stringList.get(position).getAgentName())){
            viewHolder.tv_name.setText(mContext.getString(R.string.wsmyh));
        }else {
            viewHolder.tv_name.setText(stringList.get(position).getAgentName());
        }
        viewHolder.tv_phone.setText(stringList.get(position).getAgentAlias());
        // Because t never changes after construction, recycled holders stay in one branch. Rows of
        // an adapter not in mode 1 never gain a listener, and rows of a mode-1 adapter get theirs
        // rebound with the current position on every bind.
        if (t == 1) {
            viewHolder.tv_num.setText(stringList.get(position).getPrePolicyAllocCount() + "");
            viewHolder.tv_zg.setText(mContext.getString(R.string.hbjj));
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.click(v,position));

        } else {
            viewHolder.tv_num.setText(stringList.get(position).getBuyCount() + "");
            viewHolder.tv_zg.setText(mContext.getString(R.string.zgjj));
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class SelfBuyMachineHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_phone, tv_num, tv_zg;

        public SelfBuyMachineHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_zg = itemView.findViewById(R.id.tv_zg);
        }
    }

    /**
     * Replaces the rows and redraws; the list must be non-null.
     */
    public void addList(List<SelfDeviceBean> selfDeviceBeans) {
        if (stringList == null){
            return;
        }
        stringList.clear();
        stringList.addAll(selfDeviceBeans);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(View view, int position);
    }
}
