/*
 * Lists BusinessManageBean entries with a name and the alias, and passes the tapped bean itself,
 * rather than its position, to an ItemClickListener. The name is the bean's real name only when
 * its real field is "1"; otherwise a fixed string resource is shown. addList replaces the whole
 * list and redraws.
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

public class HbMachineAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BusinessManageBean> stringList = new ArrayList<>();
    private Context mContext;
    private String title;
    ItemClickListener itemClickListener;

    public HbMachineAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_managemachine, parent, false);
        return new WithDrawListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        WithDrawListHolder holder1 = (WithDrawListHolder) holder;
//        real 为 "1" 时才显示真实姓名
        if (!stringList.get(position).getReal().equals("1")) {
            holder1.tv_name.setText(mContext.getString(R.string.wsmyh));
        } else {
            holder1.tv_name.setText(stringList.get(position).getName());

        }
        // The second line shows the alias, written into the tv_phone view.
        holder1.tv_phone.setText(stringList.get(position).getAlias());
        holder1.itemView.setOnClickListener(view -> {
            // The listener receives the bean at the bound position and is called without a null
            // check, so it must be set before any tap.
            itemClickListener.click(view, stringList.get(position));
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
    public void addList(List<BusinessManageBean> list) {
        if (stringList == null) return;
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Caches the two text views once per inflated row so binding does not search the view tree
     * again.
     */
    private class WithDrawListHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_phone;

        public WithDrawListHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);

        }
    }

    //item的点击监听接口
    public interface ItemClickListener {
        void click(View view, BusinessManageBean bean);

    }
}
