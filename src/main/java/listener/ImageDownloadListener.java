package listener;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Result of a DownLoadImageService run: the picture was fetched, saved to a file, or failed.
 */
public interface ImageDownloadListener {

    void onDownloadSuccess(Bitmap bitmap);

    void onFileDownloaded(File file);

    void onDownloadFailed();
}
