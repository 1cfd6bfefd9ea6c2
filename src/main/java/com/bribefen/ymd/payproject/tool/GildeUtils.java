/*
 * Static helpers that load an image from a URL into an ImageView or RoundedImageView with Glide,
 * using one drawable resource id as both the placeholder and the error image. The first three
 * variants disable the transition animation, and the two named for RoundedImageView with "Pic"
 * also center-crop. The last variant fits the image inside the view, makes the view visible first
 * and keeps Glide's default transition. Any exception thrown while building the request is caught
 * and printed, so callers never see an error.
 */
package com.bribefen.ymd.payproject.tool;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class GildeUtils {

    public static void setImageViewPic(Context baseContext, ImageView imageView,int urlreid,String url) {
        try {
            // The second load call replaces the first, so the URL is what gets loaded and urlreid
            // is used only as the placeholder and error image.
            Glide.with(baseContext).load(urlreid).load(url).
                    apply(new RequestOptions()
                            .placeholder(urlreid).error(urlreid)
                            .dontAnimate())

                    .into(imageView);


        } catch (Exception e) {
            e.printStackTrace();//如果运行出异常了，会在此处捕捉
        }

    }
    public static void setRoundedImageViewPic(Context baseContext, RoundedImageView rv, int defultReid, String url) {
        try {
            // Same as setImageViewPic, except the image is center-cropped to fill the rounded
            // view.
            Glide.with(baseContext).load(defultReid).load(url).
                    apply(new RequestOptions()
                            .placeholder(defultReid).centerCrop().error(defultReid)
                            .dontAnimate())

                    .into(rv);


        } catch (Exception e) {
            e.printStackTrace();//如果运行出异常了，会在此处捕捉
        }

    }

    public static void setRoundedImageViewLocPic(Context baseContext, RoundedImageView rv, int defultReid, String url) {
        try {
            Glide.with(baseContext).load(url).
                    apply(new RequestOptions()
                            .placeholder(defultReid).centerCrop().error(defultReid)
                            .dontAnimate())

                    .into(rv);


        } catch (Exception e) {
            e.printStackTrace();//如果运行出异常了，会在此处捕捉
        }

    }

    public static void setRoundedImageViewLocPc(Context baseContext, RoundedImageView rv, int defultReid, String url) {
        try {
            // The view is made visible before loading, so a view hidden earlier shows the
            // placeholder while the URL loads.
            rv.setVisibility(View.VISIBLE);
            Glide.with(baseContext).load(url).
                    apply(new RequestOptions().fitCenter()
                            .placeholder(defultReid).error(defultReid))
                    .into(rv);


        } catch (Exception e) {
            e.printStackTrace();//如果运行出异常了，会在此处捕捉
        }

    }
}
