/*
 * Lists ZhengCeBean rewards under one shared policy name and base price, both set by addList. Each
 * row shows the price left after subtracting the row's reward amount, and a tap reports that
 * difference to the listener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ZhengCeBean;

import java.util.ArrayList;
import java.util.List;

public class MachineZhengCeAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<ZhengCeBean> stringList = new ArrayList<>();
    private Context mContext;
    private View view;
    private  String policyDesc;
    /**
     * Base price for every row; a row's difference is this minus its reward amount.
     */
    private Double YuanPrice;



    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        public void click(View view, int position, Double price);
    }


    public MachineZhengCeAdp(Context context) {
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_machinezc, viewGroup, false);
        MachineZhengCeHolder holder = new MachineZhengCeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MachineZhengCeHolder brandHolder = (MachineZhengCeHolder) holder;
        brandHolder.tv_Machinename.setText(policyDesc);
        brandHolder.tv_zghd.setText(stringList.get(position).getRewardDesc());
        // Example: a base price of 299.0 and a reward of 100.0 give 199.0, shown between fixed
        // text. YuanPrice must be set by addList before binding, as it is unboxed here.
        Double tt = YuanPrice-stringList.get(position).getRewardAmt();
        brandHolder.tv_chajiaNum.setText("差价"+tt+"元");


        // Passes the difference computed above. A listener has to be registered before a row is
        // tapped, since it is called without a check.
        brandHolder.itemView.setOnClickListener(view -> {
            itemClickListener.click(view,position,tt);
        });



    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Sets the shared name and price before adding rows, so the redraw that follows uses the new
     * values for every row.
     */
    public void addList(List<ZhengCeBean> list,String PolicyName,Double Price) {
        if (stringList == null) {
            return;
        }

        stringList.clear();
        this.policyDesc = PolicyName;
        this.YuanPrice = Price;
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class MachineZhengCeHolder extends RecyclerView.ViewHolder {
        private TextView tv_Machinename,tv_zghd,tv_chajiaNum;

        public MachineZhengCeHolder(View itemView) {
            super(itemView);
            tv_Machinename = itemView.findViewById(R.id.tv_Machinename);
            tv_zghd = itemView.findViewById(R.id.tv_zghd);
            tv_chajiaNum = itemView.findViewById(R.id.tv_chajiaNum);


        }
    }
}
