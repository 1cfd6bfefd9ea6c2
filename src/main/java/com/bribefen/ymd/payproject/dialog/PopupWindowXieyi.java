/*
 * Shows an agreement dialog whose text has two tappable, red stretches that each open an in-app
 * web page, plus cancel and confirm buttons. Callers get the shared instance from getInstance and
 * call a getShareDialog overload, which stores the context and callbacks on that instance and then
 * builds and shows a new dialog. The inner dialog reads those outer fields when a button or link
 * is tapped, so it always uses whatever the latest getShareDialog call stored. Confirm runs doWork
 * and then closes; cancel runs doCancle only when one was given, then closes.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.bribefen.ymd.R;

public class PopupWindowXieyi {

    private static PopupWindowXieyi popupWindowPrivinceListUtils;
    private PopupYearWindowCallBack callBack;         //回调数据
    private PopupYearWindowCallBackCancle callBackCancle;         //回调数据
    String left_str, right_str, content;
    CustomAppShareDialog dialog;

    private Context activity;

    //1.单例模式获取popupWindowPrivinceListUtils实例对象
    public static synchronized PopupWindowXieyi getInstance() {
        if (popupWindowPrivinceListUtils == null) {
            popupWindowPrivinceListUtils = new PopupWindowXieyi();
        }
        return popupWindowPrivinceListUtils;
    }

    public void getShareDialog(Context activity,
                               PopupYearWindowCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Cleared so that a cancel callback left over from an earlier three-argument call does not
        // fire for this dialog.
        this.callBackCancle = null;
        dialog = new CustomAppShareDialog(this.activity);
        dialog.show();
        // Taps outside the dialog do not close it, leaving the two buttons as the way to answer.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void getShareDialog(Context activity,
                               PopupYearWindowCallBack callBack,
                               PopupYearWindowCallBackCancle callBackCancle) {
        this.activity = activity;
        this.callBack = callBack;
        this.callBackCancle = callBackCancle;
        dialog = new CustomAppShareDialog(this.activity);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    class CustomAppShareDialog extends BaseDialog<CustomAppShareDialog> {
        TextView tv_pop_cancel, tv_pop_ok, tv_content;

        public CustomAppShareDialog(Context context) {
            super(context);
        }

        @Override
        public View onCreateView() {
            View view = View.inflate(mContext, R.layout.pop_xieyisc, null);
            tv_pop_cancel = view.findViewById(R.id.tv_normal_cancel);
            tv_pop_ok = view.findViewById(R.id.tv_normal_ok);
            tv_content = view.findViewById(R.id.tv_content);
            // The span offsets used below are fixed character indices into this text, so rewording
            // it moves which characters become links and turn red.
            SpannableStringBuilder style = new SpannableStringBuilder("请你务必审慎阅读、充分理解‘服务协议’和‘隐私政策’各条款，包括但不限于：为了向你提供内容分享等服务、我们需要手机你的设备信息、操作日志等个人信息。你可以阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击‘同意’开始接受我们的服务");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the web route with a title from a string resource under "bean" and the
                    // page address under "bean2"; the second span below does the same for its own
                    // page.
                    ARouter.getInstance().build("/pay/WebActivity")
                            .withString("bean", activity.getString(R.string.yhzcxy))
                            .withString("bean2", "https://oss.app.example/h5/registagency.html")
                            .navigation();
                }
            }, 79, 85, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/pay/WebActivity")
                            .withString("bean", activity.getString(R.string.ysxy))
                            .withString("bean2", "https://oss.app.example/h5/privacy.html")
                            .navigation();
                }
            }, 86, 92, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Colours the same two ranges the click spans cover, so the red text and the tappable
            // text line up only while both pairs of offsets match.
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so
            // the links would show but do nothing.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(style);
            return view;
        }

        @Override
        public void setUiBeforShow() {
            tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBackCancle != null) {
                        callBackCancle.doCancle();
                    }
                    dismiss();
                }
            });
            tv_pop_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // callBack is called without a null check, so every getShareDialog caller must
                    // pass a non-null one.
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

}
