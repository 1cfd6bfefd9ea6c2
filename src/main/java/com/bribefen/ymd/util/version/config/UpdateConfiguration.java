/*
 * Holds the update options as a fluent builder: each setter returns this, so calls chain.
 * DownloadManager reads the forced-upgrade flag, both listeners, and the install-page,
 * notification and toast flags. Every flag defaults to false and both listeners to null, so a
 * fresh configuration shows no notification or toast and does not open the installer.
 */
package com.bribefen.ymd.util.version.config;

import com.bribefen.ymd.util.version.listener.OnButtonClickListener;
import com.bribefen.ymd.util.version.listener.OnDownloadListener;

public class UpdateConfiguration {

    private boolean enableLog;
    /**
     * When true, a finished download opens the package installer for the apk.
     */
    private boolean jumpInstallPage;
    private int dialogButtonTextColor;
    /**
     * When true, the update dialog cannot be dismissed and has no cancel button.
     */
    private boolean forcedUpgrade;
    /**
     * Gates every progress and result notification of a download.
     */
    private boolean showNotification;
    /**
     * When true, a short toast announces that the download has started.
     */
    private boolean showBgdToast;
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }
}
