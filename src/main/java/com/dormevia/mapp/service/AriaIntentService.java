/*
 * Deletes every stored DownloadInfo row whose state is not DownloadManager.STATE_DONE, on the
 * IntentService worker thread. start() sends an intent with the download action, and
 * onHandleIntent runs the cleanup only for that action.
 */
package com.dormevia.mapp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dormevia.mapp.bean.home.lesson.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import manager.DownloadManager;

public class AriaIntentService extends IntentService {

    private static final String TAG = "AriaIntentService";
    private static final String ACTION_DOWNLOAD = "action_download";

    public AriaIntentService() {
        super("DeleteIntentService");
    }

    private void deleteNonCompleteInfos() {
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        // The rows are copied into a local list, and each delete() removes the matching database
        // row while the list itself is only read.
        downloadInfos.addAll(DataSupport.findAll(DownloadInfo.class));
        for (int i = downloadInfos.size() - 1; i >= 0; i--) {
            if (DownloadManager.STATE_DONE != downloadInfos.get(i).getState()) {
                downloadInfos.get(i).delete();
            }
        }
    }

    /**
     * start service
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AriaIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            Log.d(TAG, "onHandleIntent() called with: action = [" + action + "]");
            // A null intent or any other action is ignored.
            if (ACTION_DOWNLOAD.equals(action)) {
                deleteNonCompleteInfos();
            }
        }
    }
}
