/*
 * Lists withdrawal records, each showing the bank name with the last four characters of getIdCard,
 * the amount and the creation time. A row tap is passed with its position to the ItemClickListener
 * stored by setOnItemClickListener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.WithdrawRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithDrawListAdp  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WithdrawRecordBean> stringList = new ArrayList<>();

    public WithDrawListAdp(Context context) {
        this.mContext = context;
    }

    //自定义的接口，等待被调用
    private WithDrawListAdp.ItemClickListener itemClickListener;

    //自定义的接口，设置方法给Acticity调用
    public void setOnItemClickListener(WithDrawListAdp.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw, viewGroup, false);
        return new WithDrawListAdp.WithDrawListHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        final WithDrawListAdp.WithDrawListHolder holder = (WithDrawListAdp.WithDrawListHolder) viewHolder;
        // The listener must be set before the user can tap a row.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.click(view, i);
        });


        // Keeps only the last four characters of the card value. For example, bank "X" with value
        // "6222001234" shows "X(1234)". The value must be non-null and at least four characters
        // long, or substring throws.
        holder.tv_bank.setText(stringList.get(i).getBankName() + "(" + stringList.get(i).getIdCard().substring(stringList.get(i).getIdCard().length()-4, stringList.get(i).getIdCard().length()) + ")");

        // Appending "" converts the amount to text, whatever its numeric type.
        holder.tv_money.setText(stringList.get(i).getAmount() + "");

        holder.tv_date.setText(stringList.get(i).getCreateTime());


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加数据
     */
    public void addList(List<WithdrawRecordBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }



    private class WithDrawListHolder extends RecyclerView.ViewHolder {
        private TextView tv_bank;
        private TextView tv_money;
        private TextView tv_date;


        public WithDrawListHolder(@NonNull View itemView) {
            super(itemView);

            tv_bank = itemView.findViewById(R.id.tv_bank);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }


    /**
     * 定义一个接口，
     */
    public interface ItemClickListener {
        /**
         * Implemented by the screen to react to a tapped record.
         */
        void click(View v, int p);
    }

}
