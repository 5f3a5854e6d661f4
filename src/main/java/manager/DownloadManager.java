/*
 * Runs lesson downloads one after another on a single worker thread, streaming each URL into its
 * target file and saving the row's state through LitePal as it goes. download() queues a task
 * keyed by the target path, and transfer() does the copy. setState() writes each state change to
 * the database. delete() and destroy() cancel tasks that are queued or running through the same
 * map.
 */
package manager;

import android.content.Context;
import android.util.Log;

import com.dormevia.mapp.bean.home.lesson.DownloadInfo;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Downloads lessons: each DownloadInfo's mediaPath goes to the file at its path on a worker thread,
 * and its saved row follows the download: state 4 while running, 1 when done (with totalSize),
 * 0 when it fails.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    public static final int STATE_FAIL = 0;
    public static final int STATE_DONE = 1;
    public static final int STATE_RUNNING = 4;

    /**
     * Holds the application context, not the caller's, so an Activity passed to getInstance is not
     * kept alive by this long-lived object.
     */
    private static DownloadManager instance;

    private final Context context;
    /**
     * There is one thread, so a second download waits in the queue until the one ahead of it ends.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Maps each target path to its queued or running task. It is concurrent because the worker
     * removes entries while the caller's thread adds and cancels them.
     */
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public void download(final DownloadInfo info) {
        // Requests without a URL or a target path are ignored. A path that is already queued or
        // running is also ignored, so a second request for the same file adds nothing while the
        // first is pending.
        if (info == null || info.getMediaPath() == null || info.getPath() == null
                || tasks.containsKey(info.getPath())) {
            return;
        }
        final FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                try {
                    transfer(info);
                } finally {
                    // Removing the entry in finally frees the path whether transfer returns or
                    // throws, so the same lesson can be downloaded again later.
                    tasks.remove(info.getPath());
                }
            }
        }, null);
        // The entry is added before the task reaches the executor. A task that finished at once
        // could otherwise remove its entry before it was added, leaving a stale entry that blocks
        // this path.
        tasks.put(info.getPath(), task);
        executor.execute(task);
    }

    private void transfer(DownloadInfo info) {
        setState(info, STATE_RUNNING);
        HttpURLConnection connection = null;
        try {
            File file = new File(info.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(info.getMediaPath()).openConnection();
            // An HTTP error status is turned into an IOException, so it ends in the same fail
            // state as a network error.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // cancel(true) from delete() or destroy() interrupts this thread. The flag is
                    // checked once per chunk read, and the download is then marked failed.
                    if (Thread.currentThread().isInterrupted()) {
                        setState(info, STATE_FAIL);
                        return;
                    }
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            // totalSize is the number of bytes actually written; for example, three full reads
            // plus 100 bytes gives 24676.
            info.setTotalSize(total);
            setState(info, STATE_DONE);
        } catch (IOException e) {
            Log.w(TAG, "download failed: " + info.getMediaPath(), e);
            setState(info, STATE_FAIL);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void setState(DownloadInfo info, int state) {
        info.setState(state);
        // A positive id means the row was saved before, so it is updated in place; otherwise
        // save() inserts a new row.
        if (info.getId() > 0) {
            info.update(info.getId());
        } else {
            info.save();
        }
    }

    /** Stops the lesson's download if it runs and drops its saved row. */
    public void delete(DownloadInfo info) {
        Future<?> task = tasks.remove(info.getPath());
        if (task != null) {
            task.cancel(true);
        }
        // Rows are found by the id of the info passed in, so only that lesson's saved row is
        // removed.
        List<DownloadInfo> rows = DataSupport.where("id = ?", String.valueOf(info.getId())).find(DownloadInfo.class);
        for (DownloadInfo row : rows) {
            row.delete();
        }
    }

    /** Stops every running download. */
    public void destroy() {
        for (Future<?> task : tasks.values()) {
            task.cancel(true);
        }
        tasks.clear();
    }
}
