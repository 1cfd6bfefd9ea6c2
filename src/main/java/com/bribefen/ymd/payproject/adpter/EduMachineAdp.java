/*
 * Adapter that inflates one item_base_order row per held string without binding any data into it,
 * so only the number of strings matters. addList swaps in a new list and refreshes all rows.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EduMachineAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> stringList = new ArrayList<>();
    private Context mContext;

    public EduMachineAdp(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_order, parent, false);
        return new EduMachineHolder(view);
    }

    /**
     * Nothing is bound, so each row shows the inflated layout as is.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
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
    public void addList(List<String> list) {
        if (stringList == null) return;
        // Clearing before addAll makes this a replace; a null argument throws from addAll after
        // the old rows are already cleared.
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    private class EduMachineHolder extends RecyclerView.ViewHolder {

        public EduMachineHolder(View itemView) {
            super(itemView);

        }
    }
}
