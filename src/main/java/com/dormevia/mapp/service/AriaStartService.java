/*
 * Starts or queues Aria downloads from a started service. startDownload sends one entity and a
 * picture URL; onStartCommand stores the picture, and handleDownload starts the task or only adds
 * it to Aria's queue, depending on whether the queued flag says a task is running. startTasks
 * leads to resumeTasks, which reloads Aria's task list and restarts unfinished entries. The
 * annotated callbacks keep queued current, and onCreate and onDestroy register and unregister the
 * service so that those callbacks reach it.
 */
package com.dormevia.mapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.arialyy.annotations.Download;

public class AriaStartService extends Service {

    private static final String TAG = "DownLoadService";
    private static final String ACTION_START = "action_start";
    private static final String ACTION_DOWNLOAD = "action_download";
    public static final String EXTRA_DOWNLOAD = "extra_download";
    public static final String EXTRA_PICTURE = "extra_picture";

    /**
     * Index into resumeTasks' list of the entry that was started, or -1. It is set only in
     * resumeTasks and is not reset, so later resumeTasks calls on the same instance only add
     * tasks.
     */
    private int startedIndex = -1;

    /**
     * Set true when Aria reports a running task, and false after a cancel, complete, fail or stop
     * callback.
     */
    private boolean queued;  //是否有任务正在下载

    /**
     * Taken from the latest download intent and stored as the extend field of the tasks built in
     * handleDownload.
     */
    private String picture;  //一个图片Url

    /**
     * download
     */
    private void handleDownload(DownloadEntity entity) {
        if (entity == null) {
            return;
        }
        //判断是否有任务正在下载
        Log.d(TAG, "handleDownload: " + queued);
        // While a task runs, add() only queues the new task; otherwise start() begins it at once.
        // Both paths attach picture.
        if (queued) {
            Aria.download(AriaStartService.this)
                    .load(entity.getUrl())
                    .setFilePath(entity.getFilePath())
                    .setExtendField(picture)
                    .add();
        } else {
            Aria.download(AriaStartService.this)
                    .load(entity.getUrl())
                    .setFilePath(entity.getFilePath())
                    .setExtendField(picture)
                    .start();
        }
    }

    /**
     * Complete and stopped entries are skipped. For three unfinished entries where only index 1 is
     * running, index 0 is added and then promoted to started because startedIndex is still -1, and
     * indexes 1 and 2 are only added. At most one task is started.
     */
    private void resumeTasks() {
        //加载所有的任务实体
        List<DownloadEntity> mData = new ArrayList<>();
        // getTaskList may return null, and copying into mData turns that into an empty list.
        List<DownloadEntity> entities = Aria.download(this).getTaskList();
        if (entities != null) {
            mData.addAll(entities);
        }
        Log.e("mData", "" + mData.size());
        //如果有任务
        if (!mData.isEmpty()) {
            //遍历所有的任务
            for (int i = 0; i < mData.size(); i++) {
                //跳过状态为1或2的任务
                if (DownloadEntity.STATE_COMPLETE != mData.get(i).getState() && DownloadEntity.STATE_STOP != (mData.get(i).getState())) {
                    // This local flag hides the field and marks an entry just added, so the check
                    // below can promote it.
                    boolean queued = false;
                    //还没有开始任务时
                    if (-1 == startedIndex) {
                        if (DownloadEntity.STATE_RUNNING == (mData.get(i).getState())) {
                            startedIndex = i;  //把第一个状态为4的任务做为开始任务
                            //开始任务
                            Aria.download(AriaStartService.this)
                                    .load(mData.get(startedIndex).getUrl())
                                    .setFilePath(mData.get(startedIndex).getFilePath())
                                    .start();
                        } else {
                            queued = true;
                            //加入队列
                            Aria.download(AriaStartService.this)
                                    .load(mData.get(i).getUrl())
                                    .setFilePath(mData.get(i).getFilePath())
                                    .add();
                        }
                    } else {  //当有了开始任务后，将所有未开始的任务加入任务队列
                        queued = true;
                        //加入队列
                        Aria.download(AriaStartService.this)
                                .load(mData.get(i).getUrl())
                                .setFilePath(mData.get(i).getFilePath())
                                .add();
                    }
                    //当都没有任务启动的时候，判断是否为排队状态，是的话才启动
                    if (queued) {
                        // This promotes the added entry to the started one only if nothing has
                        // been started yet.
                        if (-1 == startedIndex) {
                            startedIndex = i;
                            Aria.download(AriaStartService.this)
                                    .load(mData.get(startedIndex).getUrl())
                                    .setFilePath(mData.get(startedIndex).getFilePath())
                                    .start();
                        }
                    }
                }
            }
        }
    }

    /**
     * start AriaStartService intent
     */
    public static void startDownload(Context context, DownloadEntity entity, String picture) {
        Intent intent = new Intent(context, AriaStartService.class);
        intent.setAction(ACTION_DOWNLOAD);
        // The cast needs DownloadEntity to be Parcelable; onStartCommand reads it back with
        // getParcelableExtra.
        intent.putExtra(EXTRA_DOWNLOAD, (Parcelable) entity);
        intent.putExtra(EXTRA_PICTURE, picture);
        context.startService(intent);
    }

    public static void startTasks(Context context, String picture) {
        Intent intent = new Intent(context, AriaStartService.class);
        intent.setAction(ACTION_START);
        intent.putExtra(EXTRA_DOWNLOAD, picture);
        context.startService(intent);
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        queued = true;
    }

    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        queued = false;
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        queued = false;
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        queued = false;
    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        queued = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets Aria deliver the annotated callbacks to this service; onDestroy
        // unregisters before calling super.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            Log.d(TAG, "onHandleIntent() called with: action = [" + action + "]");
            if (ACTION_DOWNLOAD.equals(action)) {
                final DownloadEntity entity = intent.getParcelableExtra(EXTRA_DOWNLOAD);
                // Each download intent overwrites picture, so handleDownload uses the latest
                // value.
                picture = intent.getStringExtra(EXTRA_PICTURE);
                Log.d(TAG, "onHandleIntent() called with: picture = [" + picture + "]");
                handleDownload(entity);
            } else if (ACTION_START.equals(action)) {
                resumeTasks();
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after a kill when no
        // intents are pending.
        return START_NOT_STICKY;
    }
}
