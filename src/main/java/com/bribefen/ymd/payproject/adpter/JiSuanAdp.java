/*
 * Shows one editable row per JisuanBean and writes edits straight back into the bean list, which
 * getReturnList hands to the caller. Each bind fills two EditTexts: et_fw with the bean's ext
 * value, and et_jsj with bizType1 shown multiplied by 100. It then attaches a fresh TextWatcher to
 * each field that writes the typed text back into the bean at that position. A field is locked
 * when its min and max are equal, and both fields are locked when type is "1".
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.JisuanBean;
import com.bribefen.ymd.util.Util_Phone;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JiSuanAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, replaced in place by addList. The same instance is returned by getReturnList,
     * so edits made by the watchers are visible to the caller.
     */
    private List<JisuanBean> stringList = new ArrayList<>();
    private Context mContext;
    private String title;
    /**
     * Compared with "1" on every bind; that value locks both inputs for all rows.
     */
    private String type;


    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void click(View view, int position);
    }


    public JiSuanAdp(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_njiesuan, viewGroup, false);
        BrandHolder holder = new BrandHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BrandHolder brandHolder = (BrandHolder) holder;
        brandHolder.tvTitle1.setText(stringList.get(position).getBizDesc());

        // Equal bounds leave nothing to choose, so the field is made read-only and greyed. The
        // doubles are compared exactly with ==.
        if (stringList.get(position).getMinRate() == stringList.get(position).getMaxRate()) {
            brandHolder.et_jsj.setEnabled(false);
            brandHolder.et_jsj.setTextColor(mContext.getResources().getColor(R.color.hint_text));
        } else {
            brandHolder.et_jsj.setEnabled(true);
            brandHolder.et_jsj.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        if (stringList.get(position).getMaxExt() == stringList.get(position).getMinExt()) {
            brandHolder.et_fw.setEnabled(false);
            brandHolder.et_fw.setTextColor(mContext.getResources().getColor(R.color.hint_text));
        } else {
            brandHolder.et_fw.setEnabled(true);
            brandHolder.et_fw.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // Applied after the range checks so it overrides them, but it leaves the text colours they
        // set.
        if ("1".equals(type)) {
            brandHolder.et_fw.setEnabled(false);
            brandHolder.et_jsj.setEnabled(false);
        }

        brandHolder.tvTitle3.setText("范围 " + stringList.get(position).getMinExt() + " ~ " + stringList.get(position).getMaxExt());
        // INVISIBLE rather than GONE keeps the label's space in the row.
        brandHolder.tvTitle3.setVisibility(View.INVISIBLE);
        // A recycled holder still carries the watcher from its previous bind. Detaching it first
        // stops the setText below from writing this row's value into the earlier row's bean.
        if (brandHolder.fwWatcher != null) {
            brandHolder.et_fw.removeTextChangedListener(brandHolder.fwWatcher);
        }
        brandHolder.et_fw.setText("" + stringList.get(position).getInitExt1());
        brandHolder.et_fw.addTextChangedListener(brandHolder.fwWatcher = new TextWatcher() {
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
                    try {
                        stringList.get(position).setInitExt1(Double.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // A partial number such as "." keeps the previous value.
                    }
                } else {
                    // Clearing the field stores 0.00 rather than keeping the old value.
                    stringList.get(position).setInitExt1(0.00);
                }

            }
        });


        // bizType1 holds the rate as a fraction and is shown multiplied by 100, e.g. "0.0055"
        // becomes 0.55. An empty string is treated as 0.
        String bizType1 = stringList.get(position).getBizType1();
        BigDecimal js= new BigDecimal(bizType1.isEmpty() ? "0" : bizType1);
        BigDecimal js1= new BigDecimal(100);

        double d1 = js.multiply(js1).doubleValue();


        // Going through Double.toString keeps the short decimal form, so 0.006 times 100 gives 0.6
        // instead of the long binary expansion new BigDecimal(double) would carry.
        BigDecimal min= new BigDecimal(Double.toString(stringList.get(position).getMinRate()));
        BigDecimal max= new BigDecimal(Double.toString(stringList.get(position).getMaxRate()));

        double minRate = min.multiply(js1).doubleValue();
        double maxRate = max.multiply(js1).doubleValue();

        brandHolder.tvTitle2.setText("范围 " + minRate + " ~ " + maxRate);
        brandHolder.tvTitle2.setVisibility(View.INVISIBLE);

        if (brandHolder.jsjWatcher != null) {
            brandHolder.et_jsj.removeTextChangedListener(brandHolder.jsjWatcher);
        }
        // An empty bizType1 leaves the field blank, with the hint showing 0.0.
        brandHolder.et_jsj.setText(bizType1.isEmpty() ? "" : "" + d1);
        brandHolder.et_jsj.setSelection(brandHolder.et_jsj.getText().length()); //将光标移至文字末尾
        brandHolder.et_jsj.setHint("" + d1);


        brandHolder.et_jsj.addTextChangedListener(brandHolder.jsjWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the field and its current text to Util_Phone on every change.
                Util_Phone.watchEditView(brandHolder.et_jsj, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                int a = s.length();
                if (a != 0) {
                    // Converts the shown value back to a fraction stored as a string, e.g. typing
                    // 50 stores "0.5". An empty field stores "", so the empty-rate handling above
                    // applies on the next bind.
                    double settleRate = Double.valueOf(brandHolder.et_jsj.getText().toString()) * 0.01D;
                    stringList.get(position).setBizType1(String.valueOf(settleRate));
                } else {
                    stringList.get(position).setBizType1("");

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public void addList(List<JisuanBean> list) {
        if (stringList == null) {
            return;
        }

        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, carrying whatever the rows' watchers have written.
     */
    public List<JisuanBean> getReturnList() {
        return stringList;
    }


    private class BrandHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle1, tvTitle2, tvTitle3;
        private EditText et_jsj, et_fw;
        /**
         * Kept per holder so the next bind can detach the watchers it added.
         */
        private TextWatcher fwWatcher, jsjWatcher;


        public BrandHolder(View itemView) {
            super(itemView);
            tvTitle1 = itemView.findViewById(R.id.tvTitle1);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            et_jsj = itemView.findViewById(R.id.et_jsj);
            et_fw = itemView.findViewById(R.id.et_fw);
            tvTitle3 = itemView.findViewById(R.id.tvTitle3);

        }
    }
}
