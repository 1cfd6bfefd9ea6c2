// Stand-in for PictureSelector (library not served here). Picking from the gallery or the camera
// is left to the device's own apps (see PictureSelectionModel); obtainMultipleResult turns their
// answer into one LocalMedia, copying a content:// picture into the app's cache so that it has a
// file path. openExternalPreview opens the picture with ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Set by create, read by obtainMultipleResult to copy a content:// answer. */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** Accepted only: the preview belongs to the device's viewer. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Opens medias[position]; a position past the end opens the last one. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(Math.max(0, Math.min(position, medias.size() - 1)));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(media.getPath())));
    }

    /** The picture in a picker's answer, as a list of one; empty when there is none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        String path = appContext != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? copyToCache(uri) : uri.getPath();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressPath(path);
        result.add(media);
        return result;
    }

    private static String copyToCache(Uri uri) {
        File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return uri.toString();
        }
    }
}
