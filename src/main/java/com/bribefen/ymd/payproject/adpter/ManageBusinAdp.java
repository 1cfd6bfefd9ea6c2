/*
 * Shows business entries in a RecyclerView, one row per BusinessManageBean loaded through addList,
 * which replaces the whole list and redraws. Each bound row shows a name, the alias and the ctime
 * value, and a tap hands that row's bean to the registered ItemClickListener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ManageBusinAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: addList empties it and copies the caller's items in, so later adds or
     * removes on the caller's list do not reach the rows.
     */
    private List<BusinessManageBean> stringList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;


    public ManageBusinAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_business_manage, parent, false);
        return new ManageBusinHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ManageBusinHolder viewHolder = (ManageBusinHolder) holder;
        // The lambda captures the bound position and reads the bean at tap time, so the listener
        // must be set before any row is tapped.
        viewHolder.itemView.setOnClickListener(v -> itemClickListener.click(v, stringList.get(position)));
        // Only a real value of exactly "1" shows the bean's name; anything else, e.g. "0", shows
        // the wsmyh string instead. A null real fails here, so every bean must carry one.
        if (!stringList.get(position).getReal().equals("1")) {
            viewHolder.tv_name.setText(mContext.getString(R.string.wsmyh));
        } else {
            viewHolder.tv_name.setText(stringList.get(position).getName());
        }
        viewHolder.tv_phone.setText(stringList.get(position).getAlias());
        viewHolder.tv_time.setText(stringList.get(position).getCtime());
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Replaces the rows with list and redraws all of them; list must be non-null for addAll.
     */
    public void addList(List<BusinessManageBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    private class ManageBusinHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_phone, tv_time;

        public ManageBusinHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface ItemClickListener {
        void click(View view, BusinessManageBean posBean);
    }
}
