// Stand-in for PictureSelector's PictureSelectionModel (library not served here): one gallery or
// camera request. forResult starts the device's own picker (ACTION_PICK for pictures, or
// ACTION_IMAGE_CAPTURE); its answer comes back to the activity's onActivityResult with that code
// and is read with PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** Accepted only: the device's picker returns one picture. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
