// Replacement for Aria (see Aria.java): what Aria.download(obj) hands out; registers obj's generated
// listener proxy and reaches the shared task list.
package com.arialyy.aria.core.download;


import java.util.List;

public class DownloadReceiver {
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }

    /** Wires obj's @Download methods, through its generated $$DownloadListenerProxy, to every task's events. */
    public void register() {
        DownloadQueue.register(obj);
    }

    public void unRegister() {
        DownloadQueue.unRegister(obj);
    }

    public List<DownloadEntity> getTaskList() {
        return DownloadQueue.getTaskList();
    }

    public boolean taskExists(String url) {
        return DownloadQueue.findEntity(url) != null;
    }
}
