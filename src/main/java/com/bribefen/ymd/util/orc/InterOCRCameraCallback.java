/*
 * Receives the camera outcome, together with the activity reporting it.
 */
package com.bribefen.ymd.util.orc;

import android.app.Activity;
import android.content.Intent;

public interface InterOCRCameraCallback {
    void onSuccess(Activity activity, Intent data);

    void onFailed(Activity activity, String reason);
}
