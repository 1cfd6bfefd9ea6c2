/*
 * Lists DataListBean titles with a show/hide toggle and supports drag reordering through the
 * ItemTouchHelperAdapter callbacks. The adapter's own list is the order shown; onItemMove swaps
 * entries, onItemDissmiss flips a bean's show flag and moves it to the end, and onItemSelect and
 * onItemClear scale a row up while dragged and back afterwards. getreturnData returns that same
 * list, so callers read the current order and flags from it.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.DataListBean;
import com.bribefen.ymd.payproject.adpter.changeItem.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class DataSetShowAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    private ArrayList<DataListBean> stringList =new ArrayList<>();
    private Context mContext;
    private boolean isShowDelete=true;

    public DataSetShowAdp(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datasetshow, parent, false);
        return new DataSetShowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataSetShowHolder holder1 = (DataSetShowHolder) holder;
        holder1.tv_typeText.setText(stringList.get(position).getTitle());
        // A bean with show set offers "隐藏" (hide) in red, otherwise "显示" (show) in color_666, so
        // the label names what a tap will do to the flag.
        if (stringList.get(position).isShow()) {
            holder1.tv_isShow.setText("隐藏");
            holder1.tv_isShow.setTextColor(mContext.getColor(R.color.red));
        }else{
            holder1.tv_isShow.setText("显示");
            holder1.tv_isShow.setTextColor(mContext.getColor(R.color.color_666));
        }
        // Tapping the label reuses the dismiss path rather than deleting, so the row toggles and
        // moves to the end.
        holder1.tv_isShow.setOnClickListener(view -> onItemDissmiss(holder1));

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int from = srcHolder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();

        // Both positions must be inside the list before swapping; the scale is reset afterwards in
        // either case.
        if (from < stringList.size() && to < stringList.size()) {//判断是否合法
            Collections.swap(stringList, from ,to);
            notifyItemMoved(from, to); // 交换两个条目，并通知刷新
        }
        onItemClear(srcHolder);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        // Example: list [A, B, C], tap on A at 0: A's flag flips, A is removed and appended,
        // giving [B, C, A], then position 0 is reported removed and position 2 inserted.
        int position = holder.getAdapterPosition();
        DataListBean bean = stringList.get(position);
        // The bean is taken before removal so the same object is re-added at the end.
        stringList.get(position).setShow(!stringList.get(position).isShow());
        stringList.remove(position);
        stringList.add(bean);
        notifyItemRemoved(position);
        notifyItemInserted(stringList.size() - 1);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        //开始拖动当前item时，放大显示
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        //动作完成或者取消时恢复它的状态
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    /**
     * 增加条目（多条）
     *
     * @param list
     */
    public void addList(ArrayList<DataListBean> list) {

        if (stringList == null) return;

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();

    }

    public ArrayList<DataListBean> getreturnData(){
        return  stringList;
    }



    private class DataSetShowHolder extends RecyclerView.ViewHolder {
        private TextView tv_typeText, tv_isShow;
        public DataSetShowHolder(View itemView) {
            super(itemView);
            tv_typeText = itemView.findViewById(R.id.tv_typeText);
            tv_isShow = itemView.findViewById(R.id.tv_isShow);
        }
    }
}
