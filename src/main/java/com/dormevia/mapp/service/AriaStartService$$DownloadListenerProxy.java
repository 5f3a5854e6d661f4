/*
 * Forwards Aria's download-task callbacks to one AriaStartService. setListener stores that target,
 * so it must run before any callback arrives, and the five overrides each call the method of the
 * same name on it. onTaskFail passes only the task and drops the exception.
 */
package com.dormevia.mapp.service;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class AriaStartService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private AriaStartService obj;

    @Override
    public void setListener(Object listener) {
        // Throws ClassCastException if the listener is not an AriaStartService.
        obj = (AriaStartService) listener;
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }
}
