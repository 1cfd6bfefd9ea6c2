/*
 * RecyclerView adapter with two modes chosen by isCk. With "1", each row is a key from stringList:
 * the label comes from stringName, the amount and count come from the first ExChangeBean in
 * listMap for that key, and a tap opens "/pay/ExChangeFenDesAct" with that bean, sid, xjalias and
 * xjname. With any other value, each row shows bno, amount and count from beanList. Each addList
 * overload fills the data of only one mode.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.util.DateUtil;
import com.bribefen.ymd.util.UtilIsNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AllChangeAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * stringList and stringName are parallel by index, and listMap is keyed by the entries of
     * stringList.
     */
    private List<String> stringList = new ArrayList<>();
    private List<String> stringName = new ArrayList<>();
    private Map<String,List<ExChangeBean>> listMap = new HashMap();
    private List<ExChangeBean> beanList = new ArrayList<>();
    private Context mContext;
    private View view;
    private String isCk;
    private String sid;
    private String xjalias;
    private String xjname;
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void click(View v, int position);
    }


    /**
     * isCk must not be null, since every callback calls equals on it.
     */
    public AllChangeAdp(Context mContext,String isCk,String sid,String xjalias,String xjname) {
        this.mContext = mContext;
        this.isCk = isCk;
        this.sid = sid;
        this.xjalias = xjalias;
        this.xjname = xjname;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Grouped mode and flat mode inflate different row layouts.
        if (isCk.equals("1")){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_allchange, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_changfen, parent, false);
        }
        AllChangeHolder jionInHolder = new AllChangeHolder(view);
        return jionInHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AllChangeHolder fenChangeHolder = (AllChangeHolder) holder;
        if (isCk.equals("1")){
            fenChangeHolder.tv_brandName.setText(stringName.get(position));
            // The key must exist in listMap and its list must have at least one bean; only element
            // 0 is shown.
            List<ExChangeBean> bean = listMap.get(stringList.get(position));
            DateUtil.getMoney(UtilIsNull.IsNumNull(bean.get(0).getAmt()),fenChangeHolder.tv_text2);
            fenChangeHolder.tv_text4.setText(""+UtilIsNull.IsNumNull(bean.get(0).getCnt()));
            fenChangeHolder.itemView.setOnClickListener(v -> {
                // The cast needs ExChangeBean to be Serializable at runtime. The extras "bean" to
                // "bean4" must match the names the target screen reads.
                ARouter.getInstance().build("/pay/ExChangeFenDesAct").withSerializable("bean",(Serializable) bean.get(0))
                        .withString("bean2",sid).withString("bean3",xjalias).withString("bean4",xjname).navigation();
            });
        }else {
            fenChangeHolder.tv_brandName.setText(beanList.get(position).getBno());
            DateUtil.getMoney(UtilIsNull.IsNumNull(beanList.get(position).getAmt()),fenChangeHolder.tv_text2);
            fenChangeHolder.tv_text4.setText(""+UtilIsNull.IsNumNull(beanList.get(position).getCnt()));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the data list of the active mode.
        if (isCk.equals("1")){
            return stringList.size();
        }else {
            return beanList.size();
        }
    }


    /**
     * The grouped-mode loader; key and name must be the same length and in the same order, because
     * rows are counted by key and each one reads name at the same index.
     */
    public void addList(Map<String,List<ExChangeBean>> data,List<String> key,List<String> name) {
        if (stringList == null)
            return;
        stringList.clear();
        listMap.clear();
        stringName.clear();
        listMap.putAll(data);
        stringList.addAll(key);
        stringName.addAll(name);
        notifyDataSetChanged();

    }
    /**
     * The flat-mode loader; it replaces beanList and redraws all rows.
     */
    public void addList(List<ExChangeBean> data) {
        if (beanList == null)
            return;
        beanList.clear();

        beanList.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * Holds the row views; the same holder serves both layouts, so each layout needs these ids.
     */
    private class AllChangeHolder extends RecyclerView.ViewHolder {
        //品牌名称
        private TextView tv_brandName;

        //可兑换金额
        private TextView tv_text1;
        private TextView tv_text2;
        //设备型号
        private TextView tv_text3;
        //兑换
        private TextView tv_text4;

        public AllChangeHolder(View view) {
            super(view);
            tv_brandName = view.findViewById(R.id.tv_brandName);
            tv_text1 = view.findViewById(R.id.tv_text1);
            tv_text2 = view.findViewById(R.id.tv_text2);
            tv_text3 = view.findViewById(R.id.tv_text3);
            tv_text4 = view.findViewById(R.id.tv_text4);
        }
    }
}
