// Replacement for Aria (not used as served: me.laoyuyu.aria 3.8.16 has another API than the code's
// load(url).start/add/stop/resume/cancel, DownloadEntity.getStr and com.arialyy.aria.core.download.DownloadTask).
// It really downloads each URL to its file over HTTP on a worker thread, reports the task's events on
// the main thread to every object registered through its generated $$DownloadListenerProxy, and keeps
// the task list for the process.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
