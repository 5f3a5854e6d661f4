/*
 * Downloads an app-update APK in a foreground service and opens the system installer when it
 * finishes. onStartCommand reads an UpdateInfo extra keyed by the string "DownloadService" and
 * calls startDownload. startDownload derives the file path from the URL, runs an ApkDownloadTask
 * and posts a foreground progress notification with id 1. The listener field gets the task's
 * results, updates that same notification and clears downloadTask on success, pause, cancel or
 * failure, so a new download can then start. On success it installs the file at apkPath and stops
 * the service.
 */
package com.dormevia.mapp.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.bean.main.splash.UpdateInfo;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.io.File;

import updater.ApkDownloadListener;
import updater.ApkDownloadTask;

public class DownloadService extends Service {

    public static final String TAG = "DownloadService";

    /**
     * This is non-null while a download runs, and startDownload ignores new URLs until it is
     * cleared.
     */
    private ApkDownloadTask downloadTask;

    private UpdateInfo updateInfo;
    private String downloadUrl;
    private String apkPath;

    private ApkDownloadListener listener = new ApkDownloadListener() {

        @Override
        public void onProgress(int progress) {
            // Each progress report re-posts id 1 and replaces the foreground notification.
            getNotificationManager().notify(1, buildNotification("Downloading...", progress));
        }

        @Override
        public void onSuccess() {
            downloadTask = null;
            // stopForeground(true) removes the ongoing notification before the final one is posted
            // under the same id.
            stopForeground(true);
            getNotificationManager().notify(1, buildNotification("Download Success", -1));
            ToastUtils.showShort("下载成功，请安装最新版本...");
            installApk(apkPath);
            // The installer is launched before the service stops itself.
            stopSelf();
        }

        @Override
        public void onPaused() {
            // A pause clears the task but keeps the service in the foreground.
            downloadTask = null;
            ToastUtils.showShort("暂停下载...");
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
            stopForeground(true);
            ToastUtils.showShort("取消下载...");
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            stopForeground(true);
            getNotificationManager().notify(1, buildNotification("Download Failed", -1));
            ToastUtils.showShort("下载失败，请稍候再试...");
        }
    };

    private Notification buildNotification(String title, int progress) {
        Intent intent = new Intent(this, MainActivity.class);
        // Tapping any of these notifications opens MainActivity.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(pi);
        builder.setContentTitle("示例学堂"); // 设置通知栏标题
        // API 26 and above need a channel id, so the channel is created on each build with low
        // importance; creating an existing channel again is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // A progress of -1, used by the final notifications, skips the bar; 42 shows "42%" and a
        // bar at 42 of 100.
        if (progress >= 0) {
            // 当progress大于或等于0时才显示下载进度
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public void installApk(String path) {
        // The file comes from the apkPath field that startDownload set.
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        // From API 24, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with read and write grants is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(this, "com.dormevia.mapp.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(file);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    public void startDownload(String url) {
        if (downloadTask == null) {
            downloadUrl = url;
            // For a URL ending in "files/app.apk", lastIndexOf keeps "/app.apk" and appends it to
            // BASE_APK_PATH. A URL with no slash makes substring(-1) throw.
            apkPath = FileUtils.BASE_APK_PATH + downloadUrl.substring(downloadUrl.lastIndexOf("/"));

            downloadTask = new ApkDownloadTask(listener);
            downloadTask.execute(downloadUrl);
            // Going foreground with progress 0 keeps the service running during the download and
            // shows the bar at once.
            startForeground(1, buildNotification("Downloading...", 0));
            ToastUtils.showShort("开始下载...");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves updateInfo null and starts nothing.
        updateInfo = intent == null ? null : (UpdateInfo) intent.getSerializableExtra("DownloadService");
        if (updateInfo != null) {
            startDownload(updateInfo.getPackage_url());
        }
        // This returns the default Service result, START_STICKY on current targets, so a restart
        // delivers a null intent, which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
