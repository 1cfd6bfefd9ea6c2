/*
 * Displays a read-only list of HisJyBean records, four text fields per row, with no editing or
 * click handling; addList swaps in a new list and redraws.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.HisJyBean;

import java.util.ArrayList;
import java.util.List;

public class JyFrAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<HisJyBean> stringList = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder overwrites it.
     */
    private View view;



    public JyFrAdp(Context context) {
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_jyfr, viewGroup, false);
        JyFrHolder holder = new JyFrHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        JyFrHolder brandHolder = (JyFrHolder) holder;
        brandHolder.tv_text1.setText(stringList.get(position).getRewardName());
        // The amount is shown with a unit suffix appended.
        brandHolder.tv_text2.setText(stringList.get(position).getAmount() + "元");
        // Concatenating with "" turns any value type into text; a null value shows as the word
        // null.
        brandHolder.tv_text3.setText(""+stringList.get(position).getUserPhone());
        brandHolder.tv_text4.setText(""+stringList.get(position).getCreateTime());



    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
    /**
     * Clears the current rows before copying in the new ones, so no items from an earlier call
     * remain. The caller's list itself is not kept.
     */
    public void addList(List<HisJyBean> list) {
        if (stringList == null) {
            return;
        }

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class JyFrHolder extends RecyclerView.ViewHolder {
        private TextView tv_text1,tv_text2,tv_text3,tv_text4;

        public JyFrHolder(View itemView) {
            super(itemView);
            tv_text1 = itemView.findViewById(R.id.tv_text1);
            tv_text2 = itemView.findViewById(R.id.tv_text2);
            tv_text3 = itemView.findViewById(R.id.tv_text3);
            tv_text4 = itemView.findViewById(R.id.tv_text4);


        }
    }
}
