/*
 * Starts the system camera's capture intent with a FileProvider URI for the given path and write
 * permission, then waits for its result. On any result it calls the static callback, if one is
 * set, with this activity, and then finishes. On success the callback gets back the same
 * contentType and outputFilePath extras this activity received.
 */
package com.bribefen.ymd.util.orc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes one photo with the device camera into the file named by the extra "outputFilePath",
 * then reports to the static callback and closes.
 */
public class ActCameraView extends Activity {

    private static final int REQUEST_CAMERA = 1;

    /**
     * This is static, so it must be set before this activity starts; it is read when the camera
     * returns.
     */
    public static InterOCRCameraCallback callback;

    private String outputFilePath;
    private String contentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        contentType = getIntent().getStringExtra("contentType");
        // After a recreation the camera request is already pending, so it is not started again;
        // the extras above are still reread for the result.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (outputFilePath != null) {
            Uri uri = FileProvider.getUriForFile(this, "com.bribefen.ymd.fileprovider", new File(outputFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback != null) {
            if (resultCode == RESULT_OK) {
                Intent result = new Intent();
                result.putExtra("contentType", contentType);
                result.putExtra("outputFilePath", outputFilePath);
                callback.onSuccess(this, result);
            } else {
                callback.onFailed(this, "取消");
            }
        }
        finish();
    }
}
