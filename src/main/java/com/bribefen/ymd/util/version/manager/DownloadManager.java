/*
 * Runs the in-app upgrade. download() compares the target version code with the installed one and
 * shows a dialog if it is newer. The upgrade button starts a background download of apkUrl, saved
 * as apkName in the external cache folder. The worker thread posts every progress and result step
 * to a main-looper handler, which updates the notification and the OnDownloadListener and, on
 * success, may open the installer. Configure with the chained setters before calling download();
 * the single shared instance keeps those settings between calls.
 */
package com.bribefen.ymd.util.version.manager;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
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

    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private Context context;
    /**
     * Moves all listener and notification work from the download thread to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    /**
     * Non-null by default, so download() works without setConfiguration.
     */
    private UpdateConfiguration configuration = new UpdateConfiguration();
    /**
     * Compared with the installed versionCode; left at 0, it never exceeds an installed code of 0
     * or more, so download() shows nothing.
     */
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
        // Only a strictly higher code prompts: with installed 12 and apk 12 the method stops here,
        // showing the toast only if showNewerToast is set.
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
        // A forced upgrade leaves only the upgrade button, and back or outside taps do not close
        // the dialog.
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
            // Returning 0 makes any positive apk code count as newer.
            return 0;
        }
    }

    /**
     * Downloads on a worker thread. On the main thread it reports start, progress (each whole
     * percent) and the end to the listener and, as configured, to a toast, the notification and the
     * install page.
     */
    private void startDownload(final OnDownloadListener listener) {
        // The application context outlives the activity that showed the dialog, so the thread and
        // later notifications use it.
        final Context app = context.getApplicationContext();
        final File apk = new File(app.getExternalCacheDir(), apkName);
        // Copied now, so a later setApkUrl does not change a running download.
        final String url = apkUrl;
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        // Shows an empty bar out of 100 before the first byte arrives.
        notify(app, "正在下载新版本", 100, 0);
        if (listener != null) {
            listener.start();
        }
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no length.
                final int max = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int n;
                    int progress = 0;
                    long percent = -1;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        progress += n;
                        final int p = progress;
                        // Posts only when the whole percent changes. For 1,000,000 bytes that is
                        // about once per 10,000 bytes, roughly 101 posts instead of one per 8 KB
                        // read. With an unknown length, every read is posted.
                        if (max <= 0 || p * 100L / max != percent) {
                            // The long product avoids int overflow, which p * 100 would reach past
                            // about 21 MB.
                            percent = max <= 0 ? -1 : p * 100L / max;
                            handler.post(() -> {
                                notify(app, "正在下载新版本", max, p);
                                if (listener != null) {
                                    listener.downloading(max, p);
                                }
                            });
                        }
                    }
                }
                // Posted after the try-with-resources has closed the file, so the listener and
                // installer see the complete apk.
                handler.post(() -> done(app, apk, listener));
            } catch (Exception e) {
                // The partial apk is removed, and setProgress(0, 0) on the failure notification
                // removes its bar.
                apk.delete();
                handler.post(() -> {
                    notify(app, "下载失败", 0, 0);
                    if (listener != null) {
                        listener.error(e);
                    }
                });
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    private void done(Context app, File apk, OnDownloadListener listener) {
        notify(app, "下载完成", 0, 0);
        if (listener != null) {
            listener.done(apk);
        }
        if (configuration.isJumpInstallPage()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(app, "com.bribefen.ymd.fileprovider", apk),
                    "application/vnd.android.package-archive");
            // NEW_TASK is required to start an activity from an application context; the read
            // grant lets the installer open the FileProvider URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(intent);
        }
    }

    private void notify(Context app, String text, int max, int progress) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists changes nothing, so it is done on every call.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        // The fixed id makes each update replace the previous notification.
        nm.notify(NOTIFICATION_ID, new NotificationCompat.Builder(app, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText(text)
                .setProgress(max, progress, false)
                .build());
    }
}
