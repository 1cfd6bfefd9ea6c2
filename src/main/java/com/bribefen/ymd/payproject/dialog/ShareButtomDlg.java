/*
 * Shows a bottom sheet with two share choices and a close control; each choice hands the tapped
 * view to the listener and leaves closing the sheet to it, while the close control just dismisses.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;

public class ShareButtomDlg extends BottomBaseDialog {

    private View inflate;
    private ItemClickListener itemClickListener;

    public ShareButtomDlg(Context context) {
        super(context);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(mContext, R.layout.dialog_share_bottom, null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // The listener is read at tap time, so setOnItemClickListener must have been given a
        // non-null one before either choice is tapped.
        inflate.findViewById(R.id.ll_wx).setOnClickListener(v -> itemClickListener.clickWx(v));
        inflate.findViewById(R.id.ll_pyq).setOnClickListener(v -> itemClickListener.clickPyq(v));
        inflate.findViewById(R.id.tv_dismiss).setOnClickListener(v -> dismiss());

    }

    public interface ItemClickListener {
        void clickWx(View v);

        void clickPyq(View v);
    }
}
