/*
 * Lists activation records, one row each: serial number, a status label coloured by
 * activateStatus, the description joined to the award tag, and the end time. A tap on a row is
 * passed with its position to the ItemClickListener that setOnItemClickListener stored, so that
 * listener must be set before the user can tap.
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

public class SettingFeilvListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AleryKaiTongBean> stringList = new ArrayList<>();

    public SettingFeilvListAdp(Context context) {
        this.mContext = context;
    }

    //自定义的接口，等待被调用
    private ItemClickListener itemClickListener;

    //自定义的接口，设置方法给Acticity调用
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_alerybuymachine, viewGroup, false);
        return new AleryBuyMachineHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final AleryBuyMachineHolder holder = (AleryBuyMachineHolder) viewHolder;


        holder.tv_machineNum.setText(stringList.get(i).getSn() + "");
        // A switch on a String throws NullPointerException when activateStatus is null. Codes "0",
        // "1" and "2" each get their own label and colour. Any other code falls to default, which
        // shows the same label and colour as "2".
        switch (stringList.get(i).getActivateStatus()) {
            case "0":
                holder.tv_status.setText("未激活");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
                break;
            case "1":
                holder.tv_status.setText("激活成功");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "2":
                holder.tv_status.setText("激活失败");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.realred));
                break;
            default:
                holder.tv_status.setText("激活失败");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.realred));

                break;
        }
        // String concatenation shows a null description or tag as the text "null".
        holder.tv_backMoney.setText(stringList.get(i).getActivateDesc() + stringList.get(i).getAwardPolicyTag());
        holder.tv_time.setText(stringList.get(i).getActivateEndTime());


        // The listener receives the position this holder was bound with.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.click(view, i);
        });


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加数据
     */
    public void addList(List<AleryKaiTongBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class AleryBuyMachineHolder extends RecyclerView.ViewHolder {
        private TextView tv_machineNum;
        private TextView tv_status;
        private TextView tv_backMoney;
        private TextView tv_time;


        public AleryBuyMachineHolder(View itemView) {
            super(itemView);

            tv_machineNum = itemView.findViewById(R.id.tv_machineNum);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_backMoney = itemView.findViewById(R.id.tv_backMoney);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }


    /**
     * 定义一个接口，
     */
    public interface ItemClickListener {
        /**
         * Implemented by the screen to react to a tapped row, given the view and its position.
         */
        void click(View v, int p);
    }


}
