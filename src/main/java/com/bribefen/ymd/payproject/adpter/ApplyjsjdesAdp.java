/*
 * Shows each DetailListBean of a JisuanShenHisBean as a read-only item_njiesuandes row. addList
 * replaces the held details and redraws. onBindViewHolder fills two titles from the business
 * description and writes two rate lines, each a fractional rate turned into a percentage followed
 * by an extra amount.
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
import com.bribefen.ymd.bean.JisuanShenHisBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplyjsjdesAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<JisuanShenHisBean.DetailListBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ApplyjsjdesAdp(Context mContext) {
        this.mContext = mContext;
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_njiesuandes, parent, false);
        return new ApplyjsjdesHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ApplyjsjdesHolder applyjsjdesHolder = (ApplyjsjdesHolder) holder;
        // Both edit fields are disabled, so the rates are for display only.
        applyjsjdesHolder.et_jsj.setEnabled(false);
        // tvTitle1 takes the description when it is non-empty and is cleared otherwise, while
        // tvTitle2 takes it unconditionally.
        if (!TextUtils.isEmpty(stringList.get(position).getBizDesc())) {
            applyjsjdesHolder.tvTitle1.setText(stringList.get(position).getBizDesc());
        } else {
            applyjsjdesHolder.tvTitle1.setText("");
        }
        applyjsjdesHolder.tvTitle2.setText(stringList.get(position).getBizDesc());

        applyjsjdesHolder.et_fw.setEnabled(false);

        // Each rate passes through Double.toString into a BigDecimal, so the multiplication works
        // on the printed decimal digits. For example, a rate of 0.0055 becomes 0.0055, times 100
        // gives 0.5500, and doubleValue yields 0.55.
        BigDecimal profit = new BigDecimal(Double.toString(stringList.get(position).getToRate().doubleValue()));
        BigDecimal agentProfit = new BigDecimal(Double.toString(stringList.get(position).getFromRate()));
        // Multiplying by 100 turns the stored fraction into the percentage figure shown.
        BigDecimal bigDecimal = new BigDecimal(100);

        double newProfit= profit.multiply(bigDecimal).doubleValue();
        double newAgentProfit= agentProfit.multiply(bigDecimal).doubleValue();
        // Produces text such as "0.55 %  + " followed by fromExt; et_jsj carries the from side and
        // et_fw carries the to side.
        applyjsjdesHolder.et_jsj.setText(newAgentProfit + " %  + " + stringList.get(position).getFromExt());
        applyjsjdesHolder.et_fw.setText(newProfit + " %  + " + stringList.get(position).getToExt());

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class ApplyjsjdesHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle1, tvTitle2, tvTitle3;
        private EditText et_jsj, et_fw;

        public ApplyjsjdesHolder(View itemView) {
            super(itemView);
            tvTitle1 = itemView.findViewById(R.id.tvTitle1);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            et_jsj = itemView.findViewById(R.id.et_jsj);
            et_fw = itemView.findViewById(R.id.et_fw);
            tvTitle3 = itemView.findViewById(R.id.tvTitle3);
        }
    }

    public interface ItemClickListener {
        void click(View itemView, int position);

    }

    /**
     * Replaces the held details with the elements of the given list and triggers a full rebind.
     */
    public void addList(List<JisuanShenHisBean.DetailListBean> stringList) {
        if (this.stringList == null) {
            return;
        }
        this.stringList.clear();
        this.stringList.addAll(stringList);
        notifyDataSetChanged();

    }


}
