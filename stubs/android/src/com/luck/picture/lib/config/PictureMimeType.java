// Stand-in for PictureSelector's PictureMimeType (library not served here): the media kinds; only
// pictures are picked.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
