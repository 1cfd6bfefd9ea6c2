/*
 * Shows FrBean rows as a left and right text pair. The type given at construction decides, for all
 * rows, whether the right text carries an arrow icon and whether a tap opens the
 * "/pay/ChangeProFitAct" route through ARouter with the row's left text, right text and type as
 * extras. addList replaces the rows and redraws.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.FrBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FrAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FrBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private Context mContext;
    private String title, type;

    public FrAdp(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fr, parent, false);
        return new FrHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        FrHolder holder1 = (FrHolder) holder;
        holder1.tv_jyfr.setText(stringList.get(position).getLeftText());
        holder1.tv_jyfrNum.setText(stringList.get(position).getRightText());
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the icon's minimum size first.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.back_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
//        type 为 "1" 时显示箭头并可点击
        if (type.equals("1")) {
            holder1.tv_jyfrNum.setCompoundDrawables(null, null, drawable, null);
            holder1.itemView.setOnClickListener(view -> {
                itemClickListener.click(view, position);

            });
            holder1.itemView.setOnClickListener(view -> {
                    // The extras are keyed bean, bean2 and bean4 and carry the left text, right
                    // text and bean type of the tapped row.
                    ARouter.getInstance().build("/pay/ChangeProFitAct").withString("bean", stringList.get(position).getLeftText()).withString("bean2", stringList.get(position).getRightText()).withString("bean4",stringList.get(position).getType()).navigation();
            });
        } else {
            // Any other type value shows the right text with no icon and sets no click handler on
            // the row.
            holder1.tv_jyfrNum.setCompoundDrawables(null, null, null, null);

        }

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
    public void addList(List<FrBean> list) {
        if (stringList == null) return;
        // Elements are copied into the adapter's own list, so later edits to the caller's list do
        // not change the rows.
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class FrHolder extends RecyclerView.ViewHolder {
        private TextView tv_jyfr, tv_jyfrNum;

        public FrHolder(View itemView) {
            super(itemView);
            tv_jyfr = itemView.findViewById(R.id.tv_jyfr);
            tv_jyfrNum = itemView.findViewById(R.id.tv_jyfrNum);
        }
    }

    //item的点击监听接口
    public interface ItemClickListener {
        void click(View view, int position);

    }

}
