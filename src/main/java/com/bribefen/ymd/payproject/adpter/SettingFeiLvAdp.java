/*
 * Shows each fee entry as one editable row and writes the user's changes straight back into that
 * entry. For each row, the minimum and maximum rates are shown as percentages, and when they are
 * equal the rate field is locked. A pair of checkboxes sets feilv to "3" or "0". The text field's
 * contents are copied into bizType1 on every edit. The entries edited are the ones held in the
 * adapter's list, so after editing the caller reads them back through getReturnList.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.FeilvBean;
import com.bribefen.ymd.util.Util_Phone;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettingFeiLvAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter. addList copies the caller's element references into it, so row edits
     * change the same bean objects the caller passed in.
     */
    private List<FeilvBean.RangeDtoBean.FeeListBean> stringList = new ArrayList<>();

    public SettingFeiLvAdp(Context context) {
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feilvdes, viewGroup, false);
        return new SettingFeiLvHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        final SettingFeiLvHolder holder = (SettingFeiLvHolder) viewHolder;

        // Each rate goes through Double.toString into BigDecimal before scaling by 100.
        // Multiplying the raw doubles can leave a binary rounding tail in the range label, which
        // this avoids.
        BigDecimal sit = new BigDecimal(100);
         BigDecimal  Minbb = new BigDecimal(Double.toString(stringList.get(i).getMinRate()));
        BigDecimal  Maxbb = new BigDecimal(Double.toString(stringList.get(i).getMaxRate()));

        double mindb = Minbb.multiply(sit).doubleValue();
        double maxdb = Maxbb.multiply(sit).doubleValue();

        // Exact double equality: when min equals max there is no range to choose from, so the
        // field is disabled and greyed.
        if(stringList.get(i).getMinRate()==stringList.get(i).getMaxRate()){
            holder.et_jsj.setEnabled(false);
            holder.et_jsj.setTextColor(mContext.getColor(R.color.hint_text));
        }else{
            holder.et_jsj.setEnabled(true);
            holder.et_jsj.setTextColor(mContext.getColor(R.color.red));
        }


        // getFeiEdit must not be null, since equals is called on it. Only "1" shows the checkbox
        // row.
        if (stringList.get(i).getFeiEdit().equals("1")) {
            holder.ll_check.setVisibility(View.VISIBLE);
        } else {
            holder.ll_check.setVisibility(View.GONE);
        }

        // Only the exact strings "0" and "0.0" count as no. Any other value, for example "3" or
        // "0.00", checks the yes box.
        if (!"0".equals(stringList.get(i).getFeilv()) && !"0.0".equals(stringList.get(i).getFeilv())) {
            holder.ck_cheyes.setChecked(true);
            holder.ck_cheNo.setChecked(false);
        } else {
            holder.ck_cheyes.setChecked(false);
            holder.ck_cheNo.setChecked(true);
        }

        // Each click sets both boxes, so the pair behaves like radio buttons. The chosen value
        // goes into the bean, and the next bind reads it back through the check above.
        holder.ck_cheyes.setOnClickListener(view -> {
            holder.ck_cheyes.setChecked(true);
            holder.ck_cheNo.setChecked(false);
            stringList.get(i).setFeilv("3");


        });

        holder.ck_cheNo.setOnClickListener(view -> {
            holder.ck_cheyes.setChecked(false);
            holder.ck_cheNo.setChecked(true);
            stringList.get(i).setFeilv("0");
        });


        holder.tv_flfw.setText("费率范围" + mindb + "~" + maxdb);
        // A recycled holder still carries the watcher from its previous row, and that watcher
        // writes to the previous row's bean. It must be detached before setText, or the new text
        // would overwrite the old entry.
        if (holder.watcher != null) {
            holder.et_jsj.removeTextChangedListener(holder.watcher);
        }
        holder.et_jsj.setText(stringList.get(i).getBizType1() + "");
        // Puts the cursor after the bound value so typing appends to it.
        holder.et_jsj.setSelection(holder.et_jsj.getText().length());
        holder.et_jsj.setHint(stringList.get(i).getBizType1() + "");
        holder.tv_feilvType.setText(stringList.get(i).getBizDesc() + "");


        // Only bizEdit "1" shows the editable rate section. getBizEdit must not be null.
        if (stringList.get(i).getBizEdit().equals("1")) {
            holder.ll_feilv.setVisibility(View.VISIBLE);
        } else {
            holder.ll_feilv.setVisibility(View.GONE);
        }

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Util_Phone.watch1EditView(holder.et_jsj, s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores "0" rather than an empty string, so the entry always
                // holds a value. The field's own text is stored, because watch1EditView may have
                // replaced s (a lone "." becomes "0.").
                if (s.length() != 0) {
                    stringList.get(i).setBizType1(holder.et_jsj.getText().toString());
                } else {
                    stringList.get(i).setBizType1("0");
                }


            }
        };
        // Attached after setText, so filling in the bound value does not write it back into the
        // bean.
        holder.et_jsj.addTextChangedListener(holder.watcher);

    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加数据
     */
    public void addList(List<FeilvBean.RangeDtoBean.FeeListBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views plus the watcher currently attached to et_jsj, so the next bind can
     * remove it.
     */
    private class SettingFeiLvHolder extends RecyclerView.ViewHolder {
        private TextView tv_flfw;
        private EditText et_jsj;
        private CheckBox ck_cheyes;
        private CheckBox ck_cheNo;
        private LinearLayout ll_check;
        private TextView tv_feilvType;
        private LinearLayout ll_feilv;
        private TextWatcher watcher;

        public SettingFeiLvHolder(View itemView) {
            super(itemView);
            tv_flfw = itemView.findViewById(R.id.tv_flfw);
            et_jsj = itemView.findViewById(R.id.et_jsj);
            ck_cheyes = itemView.findViewById(R.id.ck_cheyes);
            ck_cheNo = itemView.findViewById(R.id.ck_cheNo);
            ll_check = itemView.findViewById(R.id.ll_check);
            tv_feilvType = itemView.findViewById(R.id.tv_feilvType);
            ll_feilv = itemView.findViewById(R.id.ll_feilv);
        }
    }

    /**
     * Returns the live list, not a copy, including every edit made through the rows.
     */
    public List<FeilvBean.RangeDtoBean.FeeListBean> getReturnList() {
        return stringList;
    }

}
