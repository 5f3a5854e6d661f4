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

    /** Writes the bitmap as a JPEG named fileName under the download folder; answers its path. */
    public static String saveBitToSD(Bitmap bitmap, String fileName) {
        File dir = new File(FileUtils.BASE_FILE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
