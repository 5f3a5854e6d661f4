/*
 * Forwards Aria download callbacks to the DownloadActivity given to setListener. setListener must
 * run before any callback, since obj stays null until then.
 */
package com.dormevia.mapp.activity.my;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class DownloadActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private DownloadActivity obj;

    /**
     * 设置对象字段值
     */
    @Override public void setListener(Object obj) {
        this.obj = (DownloadActivity) obj;
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }
}
