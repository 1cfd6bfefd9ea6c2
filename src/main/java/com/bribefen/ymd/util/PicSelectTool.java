package com.bribefen.ymd.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PicSelectTool {

    /**
     * Picks one image: from the camera (result code 909) or from the gallery (result code 188).
     */
    public static void selectSinglePic(Activity activity, boolean camera, int aspectX, int aspectY) {
        if (camera) {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).maxSelectNum(1).forResult(909);
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(188);
        }
    }
}
