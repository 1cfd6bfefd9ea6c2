/*
 * RecyclerView adapter that lists machines by SN, together with activation status, reward text and
 * activation time. addList replaces all rows and refreshes the whole list. An item tap is
 * forwarded to ItemClickListener with the row position.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.AleryKaiTongBean;

import java.util.ArrayList;
import java.util.List;

public class AleryBuyMachineAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is only replaced as a whole by addList.
     */
    private List<AleryKaiTongBean> stringList = new ArrayList<>();
    private Context mContext;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void click(View v, int position);
    }

    public AleryBuyMachineAdp(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_alerybuymachine, parent, false);
        AleryBuyMachineHolder jionInHolder = new AleryBuyMachineHolder(view);
        return jionInHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AleryBuyMachineHolder aleryBuyMachineHolder = (AleryBuyMachineHolder) holder;
        //机器sn
        aleryBuyMachineHolder.tv_machineNum.setText("" + stringList.get(position).getSn());
        //状态
        switch (stringList.get(position).getActivateStatus()) {
            case "0":
                //未激活
                aleryBuyMachineHolder.tv_status.setText("未激活");
                aleryBuyMachineHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
                break;
            case "1":
                //激活成功
                aleryBuyMachineHolder.tv_status.setText("激活成功");
                aleryBuyMachineHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "2":
                //激活失败
                aleryBuyMachineHolder.tv_status.setText("激活失败");
                aleryBuyMachineHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.realred));
                break;
            default:
                //激活失败
                aleryBuyMachineHolder.tv_status.setText("激活失败");
                aleryBuyMachineHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.realred));
                break;
        }
        //激活奖励政策标签
        aleryBuyMachineHolder.tv_backMoney.setText(stringList.get(position).getActivateDesc() + stringList.get(position).getAwardPolicyTag());
        //激活时间
        aleryBuyMachineHolder.tv_time.setText(stringList.get(position).getActivateEndTime());

        // The position is captured at bind time, so it reflects the row's index at its last bind.
        aleryBuyMachineHolder.itemView.setOnClickListener(v -> itemClickListener.click(v, position));

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Clears the list, then copies in all of data and redraws everything; a null data throws in
     * addAll.
     */
    public void addList(List<AleryKaiTongBean> data) {
        if (stringList == null)
            return;
        stringList.clear();
        stringList.addAll(data);
        notifyDataSetChanged();
    }

    private class AleryBuyMachineHolder extends RecyclerView.ViewHolder {
        //机器sn
        private TextView tv_machineNum;
        //状态
        private TextView tv_status;
        //激活奖励政策标签
        private TextView tv_backMoney;
        //激活时间
        private TextView tv_time;

        public AleryBuyMachineHolder(View view) {
            super(view);
            tv_machineNum = view.findViewById(R.id.tv_machineNum);
            tv_status = view.findViewById(R.id.tv_status);
            tv_backMoney = view.findViewById(R.id.tv_backMoney);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
