/*
 * Shows the dia_xieyi layout as a dialog 76% of the screen width that outside taps do not close;
 * setUiBeforShow is empty, so this class attaches no click handlers to the layout.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.bribefen.ymd.R;

public class UserXieyiDIg extends BaseDialog {

    private EditText et_picTxt;
    private ImageView ig_picYzm;
    private View inflate;
    private ItemClickListener itemClickListener;
    private Context mContext;
    private String images;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public UserXieyiDIg(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext, R.layout.dia_xieyi, null);
        // Sets the dialog to 76% of the screen width, the same scale YzmDlg uses.
        widthScale(0.76f);
        setCanceledOnTouchOutside(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    public interface ItemClickListener {
        void click(String txt);

        void picClick();
    }
}
