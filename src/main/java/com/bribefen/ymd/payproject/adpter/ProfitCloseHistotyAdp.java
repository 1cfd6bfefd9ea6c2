/*
 * Shows a history of closed profit periods, one row per CloseProfitBean loaded through addList.
 * Each row shows the period from start to end time, the gbfr label and the closed amount followed
 * by 元. It falls back to a placeholder when the end time is missing and to zero when the amount is
 * missing.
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
import com.bribefen.ymd.bean.CloseProfitBean;

import java.util.ArrayList;
import java.util.List;

public class ProfitCloseHistotyAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CloseProfitBean> stringList = new ArrayList<>();
    private Context mContext;
    private View view;
    private ItemClickListener itemClickListener;

    public ProfitCloseHistotyAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The latest inflated row is kept in the view field and replaced each time a new holder is
        // created.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_closehistory, viewGroup, false);
        return new ProfitCloseHistotyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfitCloseHistotyHolder viewHolder = (ProfitCloseHistotyHolder) holder;
        // A null end time leaves the range open: start "S" gives "S至_" instead of "S至E".
        if (stringList.get(position).getEndTime() != null) {
            viewHolder.tv_Date.setText(stringList.get(position).getStartTime() + "至" + stringList.get(position).getEndTime());
        } else {
            viewHolder.tv_Date.setText(stringList.get(position).getStartTime() + "至_");
        }
        viewHolder.tv_text1.setText(mContext.getString(R.string.gbfr));
        // TextUtils.isEmpty is true for both null and empty, so either case shows "0.0元", while
        // "12.5" shows "12.5元".
        if (TextUtils.isEmpty(stringList.get(position).getCloseAmt()) || stringList.get(position).getCloseAmt() == null) {
            viewHolder.tv_money.setText("0.0元");
        } else {
            viewHolder.tv_money.setText(stringList.get(position).getCloseAmt() + "元");
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class ProfitCloseHistotyHolder extends RecyclerView.ViewHolder {

        private TextView tv_text1, tv_money, tv_Date;

        public ProfitCloseHistotyHolder(View itemView) {
            super(itemView);
            tv_text1 = itemView.findViewById(R.id.tv_text1);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_Date = itemView.findViewById(R.id.tv_Date);
        }
    }

    /**
     * Replaces the rows and redraws; list must be non-null.
     */
    public void addList(List<CloseProfitBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(View view, int position);
    }
}
