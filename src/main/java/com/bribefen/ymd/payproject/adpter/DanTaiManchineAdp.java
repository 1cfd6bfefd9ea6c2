/*
 * Shows HBMachineBean rows (serial number, activation status, reward text and end time) and lets
 * the user toggle each row's selection by tapping. Selection lives in each bean's click flag,
 * which sets the row's red or plain background on bind and is flipped in the tap handler, which
 * also calls add or jian on the ItemClickListener. getReturnList hands back the same list object,
 * so a caller can read which beans are selected after taps.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HBMachineBean;

import java.util.ArrayList;
import java.util.List;

public class DanTaiManchineAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HBMachineBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private Context mContext;


    public DanTaiManchineAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_alerybuymachine, parent, false);
        return new DanTaiManchineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DanTaiManchineHolder holder1 = (DanTaiManchineHolder) holder;
        holder1.tv_machineNum.setText(stringList.get(position).getSn() + "");
        // Status codes map to Chinese labels: "0" not activated, "1" activation succeeded, "2"
        // activation failed; any other code leaves tv_status unchanged.
        switch (stringList.get(position).getActivateStatus()) {
            case "0":
                holder1.tv_status.setText("未激活");
                break;
            case "1":
                holder1.tv_status.setText("激活成功");
                break;
            case "2":
                holder1.tv_status.setText("激活失败");
                break;
        }
        // The reward text is the activation description followed directly by the award policy tag,
        // with no separator.
        holder1.tv_backMoney.setText(stringList.get(position).getActivateDesc() + stringList.get(position).getAwardPolicyTag());
        holder1.tv_time.setText(stringList.get(position).getActivateEndTime());
        // The background is set from the flag on every bind because rows are recycled and would
        // otherwise keep another bean's highlight.
        if(stringList.get(position).isClick()){
            holder1.ll_tab.setBackgroundResource(R.drawable.bg_white12_red1);
        }else {
            holder1.ll_tab.setBackgroundResource(R.drawable.bg_white_12);

        }
        // Order differs between branches: jian runs after the flag is cleared, while add runs
        // before it is set, so a listener reading the bean sees false in both cases. The listener
        // must be set before any tap, as it is called without a null check.
        holder1.itemView.setOnClickListener(view -> {
            if (stringList.get(position).isClick()) {
                stringList.get(position).setClick(false);

                itemClickListener.jian(view, position);
                holder1.ll_tab.setBackgroundResource(R.drawable.bg_white_12);
            } else {
                itemClickListener.add(view, position);
                stringList.get(position).setClick(true);
                holder1.ll_tab.setBackgroundResource(R.drawable.bg_white12_red1);

            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加条目（多条）
     *
     * @param list
     */
    public void addList(List<HBMachineBean> list) {

        if (stringList == null) return;

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 返回列表数据（含选中状态）
     */
    public List<HBMachineBean> getReturnList() {
        // The list itself is returned, not a copy, so its click flags reflect the taps made so
        // far.
        return stringList;
    }


    private class DanTaiManchineHolder extends RecyclerView.ViewHolder {
        private TextView tv_machineNum, tv_status, tv_backMoney, tv_time;
        private LinearLayout ll_tab;

        public DanTaiManchineHolder(View itemView) {
            super(itemView);
            tv_machineNum = itemView.findViewById(R.id.tv_machineNum);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_backMoney = itemView.findViewById(R.id.tv_backMoney);
            ll_tab = itemView.findViewById(R.id.ll_tab);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    //item的点击监听接口
    public interface ItemClickListener {
        void add(View view, int position);

        void jian(View view, int position);

    }

}
