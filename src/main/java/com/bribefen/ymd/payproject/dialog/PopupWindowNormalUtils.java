/*
 * Process-wide helper that shows a simple confirm dialog with a message, an optional left button
 * and a right button. Each getShareDialog call stores the text and callbacks in fields of the
 * single instance, then builds a new inner dialog that reads those fields when it inflates its
 * view and when its buttons are tapped. Because the state is shared, a later call replaces the
 * callbacks that an earlier dialog's buttons would fire. The fields are set before show(), since
 * the view's text is taken from them while it inflates.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.bribefen.ymd.R;

public class PopupWindowNormalUtils {
    private Context activity;
    String content;
    String left_str;
    String right_str;
    private PopupYearWindowCallBack callBack;
    private PopupYearWindowCallBackCancle callBackCancle;
    private static PopupWindowNormalUtils popupWindowPrivinceListUtils;

    CustomAppShareDialog dialog;

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized PopupWindowNormalUtils getInstance() {
        if (popupWindowPrivinceListUtils == null) {
            popupWindowPrivinceListUtils = new PopupWindowNormalUtils();
        }
        return popupWindowPrivinceListUtils;
    }

    /**
     * No cancel callback: one left from an earlier dialog on this instance is cleared. Tapping
     * outside does not close this variant.
     */
    public void getShareDialog(Context context, String content, String left_str, String right_str, PopupYearWindowCallBack PopupYearWindowCallBack) {
        activity = context;
        callBack = PopupYearWindowCallBack;
        callBackCancle = null;
        this.content = content;
        this.left_str = left_str;
        this.right_str = right_str;

        dialog = new CustomAppShareDialog(activity);
        dialog.show();

        dialog.setCanceledOnTouchOutside(false);
    }

    public void getShareDialog(Context context, String content, String left_str, String right_str, OperateDialogCallBack callBack) {
        // Adapts the abstract OperateDialogCallBack to the functional interface with a method
        // reference, so it takes the no-cancel path.
        getShareDialog(context, content, left_str, right_str, callBack::operating);
    }

    /**
     * Like the first variant, but with an optional cancel callback, and tapping outside closes the
     * dialog.
     */
    public void getShareDialog(Context context, String content, String left_str, String right_str, PopupYearWindowCallBack
            PopupYearWindowCallBack, PopupYearWindowCallBackCancle callBackCancle) {
        activity = context;
        callBack = PopupYearWindowCallBack;
        this.callBackCancle = callBackCancle;
        this.content = content;
        this.left_str = left_str;
        this.right_str = right_str;

        dialog = new CustomAppShareDialog(activity);
        dialog.show();

        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Behaves exactly as the six-argument variant above.
     */
    public void getShareDialog(Context context, String content, String left_str, String right_str, PopupYearWindowCallBack
            PopupYearWindowCallBack, PopupYearWindowCallBackCancle callBackCancle, boolean b) {
        activity = context;
        callBack = PopupYearWindowCallBack;
        this.callBackCancle = callBackCancle;
        this.content = content;
        this.left_str = left_str;
        this.right_str = right_str;

        dialog = new CustomAppShareDialog(activity);
        dialog.show();

        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Inner, non-static class so it can read the outer instance's content, labels and callbacks.
     */
    class CustomAppShareDialog extends BaseDialog<CustomAppShareDialog> {

        TextView tv_content;
        View v_line;
        LinearLayout ll_allPupou;

        TextView tv_pop_ok;

        TextView tv_pop_cancel;

        public CustomAppShareDialog(Context context) {
            super(context);
        }


        @Override
        public View onCreateView() {
            View inflate = View.inflate(mContext, R.layout.pop_normal,null);
            tv_pop_cancel = inflate.findViewById(R.id.tv_normal_cancel);
            ll_allPupou = inflate.findViewById(R.id.ll_allPupou);
            tv_pop_ok = inflate.findViewById(R.id.tv_normal_ok);
            tv_content = inflate.findViewById(R.id.tv_content);
            v_line = inflate.findViewById(R.id.v_line);

            // Tapping the root layout dismisses without calling either callback.
            ll_allPupou.setOnClickListener(v -> dismiss());
            tv_content.setText(content);
            tv_pop_cancel.setText(left_str);
            tv_pop_ok.setText(right_str);

            // An empty or null left label hides the left button and its divider, leaving a
            // single-button dialog.
            if (TextUtils.isEmpty(left_str)) {
                tv_pop_cancel.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }


            // Only this exact right label is drawn in red.
            if ("去看看".equals(right_str)){
                tv_pop_ok.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            return inflate;
        }
        @Override
        public void setUiBeforShow() {
            tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel callback is optional and is null in the five-argument variant.
                    if (callBackCancle != null) {
                        callBackCancle.doCancle();
                    }
                    dismiss();
                }
            });
            tv_pop_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The right button calls callBack before closing.
                    callBack.doWork();
                    dismiss();

                }
            });
        }
    }


    public interface PopupYearWindowCallBack {
        void doWork();
    }

    public interface PopupYearWindowCallBackCancle {
        void doCancle();
    }

    public abstract static class OperateDialogCallBack {
        public abstract void operating();
    }
}
