// Replacement for Aria (the served 3.8.16 artifacts have another API: no load(url).start/stop/resume,
// DownloadTask in another package): the base of the generated <Class>$$DownloadListenerProxy classes
// that pass a task's events to the registered object's @Download methods.
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.download.DownloadTask;

public class NormalTaskListener<TASK extends DownloadTask> {

    public void setListener(Object listener) {
    }

    public void onWait(TASK task) {
    }

    public void onPre(TASK task) {
    }

    public void onTaskPre(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskStart(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }
}
