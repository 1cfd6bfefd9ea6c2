/*
 * Builds a bottom share sheet showing the user's alias, a remote invite picture and a QR code that
 * encodes the invite link with the current user's query appended. Share and save taps go to the
 * listener together with the bean given at construction, and the sheet stays open after them,
 * while the close text and the ll_else area dismiss it. The context, bean and base link are fixed
 * in the constructor and read when the views are filled in.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.payproject.tool.GildeUtils;
import com.bribefen.ymd.util.DimensionUtil;
import com.bribefen.ymd.payproject.tool.share.ShareTool;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.ZXingUtils;

public class ShareDlg extends BottomBaseDialog {

    private ImageView ig_qrcode;
    private View inflate;
    private ItemClickListener itemClickListener;
    private TextView tv_dismiss, tv_phone;
    private ImageView ig_invite;
    /**
     * Assigned in the constructor and used both to inflate the layout and to fill the views.
     */
    private Context mContext;
    private ShareByQrcodeBean share;
    private String urls;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ShareDlg(Context context, ShareByQrcodeBean share, String urls) {
        super(context);
        mContext = context;
        this.share = share;
        this.urls = urls;
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext, R.layout.share_dialog, null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_dismiss = inflate.findViewById(R.id.tv_dismiss);
        tv_dismiss.setOnClickListener(v -> dismiss());
        ig_qrcode = inflate.findViewById(R.id.ig_qrcode);
        ig_invite = inflate.findViewById(R.id.ig_invite);
        tv_phone = inflate.findViewById(R.id.tv_phone);
        inflate.findViewById(R.id.ll_else).setOnClickListener(v -> dismiss());
        tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
        //图片链接
        GildeUtils.setImageViewPic(mContext, ig_invite, R.mipmap.bg_pic, share.getImgUrl());
        // The full link is built from the base URL. For example, a base "…/invite" becomes
        // "…/invite?name=N&phone=P&userId=U&preAlias=A", with the values percent-encoded.
        String link = urls + ShareTool.userQuery(mContext);
        // Encodes the link into a square QR bitmap 120 dp on each side, converted to pixels for
        // this screen's density.
        ig_qrcode.setImageBitmap(ZXingUtils.generateBitmap(link, DimensionUtil.Companion.dp2px(mContext, 120), DimensionUtil.Companion.dp2px(mContext, 120)));
        inflate.findViewById(R.id.ll111).setOnClickListener(v -> {

        });
        // share and itemClickListener must be non-null: share is already read for its image URL
        // above, and the listener is called directly at tap time.
        inflate.findViewById(R.id.ll_wx).setOnClickListener(v -> itemClickListener.clickWx(v, share));
        inflate.findViewById(R.id.ll_pyq).setOnClickListener(v -> itemClickListener.clickPyq(v, share));
        inflate.findViewById(R.id.ll_save).setOnClickListener(v -> itemClickListener.clickSave(v, share));
    }

    public interface ItemClickListener {
        void clickWx(View v, ShareByQrcodeBean share);

        void clickPyq(View v, ShareByQrcodeBean share);

        void clickSave(View view, ShareByQrcodeBean share);
    }
}
