/*
 * Shows QR code images, one per ShareByQrcodeBean loaded through addList. Each image URL is handed
 * to GildeUtils together with the bg_pic resource for a rounded image view. A tap anywhere on a
 * row reports its position to the registered ItemClickListener.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.payproject.tool.GildeUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QrcodeAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShareByQrcodeBean> stringList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;


    /**
     * Leaves mContext null, so rows can only be inflated and images loaded by an adapter built
     * with the Context constructor.
     */
    public QrcodeAdp() {
    }

    public QrcodeAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qrcode, parent, false);
        return new QrcodeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        QrcodeHolder viewHolder = (QrcodeHolder) holder;
        GildeUtils.setRoundedImageViewLocPc(mContext, viewHolder.ig_qrcode, R.mipmap.bg_pic, stringList.get(position).getImgUrl());
        // Captures the bound position and calls the listener directly, so the listener must be set
        // before a row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.click(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Holds the rounded image view and the rl_qrdode layout found in item_qrcode.
     */
    private class QrcodeHolder extends RecyclerView.ViewHolder {

        private RoundedImageView ig_qrcode;
        private RelativeLayout rl_qrdode;

        public QrcodeHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rl_qrdode = itemView.findViewById(R.id.rl_qrdode);
            ig_qrcode = itemView.findViewById(R.id.ig_qrcode);
        }
    }

    public interface ItemClickListener {
        void click(View view, int position);
    }

    /**
     * Replaces the rows with the given beans and redraws; the list must be non-null.
     */
    public void addList(List<ShareByQrcodeBean> qrcodelistBeans) {
        if (stringList == null){
            return;
        }
        stringList.clear();
        stringList.addAll(qrcodelistBeans);
        notifyDataSetChanged();
    }
}
