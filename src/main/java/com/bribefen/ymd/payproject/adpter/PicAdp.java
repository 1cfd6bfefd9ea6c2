/*
 * Shows share-by-picture cards, one per ShareByPicBean loaded through addList. Each card passes
 * the first image URL of its bean to GildeUtils together with the bg_pic resource and shows the
 * bean's content text. Taps on save, copy and the image go to three separate ItemClickListener
 * callbacks, each with the card position.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByPicBean;
import com.bribefen.ymd.payproject.tool.GildeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PicAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShareByPicBean> stringListz = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;


    public PicAdp(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false);
        return new PicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        PicHolder viewHolder = (PicHolder) holder;
        // imgUrl holds comma-separated URLs; for "a.jpg,b.jpg" the split gives two entries and
        // only a.jpg is shown. A null imgUrl fails here.
        List<String> urlList = Arrays.asList(stringListz.get(position).getImgUrl().split(","));
        GildeUtils.setImageViewPic(mContext, viewHolder.ig_pic, R.mipmap.bg_pic, urlList.get(0));
        viewHolder.tv_sharetext.setText(stringListz.get(position).getContent());
        // All three listeners capture the bound position and call the listener directly, so
        // setOnItemClickListener must run before any tap.
        viewHolder.tv_save.setOnClickListener(v -> {
            itemClickListener.SaveClick(v, position);
        });
        viewHolder.tv_copy.setOnClickListener(v -> {
            itemClickListener.CopyClick(v, position);
        });
        viewHolder.ig_pic.setOnClickListener(v -> {
            itemClickListener.SeePic(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return stringListz.size();
    }

    private class PicHolder extends RecyclerView.ViewHolder {

        private TextView tv_sharetext, tv_save, tv_copy;
        private ImageView ig_pic;

        public PicHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ig_pic = itemView.findViewById(R.id.ig_pic);
            tv_sharetext = itemView.findViewById(R.id.tv_sharetext);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_copy = itemView.findViewById(R.id.tv_copy);
        }
    }

    /**
     * Replaces the cards with list and redraws; list must be non-null.
     */
    public void addList(List<ShareByPicBean> list) {
        if (stringListz == null) {
            return;
        }
        stringListz.clear();
        stringListz.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Callbacks for the save button, the copy button and a tap on the picture, each given the card
     * position.
     */
    public interface ItemClickListener {
        void SaveClick(View view, int position);

        void CopyClick(View view, int position);

        void SeePic(View view, int position);
    }
}
