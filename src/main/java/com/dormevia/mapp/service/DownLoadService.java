/*
 * Passes a list of DownloadInfo items to the DownloadManager singleton from a started service.
 * start() puts the list in an intent, and onStartCommand reads it and calls download for each item
 * in order. When the service is destroyed, it calls DownloadManager.destroy.
 */
package com.dormevia.mapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.utils.LogUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import manager.DownloadManager;

public class DownLoadService extends Service {

    private static final String TAG = "DownLoadService";
    private static final String ACTION_DOWNLOAD = "action_download";
    private static final String EXTRA_DOWNLOAD = "extra_download";

    private void handleDownloads(ArrayList<DownloadInfo> infos) {
        if (!infos.isEmpty()) {
            for (DownloadInfo downloadInfo : infos) {
                DownloadManager.getInstance(getApplicationContext()).download(downloadInfo);
            }
        }
    }

    /**
     * start DownLoadService intent
     */
    public static void start(Context context, ArrayList<DownloadInfo> downloadInfos) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putParcelableArrayListExtra(EXTRA_DOWNLOAD, downloadInfos);
        context.startService(intent);
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy() called with: ");
        super.onDestroy();
        // destroy is called on the shared manager instance, after super.onDestroy.
        DownloadManager.getInstance(getApplicationContext()).destroy();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This needs an intent built by start(), because handleDownloads calls isEmpty on the list
        // and a missing extra would be null.
        final ArrayList<DownloadInfo> downloadInfos = intent.getParcelableArrayListExtra(EXTRA_DOWNLOAD);
        handleDownloads(downloadInfos);
        // With START_NOT_STICKY the system does not recreate the service after a kill unless
        // intents are pending.
        return START_NOT_STICKY;
    }
}
