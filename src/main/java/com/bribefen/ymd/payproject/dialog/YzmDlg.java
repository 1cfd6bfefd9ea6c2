/*
 * Shows an image decoded from a string and asks the user to type what it shows. The submit button
 * rejects empty input with a toast; otherwise it passes the text to the listener and closes.
 * Tapping the image calls picClick, and the caller can then push a new image through addParams
 * while the dialog stays open.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.bribefen.ymd.R;
import com.bribefen.ymd.util.BitmapUtils;
import com.bribefen.ymd.util.T;

public class YzmDlg extends BaseDialog {

    private EditText et_picTxt;
    private ImageView ig_picYzm;
    private View inflate;
    private ItemClickListener itemClickListener;
    private Context mContext;
    private String images;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public YzmDlg(Context context, String image) {
        super(context);
        mContext = context;
        this.images = image;
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext, R.layout.yzm_dialog, null);
        widthScale(0.76f);
        // Taps outside close this dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        et_picTxt = inflate.findViewById(R.id.et_picTxt);
        ig_picYzm = inflate.findViewById(R.id.ig_picYzm);
        inflate.findViewById(R.id.tv_cmt).setOnClickListener(v -> {
            // isEmpty is true only for zero-length input, so text made only of spaces is passed on
            // unchanged.
            if (TextUtils.isEmpty(et_picTxt.getText())) {
                T.showShort(mContext.getString(R.string.qsrtxyzm));
                return;
            }
            itemClickListener.click(et_picTxt.getText().toString());
            dismiss();
        });
        ig_picYzm.setOnClickListener(v -> itemClickListener.picClick());
        //此处把图形验证码图片赋值
        ig_picYzm.setImageBitmap(BitmapUtils.stringtoBitmap(images));
    }

    /**
     * Works only after setUiBeforShow has assigned ig_picYzm; called earlier, it throws a
     * NullPointerException.
     */
    public void addParams(String image) {
        ig_picYzm.setImageBitmap(BitmapUtils.stringtoBitmap(image));
    }

    public interface ItemClickListener {
        void click(String txt);

        void picClick();
    }
}
