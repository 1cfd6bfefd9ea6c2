/*
 * Builds and sends shares through the Umeng social SDK along two paths. shareActivity sends a web
 * link card with a thumbnail, after checking that the target app is installed and filling in a
 * default title, description and link. share (through init) and Save both render the share_wx
 * poster offscreen with the invite image, the user's phone and a QR code of url plus userQuery.
 * They size it with layoutView before loadBitmapFromView captures it; share sends that bitmap as
 * an image, and Save writes it to a timestamped file. Every share reports to the one static
 * umShareListener.
 */
package com.bribefen.ymd.payproject.tool.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.util.AppUtil;
import com.bribefen.ymd.util.BitmapUtils;
import com.bribefen.ymd.util.DimensionUtil;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.ZXingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareTool {

    /**
     * The query every shared link carries: the current user's name, phone, uid and alias,
     * percent-encoded. For example "?name=%E5%BC%A0%E4%B8%89&phone=13800138000&userId=1001&preAlias=13800138000".
     */
    public static String userQuery(Context context) {
        User user = SPutils.getCurrentUser(context);
        return "?name=" + Uri.encode(user.getName()) + "&phone=" + Uri.encode(user.getPhone())
                + "&userId=" + user.getUid() + "&preAlias=" + Uri.encode(user.getAlias());
    }

    /**
     * One listener is shared by every ShareAction here. Only a successful result shows a toast;
     * start, error and cancel pass silently.
     */
    public static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            T.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 运用友盟分享网页，平台客户端未安装时提示并返回
     */

    public static void shareActivity(final Activity activity, SHARE_MEDIA platform, String title,
                                     String content, String url, Bitmap bitmap) {
        // QQ is checked against the QQ package, and every other platform, not only WeChat itself,
        // is checked against the WeChat package. A missing app shows a toast and returns before
        // anything is shared.
        switch (platform) {
            case QQ:
                if(!AppUtil.isInstalled("com.tencent.mobileqq",activity)){
                    T.showShort("QQ未安装，安装后再分享");
                return;
                }
                break;
            default:
                if(!AppUtil.isInstalled("com.tencent.mm",activity)){
                    T.showShort("微信未安装，安装后再分享");
                return;
                }
        }
        UMImage image = new UMImage(activity, bitmap);
        // A null or empty url, title or content is each replaced by a built-in default. For
        // example, shareActivity(a, QQ, null, null, null, bmp) still shares the register page link
        // under the default title and description.
        if (TextUtils.isEmpty(url)) {
            url = "http://oss.app.example/h5/register/index.html";
        }
        UMWeb umWeb = new UMWeb(url);
        if (TextUtils.isEmpty(title)) {
            title = "汇利宝";
        }
        umWeb.setTitle(title);
        umWeb.setThumb(image);
        if (TextUtils.isEmpty(content)) {
            content = "汇利宝向您推荐";
        }
        umWeb.setDescription(content);
        new ShareAction(activity).setPlatform(platform).withMedia(umWeb).setCallback
                (umShareListener).share();
    }


    /**
     * 二维码分享
     */
    public static void share(Activity activity, SHARE_MEDIA platform, ShareByQrcodeBean
            shareByQrcodeBean, String url) {
        // The poster is rendered by init at full screen size and shared as a plain image, not as a
        // web link.
        Bitmap bitmap = init(activity, platform, shareByQrcodeBean, url);
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity).setPlatform(platform).withMedia(image).setCallback
                (umShareListener).share();
    }

    public static  void Save(Activity activity, SHARE_MEDIA platform, ShareByQrcodeBean
            shareByQrcodeBean, String url){
        // The file name is this timestamp plus .JPEG, formatted in the default locale and time
        // zone, so two saves within the same second produce the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        View view = LayoutInflater.from(activity).inflate(R.layout.share_wx, null, false);
        ImageView ig_invite = view.findViewById(R.id.ig_invite);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText(SPutils.getCurrentUser(activity).getPhone());
        ImageView ig_qrcode = view.findViewById(R.id.ig_qrcode);
        ig_invite.setImageBitmap(BitmapUtils.saveBitmaps(shareByQrcodeBean.getImgUrl()));
        // '?' is always appended, so url must not already carry a query string. Parameter values
        // are percent-encoded, and the QR bitmap is 120dp square.
        ig_qrcode.setImageBitmap(ZXingUtils.generateBitmap(url + userQuery(activity.getBaseContext()), DimensionUtil.Companion.dp2px(activity,
                120), DimensionUtil
                .Companion.dp2px(activity, 120))
        );
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        // The inflated view has no parent, so it has no size until layoutView forces it to the
        // screen dimensions. Capturing it before this would give a zero-sized view.
        layoutView(view, display.widthPixels, display.heightPixels);
        BitmapUtils.saveBitmap(activity, loadBitmapFromView((LinearLayout) view.findViewById(R
                        .id.ll_shareResume)),
                sdf.format(new Date())+".JPEG");
    }

    /**
     * Renders the same way as Save but returns the bitmap of the ll_shareResume section instead of
     * writing it. The QR code is a dp2px(120)-pixel square encoding url followed by userQuery.
     */
    public static Bitmap init(Activity activity, SHARE_MEDIA platform, ShareByQrcodeBean
            shareByQrcodeBean, String url) {
        View view = LayoutInflater.from(activity).inflate(R.layout.share_wx, null, false);
        ImageView ig_invite = view.findViewById(R.id.ig_invite);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText(SPutils.getCurrentUser(activity).getPhone());
        ImageView ig_qrcode = view.findViewById(R.id.ig_qrcode);
        ig_invite.setImageBitmap(BitmapUtils.saveBitmaps(shareByQrcodeBean.getImgUrl()));
        ig_qrcode.setImageBitmap(ZXingUtils.generateBitmap(url + userQuery(activity.getBaseContext()), DimensionUtil.Companion.dp2px(activity,
                120), DimensionUtil
                .Companion.dp2px(activity, 120))
        );
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        layoutView(view, display.widthPixels, display.heightPixels);
        return loadBitmapFromView((LinearLayout) view.findViewById(R.id.ll_shareResume));
    }

    // 将view转换成bitmap
    private static Bitmap loadBitmapFromView(View v) {
        // Width and height come from the last layout, so the view must already be laid out; a zero
        // size makes Bitmap.createBitmap throw IllegalArgumentException. ARGB_8888 takes four
        // bytes per pixel, so a 1080x1920 view needs 8,294,400 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Forces the view to exactly width by height. Measuring with EXACTLY specs fixes the root
     * size, then the second layout places the children from their measured sizes. For example,
     * 1080 and 1920 give a 1080x1920 root whatever the XML asked for.
     */
    public static void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

}
