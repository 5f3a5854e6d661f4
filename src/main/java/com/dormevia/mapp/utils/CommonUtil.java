package com.dormevia.mapp.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves picked pictures as compressed JPEGs before upload.
 */
public class CommonUtil {
    private static final CommonUtil INSTANCE = new CommonUtil();

    public static CommonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the bitmap as a JPEG named fileName under the download folder; answers its path. A file
     * that could not be written whole is deleted, so an upload of that path fails instead of sending it.
     */
    public static String saveBitToSD(Bitmap bitmap, String fileName) {
        File dir = new File(FileUtils.BASE_FILE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                throw new IOException("JPEG compress failed: " + file.getAbsolutePath());
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file.getAbsolutePath();
    }
}
