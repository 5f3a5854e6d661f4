/*
 * Downloads a document over HTTP into FileUtils.BASE_FILE_PATH while a non-cancelable progress
 * dialog is shown. showDownloadDialog runs on the main thread and starts a worker thread that runs
 * download. Progress updates and the final toast are posted back through a main-looper Handler. A
 * file already present under the target name is not fetched again, and the data is written to a
 * ".part" file that is renamed only when the transfer ends.
 */
package com.dormevia.mapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a document into FileUtils.BASE_FILE_PATH behind a progress dialog. A file that is already
 * there is not fetched again.
 */
public class DownloadDialogUtils {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadDialogUtils(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new instance bound to the given context, and nothing is shared between
     * downloads.
     */
    public static DownloadDialogUtils getInstance(Context context) {
        return new DownloadDialogUtils(context);
    }

    /** filePath is the document URL, fileName its local name, position its row in the list. */
    public void showDownloadDialog(final String filePath, final String fileName, final int position) {
        final File target = new File(FileUtils.BASE_FILE_PATH, fileName);
        // The check is by name only. Because partial data never sits under this name, any existing
        // file is a finished download.
        if (target.exists()) {
            Toast.makeText(context, "文件已下载：" + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("正在下载")
                .setMessage(fileName)
                .setView(progressBar)
                .setCancelable(false)
                .create();
        dialog.show();
        // Network I/O must stay off the main thread. The result is posted back, and the dialog is
        // dismissed only if it is still showing.
        new Thread(() -> {
            boolean ok = download(filePath, target, progressBar);
            handler.post(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(context, ok ? "下载完成：" + target.getAbsolutePath() : "下载失败",
                        Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    private boolean download(String url, File target, final ProgressBar progressBar) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Writing to a ".part" sibling keeps an interrupted download from appearing under the
        // final name.
        File part = new File(target.getPath() + ".part");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length, and then the bar simply does not move.
            int total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // done is a long so done*100 cannot overflow: 4,096 of 8,192 bytes gives
                        // 50.
                        final int percent = (int) (done * 100 / total);
                        handler.post(() -> progressBar.setProgress(percent));
                    }
                }
            } finally {
                conn.disconnect();
            }
            // A failed rename reports the download as failed, since the target name was never
            // created.
            return part.renameTo(target);
        } catch (Exception e) {
            // Any error, including HTTP error statuses that make getInputStream throw, discards
            // the partial file.
            part.delete();
            return false;
        }
    }
}
