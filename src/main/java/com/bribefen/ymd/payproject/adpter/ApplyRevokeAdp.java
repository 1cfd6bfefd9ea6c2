/*
 * Renders HuaBoPageBean records as item_jjjapply rows, with the same binding rules as the HuaBo
 * apply list. addList swaps in new records and forces a full redraw. For each row,
 * onBindViewHolder sets the visibility of the action views from the status and the constructor's
 * type, shows the counterpart's name and alias by comparing them with the logged-in user from
 * SPutils, and picks a status label and colour. Row taps reach the listener with the tapped
 * position.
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
import com.bribefen.ymd.bean.HuaBoPageBean;
import com.bribefen.ymd.util.SPutils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplyRevokeAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HuaBoPageBean> stringList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Mode set once in the constructor; the value 1 hides the action views on status "1" rows, and
     * any other value lets them show.
     */
    private int type;
    public ApplyRevokeAdp(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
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

        // The lambda captures the position of this bind, and the listener is invoked with no null
        // check, so it has to be registered before the first tap.
        applyjsjHolder.itemView.setOnClickListener(v -> {
            itemClickListener.click(v, position);
        });
        // Visible only when status is "1" and type is not 1. For example, type 0 with status "1"
        // shows them, while type 1 with status "1", or any status other than "1", hides them. Both
        // outcomes are written each time so reused holders are reset.
        if (stringList.get(position).getStatus().equals("1")) {
            if (type == 1) {
                applyjsjHolder.tv_line.setVisibility(View.GONE);
                applyjsjHolder.tv_click.setVisibility(View.GONE);
            } else {
                applyjsjHolder.tv_line.setVisibility(View.VISIBLE);
                applyjsjHolder.tv_click.setVisibility(View.VISIBLE);
            }

        } else {
            applyjsjHolder.tv_line.setVisibility(View.GONE);
            applyjsjHolder.tv_click.setVisibility(View.GONE);
        }
        // Read from SPutils on each bind, and equals is called on it, so a current user with a
        // null alias cannot be bound.
        String alias = SPutils.getCurrentUser(mContext).getAlias();
        // A different operator alias means the operator's details are shown; a matching one means
        // the current user is the operator, so the agent's details are shown.
        if(!alias.equals(stringList.get(position).getOperatorAlias())){
            // Appending "" turns a null operator name into the text "null".
            applyjsjHolder.tv_name.setText(stringList.get(position).getOperatorName() + "");
            applyjsjHolder.tv_phone.setText(stringList.get(position).getOperatorAlias());
        }else{
            applyjsjHolder.tv_name.setText(stringList.get(position).getAgentName() + "");
            applyjsjHolder.tv_phone.setText(stringList.get(position).getAgentAlias());
        }



        applyjsjHolder.tv_time.setText(stringList.get(position).getCreateTime());
        // Codes "1", "2" and "3" select distinct strings and colours; any other code shows the dcl
        // string in black.
        switch (stringList.get(position).getStatus()) {
            case "1":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.dqr));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.F8D1AFF));
                break;
            case "2":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.yty));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "3":
                applyjsjHolder.tv_agree.setText(mContext.getString(R.string.yjj));
                applyjsjHolder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.realred));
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
        private TextView tv_name, tv_time, tv_agree, tv_click, tv_line, tv_phone;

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
     * Replaces the contents of the held list with the given records, which are copied in, and
     * redraws all rows.
     */
    public void addList(List<HuaBoPageBean> stringList) {
        if (this.stringList == null) {
            return;
        }
        this.stringList.clear();
        this.stringList.addAll(stringList);
        notifyDataSetChanged();

    }
}
