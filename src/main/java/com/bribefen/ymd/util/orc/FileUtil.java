package com.bribefen.ymd.util.orc;

import android.content.Context;

import java.io.File;

/**
 * Where the camera writes the ID card and bank card photos.
 */
public class FileUtil {

    public static File getSaveFrontFile(Context context) {
        return new File(context.getFilesDir(), "pic_front.jpg");
    }

    public static File getSaveBackFile(Context context) {
        return new File(context.getFilesDir(), "pic_back.jpg");
    }

    public static File getSaveBankCardFile(Context context) {
        return new File(context.getFilesDir(), "pic_bank.jpg");
    }
}
