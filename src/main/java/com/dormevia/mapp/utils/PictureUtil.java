/*
 * Decodes an image file in two passes. The first reads only its size, from which a whole-number
 * sample factor toward 480x800 is chosen. The second decodes the pixels at that reduced size.
 */
package com.dormevia.mapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture file scaled down to about 480x800 for upload.
 */
public class PictureUtil {

    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this pass decodeFile fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Must be reset, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // For a 3000x4000 photo: heightRatio is round(5.0) = 5 and widthRatio is round(6.25) =
            // 6, so the smaller, 5, is chosen.
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // Guards against a ratio that rounds to 0. For 500x100, widthRatio is 1 and heightRatio is
        // 0, so the minimum 0 becomes 1.
        return Math.max(inSampleSize, 1);
    }
}
