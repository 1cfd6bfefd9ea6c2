/*
 * Shows a list of QueryBrandBean rows, each an item_positem layout whose MyEditItem left text is
 * the bean's title, and reports row taps by position to an ItemClickListener. Callers fill it
 * through addList, which replaces the whole list and redraws; getItemCount follows that list, so
 * the adapter is empty until the first addList.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BrandAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QueryBrandBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private Context mContext;
    private String title;

    public BrandAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_positem, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        BrandHolder holder1 = (BrandHolder) holder;
        holder1.et_positem.setLeftText(stringList.get(position).getTitle());
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any row can be tapped.
        holder1.itemView.setOnClickListener(view -> {
            itemClickListener.click(view, position);
        });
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
    public void addList(List<QueryBrandBean> list) {
        if (stringList == null) return;
        // Clearing first makes addList a replace, not an append; passing null makes addAll throw
        // after the old rows are already gone.
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class BrandHolder extends RecyclerView.ViewHolder {
        private MyEditItem et_positem;

        public BrandHolder(View itemView) {
            super(itemView);
            et_positem = itemView.findViewById(R.id.et_positem);
        }
    }

    //item的点击监听接口
    public interface ItemClickListener {
        void click(View view, int position);

    }

}
