/*
 * Lists plain strings, one per row in a single TextView; addList replaces the whole list and
 * redraws.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;

import java.util.ArrayList;
import java.util.List;

public class MachineIDAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Rows are the strings themselves; the item count is this list's size.
     */
    private List<String> stringList = new ArrayList<>();
    private Context mContext;
    /**
     * Keeps the last inflated row view; each onCreateViewHolder overwrites it.
     */
    private View view;

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        public void click(View view, int position);
    }


    public MachineIDAdp(Context context) {
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_jjlist, viewGroup, false);
        MachineIDHolder holder = new MachineIDHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MachineIDHolder brandHolder = (MachineIDHolder) holder;
        // Each row's text is the string at its position, shown as is.
        brandHolder.tv_jjid.setText(stringList.get(position));



    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
    /**
     * Clears then copies the given strings, so repeated calls replace rather than append; the
     * caller's list is not kept.
     */
    public void addList(List<String> list) {
        if (stringList == null) {
            return;
        }

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Holds only the single TextView each row fills.
     */
    private class MachineIDHolder extends RecyclerView.ViewHolder {
        private TextView tv_jjid;

        public MachineIDHolder(View itemView) {
            super(itemView);
            tv_jjid = itemView.findViewById(R.id.tv_jjid);


        }
    }
}
