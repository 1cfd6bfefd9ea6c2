/*
 * Backs a RecyclerView with one row per string in its list, inflating item_all_trade for each row.
 * addList swaps in new contents and triggers a full refresh, and getItemCount reports the list
 * size. onBindViewHolder writes no string into the row; it only forwards a tap on the row to the
 * registered listener along with that row's position.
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

import org.jetbrains.annotations.NotNull;

public class AllTradeAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;

    public AllTradeAdp(Context mContext) {
        this.mContext = mContext;
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_all_trade, parent, false);
        return new AllTradeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AllTradeHolder allTradeHolder = (AllTradeHolder) holder;

        // The listener is called without a null check, so setOnItemClickListener must run before
        // any row can be tapped.
        allTradeHolder.itemView.setOnClickListener(v -> {
            itemClickListener.click(v, position);
        });


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class AllTradeHolder extends RecyclerView.ViewHolder {
        public AllTradeHolder(View itemView) {
            super(itemView);

        }
    }

    public interface ItemClickListener {
        void click(View v, int position);
    }

    /**
     * Empties and refills the adapter's own list, so the adapter keeps the elements rather than
     * the caller's list object.
     */
    public void addList(List<String> stringList) {
        if (this.stringList == null) {
            return;
        }
        this.stringList.clear();
        this.stringList.addAll(stringList);
        notifyDataSetChanged();

    }


}
