/*
 * Lists monthly-profit rows built only from the item_monthprofit layout: the strings passed to
 * addList set how many rows exist, but nothing from them is bound into a row. A tap reports the
 * row's position to the registered ItemClickListener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.List;

public class MothProfitAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> stringList = new ArrayList<>();
    private Context mContext;
    private View view;
    private ItemClickListener itemClickListener;

    public MothProfitAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Keeps the most recently inflated row in the view field, which is overwritten each time a
        // new holder is created.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_monthprofit, viewGroup, false);
        return new MothProfitHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MothProfitHolder viewHolder = (MothProfitHolder) holder;
        viewHolder.itemView.setOnClickListener(v -> {
            // Passes the position captured at bind time; the listener must be set before a row is
            // tapped.
            itemClickListener.click(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class MothProfitHolder extends RecyclerView.ViewHolder {
        public MothProfitHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Swaps in the new strings, so a list of 3 gives 3 rows; list must be non-null.
     */
    public void addList(List<String> list) {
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
