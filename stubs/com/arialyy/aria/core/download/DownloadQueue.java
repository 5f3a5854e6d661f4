// Replacement for Aria (see Aria.java): the task list, the registered listener proxies and the HTTP
// transfers.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

final class DownloadQueue {
    private static final String TAG = "Aria";
    private static final long REPORT_INTERVAL_MS = 1000;

    private static final List<DownloadEntity> tasks = new ArrayList<>();
    private static final Map<Object, NormalTaskListener<DownloadTask>> listeners = new LinkedHashMap<>();
    private static final Map<String, Future<?>> running = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadQueue() {
    }

    @SuppressWarnings("unchecked")
    static synchronized void register(Object obj) {
        if (listeners.containsKey(obj)) {
            return;
        }
        try {
            Class<?> proxyClass = Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy");
            NormalTaskListener<DownloadTask> proxy = (NormalTaskListener<DownloadTask>) proxyClass.newInstance();
            proxy.setListener(obj);
            listeners.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "no @Download listener proxy for " + obj.getClass().getName(), e);
        }
    }

    static synchronized void unRegister(Object obj) {
        listeners.remove(obj);
    }

    static synchronized List<DownloadEntity> getTaskList() {
        return new ArrayList<>(tasks);
    }

    static synchronized DownloadEntity findEntity(String url) {
        for (DownloadEntity entity : tasks) {
            if (entity.getUrl() != null && entity.getUrl().equals(url)) {
                return entity;
            }
        }
        return null;
    }

    static synchronized DownloadEntity add(String url, String filePath, String extendField) {
        DownloadEntity entity = findEntity(url);
        if (entity == null) {
            entity = new DownloadEntity();
            entity.setUrl(url);
            entity.setState(DownloadEntity.STATE_WAIT);
            tasks.add(entity);
        }
        if (filePath != null) {
            entity.setFilePath(filePath);
        }
        if (extendField != null) {
            entity.setStr(extendField);
        }
        return entity;
    }

    static void start(final DownloadEntity entity) {
        if (running.containsKey(entity.getUrl()) || entity.isComplete()) {
            return;
        }
        entity.setState(DownloadEntity.STATE_RUNNING);
        report(entity, Event.START);
        FutureTask<Void> future = new FutureTask<>(new Runnable() {
            @Override
            public void run() {
                transfer(entity);
            }
        }, null);
        running.put(entity.getUrl(), future);
        executor.execute(future);
    }

    static void stop(String url) {
        Future<?> future = running.remove(url);
        if (future != null) {
            future.cancel(true);
        }
        DownloadEntity entity = findEntity(url);
        if (entity != null && !entity.isComplete()) {
            entity.setState(DownloadEntity.STATE_STOP);
            report(entity, Event.STOP);
        }
    }

    static void cancel(String url) {
        Future<?> future = running.remove(url);
        if (future != null) {
            future.cancel(true);
        }
        DownloadEntity entity;
        synchronized (DownloadQueue.class) {
            entity = findEntity(url);
            if (entity != null) {
                tasks.remove(entity);
            }
        }
        if (entity != null) {
            if (!entity.isComplete() && entity.getFilePath() != null) {
                new File(entity.getFilePath()).delete();
            }
            entity.setState(DownloadEntity.STATE_CANCEL);
            report(entity, Event.CANCEL);
        }
    }

    private static void transfer(DownloadEntity entity) {
        HttpURLConnection connection = null;
        try {
            File file = new File(entity.getFilePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long done = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(entity.getUrl()).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            entity.setFileSize(length >= 0 ? done + length : -1);
            entity.setCurrentProgress(done);
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, done > 0)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    entity.setCurrentProgress(done);
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= REPORT_INTERVAL_MS) {
                        lastReport = now;
                        report(entity, Event.RUNNING);
                    }
                }
            }
            if (entity.getFileSize() < 0) {
                entity.setFileSize(done);
            }
            running.remove(entity.getUrl());
            entity.setComplete(true);
            entity.setState(DownloadEntity.STATE_COMPLETE);
            report(entity, Event.COMPLETE);
        } catch (IOException | RuntimeException e) {
            if (running.remove(entity.getUrl()) != null) {
                Log.w(TAG, "download failed: " + entity.getUrl(), e);
                entity.setState(DownloadEntity.STATE_FAIL);
                report(entity, Event.FAIL);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private enum Event { START, RUNNING, STOP, CANCEL, FAIL, COMPLETE }

    private static void report(final DownloadEntity entity, final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<NormalTaskListener<DownloadTask>> targets;
                synchronized (DownloadQueue.class) {
                    targets = new ArrayList<>(listeners.values());
                }
                DownloadTask task = new DownloadTask(entity);
                for (NormalTaskListener<DownloadTask> listener : targets) {
                    // Only start, running, stop, cancel, fail and complete are sent here, whereas
                    // Aria's scheduler also calls onWait, onPre, onTaskPre and onTaskResume, so
                    // registered proxies never receive those four.
                    switch (event) {
                        case START:
                            listener.onTaskStart(task);
                            break;
                        case RUNNING:
                            listener.onTaskRunning(task);
                            break;
                        case STOP:
                            listener.onTaskStop(task);
                            break;
                        case CANCEL:
                            listener.onTaskCancel(task);
                            break;
                        case FAIL:
                            // The exception is always null here, while Aria passes the failure's
                            // exception to onTaskFail.
                            listener.onTaskFail(task, null);
                            break;
                        case COMPLETE:
                            listener.onTaskComplete(task);
                            break;
                    }
                }
            }
        });
    }
}
