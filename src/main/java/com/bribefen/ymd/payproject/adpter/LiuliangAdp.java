/*
 * Shows one row per LiuliangQueryBean with an integer profit field the user can edit, and writes
 * each edit back into the bean so getReturnList gives the caller the updated values. A row's input
 * is locked when its min and max are equal, or for every row when type is "1". Each bind detaches
 * the holder's old TextWatcher, sets the text, then attaches a new watcher bound to the current
 * position.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.LiuliangQueryBean;
import com.bribefen.ymd.bean.RangeBean;

import java.util.ArrayList;
import java.util.List;

public class LiuliangAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<LiuliangQueryBean> stringList = new ArrayList<>();
    private List<RangeBean> rangeList = new ArrayList<>();
    private Context mContext;
    private View view;
    private String type;



    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void click(View view, int position);
    }


    public LiuliangAdp(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_pricejiesuan, viewGroup, false);
        LiuliangCeHolder holder = new LiuliangCeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LiuliangCeHolder liuliangCeHolder = (LiuliangCeHolder) holder;
        liuliangCeHolder.tvTitle1.setText(stringList.get(position).getSimCardTypeName());

        // Equal bounds leave a single allowed value, so the range label is removed from layout and
        // the field is greyed and disabled. Otherwise the label is filled but kept INVISIBLE,
        // still holding its space.
        if (stringList.get(position).getMin()== stringList.get(position).getMax()){
            liuliangCeHolder.tvTitle2.setVisibility(View.GONE);
            liuliangCeHolder.et_jsj.setEnabled(false);
            liuliangCeHolder.et_jsj.setTextColor(mContext.getResources().getColor(R.color.tabhinttext));
        }else {
            liuliangCeHolder.et_jsj.setEnabled(true);
            liuliangCeHolder.et_jsj.setTextColor(mContext.getResources().getColor(R.color.red));
            liuliangCeHolder.tvTitle2.setVisibility(View.INVISIBLE);
            liuliangCeHolder.tvTitle2.setText("范围"+stringList.get(position).getMin()+"~"+ stringList.get(position).getMax());

        }
        // Checked after the range test so it overrides an enabled field; the red text colour set
        // above remains.
        if ("1".equals(type)){
            liuliangCeHolder.et_jsj.setEnabled(false);
        }

        // Removing the watcher a recycled holder still has means the setText below cannot write
        // this row's profit into the bean of the row the holder showed before.
        if (liuliangCeHolder.watcher != null) {
            liuliangCeHolder.et_jsj.removeTextChangedListener(liuliangCeHolder.watcher);
        }
        liuliangCeHolder.et_jsj.setText(""+ stringList.get(position).getProfit());
        // Puts the cursor after the loaded value, so typing appends.
        liuliangCeHolder.et_jsj.setSelection(liuliangCeHolder.et_jsj.getText().length()); //将光标移至文字末尾
        // The hint shows the allowed range whenever the field is empty.
        liuliangCeHolder.et_jsj.setHint("请输入"+ stringList.get(position).getMin()+"~"+stringList.get(position).getMax());


        liuliangCeHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int a = s.length();
                if (a != 0) {
                    // Re-reads the field text and stores it as an integer. An empty field stores
                    // 0, so the next bind shows "0" rather than a blank.
                    stringList.get(position).setProfit(Integer.valueOf(liuliangCeHolder.et_jsj.getText().toString()));
                } else {
                    stringList.get(position).setProfit(0);
                }

            }
        };
        liuliangCeHolder.et_jsj.addTextChangedListener(liuliangCeHolder.watcher);

        liuliangCeHolder.tv_baifen.setText("元");




    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
    public void addList(List<LiuliangQueryBean> list) {
        if (stringList == null) {
            return;
        }

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list that the watchers write into, not a copy.
     */
    public List<LiuliangQueryBean> getReturnList() {
        return stringList;
    }


    private class LiuliangCeHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle1,tvTitle2;
        private EditText et_jsj;
        private TextView tv_baifen;
        /**
         * The watcher added by the last bind of this holder, kept so it can be detached on rebind.
         */
        private TextWatcher watcher;

        public LiuliangCeHolder(View itemView) {
            super(itemView);
            tvTitle1 = itemView.findViewById(R.id.tvTitle1);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            et_jsj = itemView.findViewById(R.id.et_jsj);
            tv_baifen = itemView.findViewById(R.id.tv_baifen);



        }

    }
}
