/*
 * Runs file and download cleanup requests one intent at a time on the IntentService worker thread.
 * Static starters pack an action with a FileDatabase, a DownloadInfo or a DownloadInfo list into
 * an intent, and onHandleIntent dispatches on the action string. A FileDatabase request deletes
 * the file at its path. A single DownloadInfo is removed through DownloadManager and then its file
 * is deleted. A list is handed item by item to DownloadManager.download. Extras are read back
 * under the same keys they were put with.
 */
package com.dormevia.mapp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dormevia.mapp.bean.db.FileDatabase;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.main.splash.UpdateInfo;
import com.dormevia.mapp.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;

import manager.DownloadManager;

public class DeleteIntentService extends IntentService {

    private static final String TAG = "DeleteIntentService";
    private static final String ACTION_DOWNLOAD = "action_download";
    private static final String ACTION_UPDATE = "action_update";
    private static final String ACTION_DELETE_FILES = "action_delete_files";
    private static final String ACTION_DELETE = "action_delete";
    private static final String EXTRA_DOWNLOAD = "extra_download";
    private static final String EXTRA_UPDATE = "extra_update";
    private static final String EXTRA_DELETE = "extra_delete";

    public DeleteIntentService() {
        super("DeleteIntentService");
    }

    /**
     * downloadInfo must be non-null. The DownloadManager entry is removed before the file, and the
     * boolean returned by file.delete() is ignored, so a failed delete raises no error.
     */
    private void deleteDownload(DownloadInfo downloadInfo) {
        LogUtils.d(TAG, "handleDelete() called with: downloadInfo = [" + downloadInfo + "]");
        DownloadManager.getInstance(getApplicationContext()).delete(downloadInfo);
        File file = new File(downloadInfo.getPath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * fileDatabase must be non-null, and the result of the delete is ignored.
     */
    private void deleteFile(FileDatabase fileDatabase) {
        File file = new File(fileDatabase.getFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * infos must be non-null because isEmpty is called on it. Items go to DownloadManager.download
     * in list order on the worker thread.
     */
    private void cancelDownloads(ArrayList<DownloadInfo> infos) {
        if (!infos.isEmpty()) {
            for (DownloadInfo downloadInfo : infos) {
                DownloadManager.getInstance(getApplicationContext()).download(downloadInfo);
            }
        }
    }

    /**
     * start service
     */
    public static void startDeleteFiles(Context context, FileDatabase fileDatabase) {
        Intent intent = new Intent(context, DeleteIntentService.class);
        intent.setAction(ACTION_DELETE_FILES);
        // onHandleIntent reads this back with getSerializableExtra, so FileDatabase must be
        // Serializable.
        intent.putExtra(EXTRA_DELETE, fileDatabase);
        context.startService(intent);
    }

    public static void startDelete(Context context, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, DeleteIntentService.class);
        intent.setAction(ACTION_DELETE);
        // This shares the EXTRA_DELETE key with the file action, and onHandleIntent reads it back
        // with getParcelableExtra.
        intent.putExtra(EXTRA_DELETE, downloadInfo);
        context.startService(intent);
    }

    public static void startDownloadDelete(Context context, ArrayList<DownloadInfo> downloadInfos) {
        Intent intent = new Intent(context, DeleteIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        // onHandleIntent reads the list back with getParcelableArrayListExtra under the same key.
        intent.putParcelableArrayListExtra(EXTRA_DOWNLOAD, downloadInfos);
        context.startService(intent);
    }

    public static void startUpdateDelete(Context context, UpdateInfo updateInfo) {
        Intent intent = new Intent(context, DeleteIntentService.class);
        intent.setAction(ACTION_UPDATE);
        intent.putExtra(EXTRA_UPDATE, updateInfo);
        context.startService(intent);
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy() called with: ");
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The action string, not the extra's type, decides how EXTRA_DELETE is read.
            if (ACTION_DELETE_FILES.equals(action)) {
                final FileDatabase fileDatabase = (FileDatabase) intent.getSerializableExtra(EXTRA_DELETE);
                deleteFile(fileDatabase);
            } else if (ACTION_DELETE.equals(action)) {
                final DownloadInfo downloadInfo = intent.getParcelableExtra(EXTRA_DELETE);
                deleteDownload(downloadInfo);
            } else if (ACTION_DOWNLOAD.equals(action)) {
                final ArrayList<DownloadInfo> downloadInfos = intent.getParcelableArrayListExtra(EXTRA_DOWNLOAD);
                cancelDownloads(downloadInfos);
            } else if (ACTION_UPDATE.equals(action)) {
                final UpdateInfo updateInfo = (UpdateInfo) intent.getSerializableExtra(EXTRA_UPDATE);
            }
        }
    }
}
