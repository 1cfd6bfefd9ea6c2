/*
 * Declares one no-argument callback, onCancelProgress, for implementers to react to a progress
 * cancel.
 */
package com.bribefen.ymd.util.http.observer;

public interface ProgressCancelListener {
    void onCancelProgress();

}
