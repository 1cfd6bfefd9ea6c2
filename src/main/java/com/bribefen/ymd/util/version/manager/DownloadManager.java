package com.bribefen.ymd.util.version.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bribefen.ymd.util.version.config.UpdateConfiguration;
import com.bribefen.ymd.util.version.listener.OnButtonClickListener;
import com.bribefen.ymd.util.version.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the user to upgrade and downloads the new apk into the external cache folder.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkDescription;

    /**
     * The context is the activity that shows the dialog; each call replaces it.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final OnButtonClickListener buttonListener = configuration.getButtonClickListener();
        final OnDownloadListener downloadListener = configuration.getOnDownloadListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(apkDescription)
                .setPositiveButton("升级", (dialog, which) -> {
                    if (buttonListener != null) {
                        buttonListener.onButtonClick(OnButtonClickListener.UPGRADE);
                    }
                    startDownload(downloadListener);
                });
        if (configuration.isForcedUpgrade()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (buttonListener != null) {
                    buttonListener.onButtonClick(OnButtonClickListener.CANCEL);
                }
                if (downloadListener != null) {
                    downloadListener.cancel();
                }
            });
        }
        builder.show();
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload(final OnDownloadListener listener) {
        final File apk = new File(context.getApplicationContext().getExternalCacheDir(), apkName);
        final String url = apkUrl;
        post(() -> listener.start(), listener);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                final int max = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int n;
                    int progress = 0;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        progress += n;
                        final int p = progress;
                        post(() -> listener.downloading(max, p), listener);
                    }
                }
                post(() -> listener.done(apk), listener);
            } catch (Exception e) {
                apk.delete();
                post(() -> listener.error(e), listener);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    private void post(Runnable r, OnDownloadListener listener) {
        if (listener != null) {
            handler.post(r);
        }
    }
}
