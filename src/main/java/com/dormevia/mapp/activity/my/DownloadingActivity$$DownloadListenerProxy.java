/*
 * Forwards each Aria task event it receives (cancel, complete, resume, running, stop) to the
 * matching handle method of the DownloadingActivity given through setListener, adding no logic of
 * its own.
 */
package com.dormevia.mapp.activity.my;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class DownloadingActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private DownloadingActivity activity;

    @Override
    public void setListener(Object obj) {
        // Must run before any event arrives, because until then activity is null and every
        // forwarding call would throw a NullPointerException.
        activity = (DownloadingActivity) obj;
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        activity.handleTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.handleTaskComplete(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        activity.handleTaskResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.handleTaskRunning(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        activity.handleTaskStop(task);
    }
}
