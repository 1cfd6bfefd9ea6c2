/*
 * Shows LiuliangDesBean detail entries as read-only item_pricejiesuan rows. addList replaces the
 * held entries and redraws all rows. onBindViewHolder puts the SIM card type name in the first
 * title, hides the second title, and shows the entry's profit in a disabled edit field next to a
 * fixed unit label.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.LiuliangDesBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplyliuliangDesAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LiuliangDesBean.DetailsBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ApplyliuliangDesAdp(Context mContext) {
        this.mContext = mContext;
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pricejiesuan, parent, false);
        return new ApplyjsjdesHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ApplyjsjdesHolder applyjsjdesHolder = (ApplyjsjdesHolder) holder;
        // Disabled so the profit value cannot be edited in place.
        applyjsjdesHolder.et_jsj.setEnabled(false);
        // When the name is empty or null, tvTitle1 is not written and keeps whatever text it
        // already had, including text from a row this holder showed before.
        if (!TextUtils.isEmpty(stringList.get(position).getSimCardTypeName())) {
            applyjsjdesHolder.tvTitle1.setText(stringList.get(position).getSimCardTypeName());
        }
        // Hidden on every bind, since this layout's second title has no content in this list.
        applyjsjdesHolder.tvTitle2.setVisibility(View.GONE);
        // Prefixing "" converts whatever getProfit returns into text, so a null profit shows as
        // "null".
        applyjsjdesHolder.et_jsj.setText("" + stringList.get(position).getProfit());
        // Overwrites the label beside the field with a fixed unit string on every bind.
        applyjsjdesHolder.tv_baifen.setText("元");

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class ApplyjsjdesHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle1, tvTitle2, tv_baifen;
        private EditText et_jsj;

        public ApplyjsjdesHolder(View itemView) {
            super(itemView);
            tvTitle1 = itemView.findViewById(R.id.tvTitle1);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            et_jsj = itemView.findViewById(R.id.et_jsj);
            tv_baifen = itemView.findViewById(R.id.tv_baifen);
        }
    }

    public interface ItemClickListener {
        void click(View itemView, int position);

    }

    /**
     * Clears and refills the adapter's own list, then notifyDataSetChanged rebinds every row.
     */
    public void addList(List<LiuliangDesBean.DetailsBean> stringList) {
        if (this.stringList == null) {
            return;
        }
        this.stringList.clear();
        this.stringList.addAll(stringList);
        notifyDataSetChanged();

    }


}
