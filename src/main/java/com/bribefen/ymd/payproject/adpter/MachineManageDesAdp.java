/*
 * Shows one section per key in listss, each with a header and a nested vertical RecyclerView
 * filled by a new PosAdp1. The header comes from the first device in the key's group, joining its
 * model id tag and activate description. The same text is passed to PosAdp1 along with the whole
 * group.
 */
package com.bribefen.ymd.payproject.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.GetDeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MachineManageDesAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Map<String, List<GetDeviceBean>> stringList = new HashMap<>();
    private Context mContext;
    /**
     * Key order for sections. Each key must map to a non-empty list in stringList, since bind
     * reads element 0.
     */
    private List<String> listss = new ArrayList<>();
    private PosAdp1 posAdp;



    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void click(View view, int position);
    }


    public MachineManageDesAdp(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pos, parent, false);
        WithDrawListHolder holder = new WithDrawListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WithDrawListHolder withDrawListHolder = (WithDrawListHolder) holder;
        // The header text is the first device's getModelIdTag followed directly by
        // getActivateDesc, with no separator.
        withDrawListHolder.tv_posTab.setText(stringList.get(listss.get(position)).get(0).getModelIdTag()+stringList.get(listss.get(position)).get(0).getActivateDesc());
        // Each bind sets a new vertical LinearLayoutManager on the nested list.
        withDrawListHolder.ry_pos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A fresh nested adapter per bind, so the posAdp field only refers to the last bound
        // section's adapter.
        posAdp = new PosAdp1(mContext);
        posAdp.addList(stringList.get(listss.get(position)),stringList.get(listss.get(position)).get(0).getModelIdTag()+stringList.get(listss.get(position)).get(0).getActivateDesc());
        ((WithDrawListHolder) holder).ry_pos.setAdapter(posAdp);

    }

    @Override
    public int getItemCount() {
        return listss.size();
    }

    /**
     * Clears and refills both collections together when list is non-null. With a null list nothing
     * changes, not even the redraw.
     */
    public void addList(Map<String, List<GetDeviceBean>> map,List<String> list) {
        if (this.stringList != null && list != null) {
            this.stringList.clear();
            this.listss.clear();
            this.stringList.putAll(map);
            this.listss.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    private class WithDrawListHolder extends RecyclerView.ViewHolder {
        private TextView tv_posTab;
        private RecyclerView ry_pos;

        public WithDrawListHolder(View itemView) {
            super(itemView);
            tv_posTab = itemView.findViewById(R.id.tv_posTab);
            ry_pos = itemView.findViewById(R.id.ry_pos);

        }
    }
}
