/*
 * Downloads on AsyncTask's background thread and resumes a partial file with an HTTP Range
 * request. doInBackground returns a status code and publishes percentages, which onProgressUpdate
 * forwards only when they grow. onPostExecute or onCancelled then reports the result to the
 * listener on the main thread.
 */
package updater;

import android.os.AsyncTask;

import com.dormevia.mapp.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at the given URL to FileUtils.BASE_APK_PATH under the URL's file name, going on
 * from a part already there, and reports progress and the outcome to the listener.
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, Integer> {

    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_CANCELED = 3;

    private final ApkDownloadListener listener;
    private int lastProgress;

    public ApkDownloadTask(ApkDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        // The name is the URL from its last slash onward, slash included; for example,
        // ".../app.apk" gives BASE_APK_PATH + "/app.apk".
        File file = new File(FileUtils.BASE_APK_PATH + downloadUrl.substring(downloadUrl.lastIndexOf("/")));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // These are the bytes already on disk from an earlier run; the request asks only for what
        // follows them.
        long downloadedLength = file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (downloadedLength > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloadedLength + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                // A 416 answer to the range request is taken to mean the file is already complete;
                // any other error status fails.
                return code == 416 ? TYPE_SUCCESS : TYPE_FAILED;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                // Any answer other than 206 carries the whole file, so writing starts over from
                // byte 0.
                downloadedLength = 0;
            }
            long contentLength = connection.getContentLengthLong();
            // An unknown length (-1) leaves total at -1 and suppresses progress reports. For
            // example, 400 bytes kept plus 600 sent makes a total of 1000.
            long total = contentLength >= 0 ? downloadedLength + contentLength : -1;
            try (InputStream is = connection.getInputStream();
                 RandomAccessFile savedFile = new RandomAccessFile(file, "rw")) {
                // Trimming the file to the kept bytes means a restart from 0 leaves no stale tail
                // behind.
                savedFile.setLength(downloadedLength);
                savedFile.seek(downloadedLength);
                byte[] b = new byte[8192];
                long done = downloadedLength;
                int len;
                while ((len = is.read(b)) != -1) {
                    if (isCancelled()) {
                        return TYPE_CANCELED;
                    }
                    savedFile.write(b, 0, len);
                    done += len;
                    if (total > 0) {
                        // With a total of 1000 and 500 bytes done, this publishes 50; the long
                        // product avoids int overflow on large files.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return TYPE_SUCCESS;
        } catch (IOException e) {
            e.printStackTrace();
            return TYPE_FAILED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Repeated or smaller values are dropped, so the listener sees only rising percentages.
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
        }
    }

    @Override
    protected void onCancelled(Integer status) {
        // AsyncTask calls this instead of onPostExecute once the task has been cancelled.
        listener.onCanceled();
    }
}
