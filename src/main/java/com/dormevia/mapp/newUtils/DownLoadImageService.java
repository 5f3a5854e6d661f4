/*
 * Fetches the picture at url through Glide, writes it as a JPEG into the public Pictures folder,
 * asks the media scanner to index it, and then reports to the listener. It blocks on the Glide
 * request, so run must be called on a worker thread, and every callback fires on that same thread.
 * The listener gets either the success pair (bitmap, then file) or a single failure call, never
 * both.
 */
package com.dormevia.mapp.newUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

import listener.ImageDownloadListener;

/**
 * Runnable (start it on a worker thread): fetches a picture by URL with Glide, saves it as a JPEG in the
 * Pictures folder, tells the gallery about it and reports to the listener.
 */
public class DownLoadImageService implements Runnable {
    private final String url;
    private final Context context;
    private final ImageDownloadListener callBack;

    public DownLoadImageService(Context context, String url, ImageDownloadListener callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        File file = null;
        Bitmap bitmap = null;
        try {
            // submit().get() blocks until Glide has decoded the image, and Glide throws if this is
            // called on the main thread. A load error surfaces here as an exception, which leaves
            // bitmap null.
            bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            if (bitmap != null) {
                file = saveImageToGallery(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both values must be set: a bitmap that loaded but could not be written leaves file null
        // and counts as a failure.
        if (bitmap != null && file != null) {
            callBack.onDownloadSuccess(bitmap);
            callBack.onFileDownloaded(file);
        } else {
            callBack.onDownloadFailed();
        }
    }

    /**
     * The file is named after the current time in millis, for example 1712345678901.jpg, directly
     * under Pictures. Write errors propagate to run, which turns them into onDownloadFailed.
     */
    private File saveImageToGallery(Bitmap bmp) throws java.io.IOException {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
