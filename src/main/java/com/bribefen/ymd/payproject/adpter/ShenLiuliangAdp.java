/*
 * Lists submitted applications, with the submitter's name, alias and creation time on each row.
 * The integer status drives two things: whether tv_line and tv_click are shown, and the text and
 * colour of tv_agree. The holder saves tv_agree's layout text colours when it is created, so a
 * status that wants the default colour can restore it after the holder has been recycled from a
 * row with another status. Row taps go to the stored ItemClickListener with the bound position.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShenLiuliangtBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShenLiuliangAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShenLiuliangtBean> stringList = new ArrayList<>();

    public ShenLiuliangAdp(Context context) {
        this.mContext = context;
    }

    //自定义的接口，等待被调用
    private ShenLiuliangAdp.ItemClickListener itemClickListener;

    //自定义的接口，设置方法给Acticity调用
    public void setOnItemClickListener(ShenLiuliangAdp.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jjjapply, viewGroup, false);
        return new ShenLiuliangAdp.ShenLiuliangHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        final ShenLiuliangHolder holder = (ShenLiuliangHolder) viewHolder;


        // The listener must be set before the user can tap, because it is called without a null
        // check.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.click(view, i);
        });

        // Only status 1 shows the extra line and click label. Every other status hides both, which
        // also clears them from recycled rows.
        if(stringList.get(i).getStatus() ==1){
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_click.setVisibility(View.VISIBLE);
        }else{
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_click.setVisibility(View.GONE);
        }


        // Appending "" turns a null name into the text "null" instead of passing null.
        holder.tv_name.setText((stringList.get(i).getSubmitterName() + ""));
        holder.tv_time.setText(stringList.get(i).getCreateTime());
        holder.tv_phone.setText(stringList.get(i).getSubmitterAlias());

        // Labels by status: 1 dcl, 2 xjbh, 3 yqr, 4 ywc, 5 cx, 6 sb. Any other value falls back to
        // ywc in black. Case 2 uses the text color the layout declares for tv_agree.
        switch (stringList.get(i).getStatus()) {
            case 1:
                holder.tv_agree.setText(mContext.getString(R.string.dcl));
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.F8D1AFF));

                break;
            case 2:
                holder.tv_agree.setText(mContext.getString(R.string.xjbh));
                // Without restoring the saved colours, a holder reused from, say, a status 3 row
                // would keep its red text here.
                holder.tv_agree.setTextColor(holder.agreeColors);

                break;
            case 3:
                holder.tv_agree.setText(mContext.getString(R.string.yqr));
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.red));

                break;
            case 4:
                holder.tv_agree.setText(mContext.getString(R.string.ywc));
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.realred));

                break;
            case 5:
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tv_agree.setText(mContext.getString(R.string.cx));
                break;

            case 6:
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tv_agree.setText(mContext.getString(R.string.sb));
                break;
            default:
                holder.tv_agree.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tv_agree.setText(mContext.getString(R.string.ywc));
                break;
        }


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加数据
     */
    public void addList(List<ShenLiuliangtBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    private class ShenLiuliangHolder extends RecyclerView.ViewHolder {
        private TextView tv_line;
        private TextView tv_name;
        private TextView tv_agree;
        private TextView tv_time;
        private TextView tv_click;
        private TextView tv_phone;
        private ColorStateList agreeColors;

        public ShenLiuliangHolder(@NonNull View itemView) {
            super(itemView);

            tv_line = itemView.findViewById(R.id.tv_line);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_agree = itemView.findViewById(R.id.tv_agree);
            // Read straight after lookup, before any bind recolours the view, so it holds the
            // colours declared in the layout.
            agreeColors = tv_agree.getTextColors();
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_click = itemView.findViewById(R.id.tv_click);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }


    /**
     * 定义一个接口，
     */
    public interface ItemClickListener {
        /**
         * Implemented by the screen to react to a tapped row.
         */
        void click(View v, int p);
    }

}
