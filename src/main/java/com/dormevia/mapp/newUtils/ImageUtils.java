/*
 * Writes a bitmap as a full-quality JPEG into Pictures/<folder> under a millisecond timestamp
 * name, then broadcasts a media-scan request so the gallery picks it up, answering whether the
 * file was written.
 */
package com.dormevia.mapp.newUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG in Pictures/&lt;folder&gt; and tells the gallery.
 */
public class ImageUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bmp, String folder) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        // Fails early only when the folder is missing and cannot be created. An existing folder
        // skips mkdirs.
        if (!appDir.exists() && !appDir.mkdirs()) {
            return false;
        }
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return false;
        }
        // Reached only after the stream closed without an IOException, so the scanner is never
        // pointed at a half-written file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
