/*
 * Converts between Bitmap objects and Base64 text of their JPEG bytes, and can decode an image
 * file. Both conversions re-encode the image as JPEG at quality 100.
 */
package com.dormevia.mapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReadImgToBinary {
    
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT breaks the output into lines, so the string contains newline characters.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static void base64ToBitmap(String imgStr, String imgPath, String fiename) {
        // base64转文件保存在imgPath中
        byte[] data = Base64.decode(imgStr, Base64.DEFAULT);
        // decodeByteArray gives null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The output file is imgPath resolved under /sdcard/.
        File file = new File("/sdcard/", imgPath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns without writing anything.
            return;
        }
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the file cannot be decoded or decoding throws.
     */
    private static Bitmap readBitmap(String fileName) {
        try {
            return BitmapFactory.decodeFile(fileName);
        } catch (Exception e) {
            return null;
        }
    }
}
