/*
 * Lists bank cards, each showing a logo loaded through GildeUtils, a masked card number and the
 * card type. There are two tap targets per row. tv_del calls the listener's click, and the ll_ck
 * area calls choseCard, each with the bound position. The listener must be set before either can
 * be tapped.
 */
package com.bribefen.ymd.payproject.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.WithdrawListBean;
import com.bribefen.ymd.payproject.tool.GildeUtils;
import com.bribefen.ymd.util.UtilIsNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithDrawCardAdp  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WithdrawListBean> stringList = new ArrayList<>();

    public WithDrawCardAdp(Context context) {
        this.mContext = context;
    }

    //自定义的接口，等待被调用
    private WithDrawCardAdp.ItemClickListener itemClickListener;

    //自定义的接口，设置方法给Acticity调用
    public void setOnItemClickListener(WithDrawCardAdp.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdrawcard, viewGroup, false);
        return new WithDrawCardAdp.WithDrawCardHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {
        final WithDrawCardHolder holder = (WithDrawCardHolder) viewHolder;


        // The delete label has its own callback, separate from choosing the card.
        holder.tv_del.setOnClickListener(view -> {
            itemClickListener.click(view, i);
        });


        // The logo value from the bean is handed to GildeUtils together with R.mipmap.bg_pic and
        // the target ImageView.
        GildeUtils.setImageViewPic(mContext, holder.ig_Bankcard, R.mipmap.bg_pic, stringList.get(i).getLogo());
        // The card number is shown only in the form UtilIsNull.bankCardNoMaskOn returns.
        holder.tv_cardNum.setText(UtilIsNull.bankCardNoMaskOn(stringList.get(i).getCardNo()));
        holder.tv_cardType.setText(stringList.get(i).getCardType());


        // Tapping the card body area reports the card through choseCard.
        holder.ll_ck.setOnClickListener(view -> {
            itemClickListener.choseCard(view, i);
        });


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }


    /**
     * 增加数据
     */
    public void addList(List<WithdrawListBean> list) {
        if (stringList == null) {
            return;
        }
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }



    private class WithDrawCardHolder extends RecyclerView.ViewHolder {
        private ImageView ig_Bankcard;
        private TextView tv_cardNum;
        private TextView tv_cardType;
        private TextView tv_del;
        private LinearLayout ll_ck;

        public WithDrawCardHolder(@NonNull View itemView) {
            super(itemView);

            ig_Bankcard =     itemView.findViewById(R.id.ig_Bankcard);
            tv_cardNum =      itemView.findViewById(R.id.tv_cardNum);
            tv_cardType =     itemView.findViewById(R.id.tv_cardType);
            tv_del =          itemView.findViewById(R.id.tv_del);
            ll_ck          = itemView.findViewById(R.id.ll_ck);
        }
    }


    /**
     * 定义一个接口，
     */
    public interface ItemClickListener {
        /**
         * Both methods must be implemented. click serves tv_del and choseCard serves ll_ck.
         */
        void click(View v, int p);
        void choseCard(View v, int p);
    }

}
