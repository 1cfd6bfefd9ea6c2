/*
 * Lists JisuanShenHisBean history entries in item_jjjapply rows. addList replaces the held entries
 * and redraws all rows. onBindViewHolder shows the action views tv_click and tv_line only for
 * status "1", fills name, time and alias from the entry's opr fields, and maps the status code to
 * a label and colour. Row taps are passed to the registered listener with the position.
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
import com.bribefen.ymd.bean.JisuanShenHisBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplyjsjAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<JisuanShenHisBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ApplyjsjAdp(Context mContext) {
        this.mContext = mContext;
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jjjapply, parent, false);
        return new ApplyjsjHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ApplyjsjHolder applyjsjHolder = (ApplyjsjHolder) holder;

        // Called with no null check, so a listener must be registered before a row can be tapped;
        // it is set again on each bind to carry the current position.
        applyjsjHolder.itemView.setOnClickListener(v -> {
            itemClickListener.click(v, position);
        });
        // There is no mode here: status "1" always shows the action views and every other status
        // hides them. Both cases are set explicitly for recycled holders.
        if (stringList.get(position).getStatus().equals("1")) {
            applyjsjHolder.tv_line.setVisibility(View.VISIBLE);
            applyjsjHolder.tv_click.setVisibility(View.VISIBLE);
        } else {
            applyjsjHolder.tv_line.setVisibility(View.GONE);
            applyjsjHolder.tv_click.setVisibility(View.GONE);
        }
        // The appended "" renders a null name as "null" rather than handing null to setText.
        applyjsjHolder.tv_name.setText(stringList.get(position).getOprName() + "");
        applyjsjHolder.tv_time.setText(stringList.get(position).getHappenTime());
        applyjsjHolder.tv_phone.setText(stringList.get(position).getOprAlias());

        // Five codes are recognised: "1", "2", "3", "4" and "9". Status "1" and the default branch
        // share the dcl string but differ in colour, F8D1AFF versus black, so an unlisted code
        // such as "5" shows the same text as status "1" but in black.
        switch (stringList.get(position).getStatus()) {
            case "1":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.dcl));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.F8D1AFF));
                break;
            case "2":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.ycx));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case "3":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.yty));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "4":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.yjj));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.realred));
                break;
            case "9":
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.yzf));
                break;
            default:
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.dcl));

        }


    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private class ApplyjsjHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_agree, tv_click, tv_line,tv_phone;

        public ApplyjsjHolder(View itemView) {
            super(itemView);
            tv_line = itemView.findViewById(R.id.tv_line);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_agree = itemView.findViewById(R.id.tv_agree);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_click = itemView.findViewById(R.id.tv_click);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }

    public interface ItemClickListener {
        void click(View itemView, int position);

    }

    /**
     * Clears the held list and copies in the new entries, then notifyDataSetChanged forces a full
     * rebind.
     */
    public void addList(List<JisuanShenHisBean> stringList) {
        if (this.stringList == null) {
            return;
        }
        this.stringList.clear();
        this.stringList.addAll(stringList);
        notifyDataSetChanged();

    }


}
