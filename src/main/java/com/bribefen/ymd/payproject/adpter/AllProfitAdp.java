/*
 * RecyclerView adapter where each row shows a brand name over a nested RecyclerView backed by
 * FrAdp. addList supplies a map from key to ShouyiBean lists, the keys, the display names and the
 * QueryBrandBean config. On bind, each ShouyiBean whose suit equals a config key becomes one
 * FrBean holding the config title, the converted amount and the suit.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.FrBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.util.KeyBordUtil;
import com.bribefen.ymd.util.UtilIsNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllProfitAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * stringList holds display names and stringBean holds map keys; both are parallel by index,
     * and the row count follows stringBean.
     */
    private List<String> stringList = new ArrayList<>();
    private List<String> stringBean = new ArrayList<>();
    private Map<String, List<ShouyiBean>> map = new HashMap();
    private List<QueryBrandBean> queryBrand = new ArrayList<>();
    /**
     * Replaced on every bind; each row gets its own FrAdp, and this field keeps only the most
     * recent one.
     */
    private FrAdp frAdp;
    private List<FrBean> frBeans;
    private Context mContext;
    private View view;
    private String type;

    public AllProfitAdp(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_allprofit, parent, false);
        AllProfitHolder jionInHolder = new AllProfitHolder(view);
        return jionInHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AllProfitHolder allProfitHolder = (AllProfitHolder) holder;
        //品牌名称
        frBeans = new ArrayList<>();
        allProfitHolder.tv_brandName.setText(stringList.get(position));
        // Each bind attaches a fresh layout manager and adapter to the nested list.
        allProfitHolder.ry_item.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        frAdp = new FrAdp(mContext,type);
        allProfitHolder.ry_item.setAdapter(frAdp);
        // 每个suit与品牌配置中相同key的标题配对
        List<ShouyiBean> bean = map.get(stringBean.get(position));
        // Compares every bean with every config entry. A bean matching several entries with the
        // same key gives several rows, a bean with no match gives none, and a null suit throws.
        for (int i = 0; i < bean.size(); i++) {
            for (int j = 0; j < queryBrand.size(); j++) {
                if (bean.get(i).getSuit().equals(queryBrand.get(j).getKey())) {
                    FrBean frBean = new FrBean();
                    frBean.setLeftText(queryBrand.get(j).getTitle());
                    // The amount is made null-safe with IsNumNull and then passed through
                    // FenChangeMoney before it is shown.
                    frBean.setRightText(""+KeyBordUtil.FenChangeMoney(UtilIsNull.IsNumNull(bean.get(i).getAmt())));
                    frBean.setType(bean.get(i).getSuit());
                    frBeans.add(frBean);
                }
            }
        }
        frAdp.addList(frBeans);
    }

    @Override
    public int getItemCount() {
        return stringBean.size();
    }

    /**
     * Argument order is data map, keys, display names, then brand config; keys and names must line
     * up by index.
     */
    public void addList(Map<String, List<ShouyiBean>> data, List<String> key,List<String> sa, List<QueryBrandBean> queryBrandBean) {
        if (stringList == null)
            return;
        stringList.clear();
        map.clear();
        stringBean.clear();
        queryBrand.clear();
        map.putAll(data);
        stringList.addAll(sa);
        stringBean.addAll(key);
        queryBrand.addAll(queryBrandBean);
        notifyDataSetChanged();

    }

    private class AllProfitHolder extends RecyclerView.ViewHolder {
        //品牌名称
        private TextView tv_brandName;
        /**
         * The nested list that gets the FrAdp for this brand's items.
         */
        private RecyclerView ry_item;

        public AllProfitHolder(View view) {
            super(view);
            tv_brandName = view.findViewById(R.id.tv_brandName);
            ry_item = view.findViewById(R.id.ry_item);
        }
    }
}
