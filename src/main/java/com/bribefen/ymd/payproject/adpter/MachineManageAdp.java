/*
 * Renders one section per key, each with a header and a nested vertical RecyclerView filled by a
 * PosAdp. The three collections passed to addList stay parallel: listss gives the key order,
 * stringList maps each key to its devices, and dateList gives each section's header text by
 * position. On bind, a section's devices are regrouped by mall type tag and handed to a new PosAdp
 * together with the header.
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

public class MachineManageAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Map<String, List<GetDeviceBean>> stringList = new HashMap<>();
    private Context mContext;
    /**
     * Keys in display order. Its size is the item count, so dateList and stringList must cover
     * every entry.
     */
    private List<String> listss = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    /**
     * Reassigned on every bind, so it only refers to the adapter of the most recently bound
     * section.
     */
    private PosAdp posAdp;

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void click(View view, int position);
    }


    public MachineManageAdp(Context context) {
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
        // itemClickListener is read at click time; without one a tap does nothing.
        withDrawListHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) itemClickListener.click(view, position);
        });
        withDrawListHolder.tv_posTab.setText(dateList.get(position));

        withDrawListHolder.ry_pos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        posAdp = new PosAdp(mContext);
        // Looks up this section's devices through the key at the same position.
        List<GetDeviceBean> list = stringList.get(listss.get(position));
        // group the devices of this entry by their mall type tag, keeping first-seen order
        List<String> dateList = new ArrayList<>();
        Map<String, List<GetDeviceBean>> getDeviceBeanMap = new HashMap<>();
        for (GetDeviceBean bean : list) {
          String date  = bean.getMallTypeTag();
            if (!getDeviceBeanMap.containsKey(date)) {
                getDeviceBeanMap.put(date, new ArrayList<GetDeviceBean>());
                // Recording each tag the first time it appears fixes the group order, e.g. tags A,
                // B, A give the order [A, B] with two devices under A.
                dateList.add(date);
            }
            getDeviceBeanMap.get(date).add(bean);
        }
        // this.dateList is the field holding section headers; the bare name refers to the local
        // list of tags.
        posAdp.addList(getDeviceBeanMap,dateList,this.dateList.get(position));
        ((WithDrawListHolder) holder).ry_pos.setAdapter(posAdp);

    }

    @Override
    public int getItemCount() {
        return listss.size();
    }

    /**
     * Replaces all three collections together, and only when list is non-null, so they stay in
     * step. A null map with a non-null list would fail at putAll.
     */
    public void addList(Map<String, List<GetDeviceBean>> map,List<String> list,List<String> dateLists) {
        if (this.stringList != null && list != null) {
            this.stringList.clear();
            this.listss.clear();
            this.dateList.clear();
            this.stringList.putAll(map);
            this.listss.addAll(list);
            this.dateList.addAll(dateLists);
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
