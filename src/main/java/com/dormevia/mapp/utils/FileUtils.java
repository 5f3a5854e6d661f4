package com.dormevia.mapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Download folders on external storage, file-size text and content-Uri helpers.
 */
public class FileUtils {
    /** Downloaded lessons and documents; ends with a separator. */
    public static final String BASE_FILE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/mapp/download/";
    /** Downloaded update packages; ends without a separator (a "/name.apk" is appended). */
    public static final String BASE_APK_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/mapp/apk";

    /** True when external storage is mounted; otherwise tells the user and answers false. */
    public static boolean haseSD(String filePath, String fileName, Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        Toast.makeText(context, "请插入SD卡", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** True when the document named fileName is already in the download folder. */
    public static boolean fileDownloaded(String filePath, String fileName, Context context) {
        return fileName != null && new File(BASE_FILE_PATH, fileName).exists();
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        return df.format((double) size / (1024 * 1024 * 1024)) + "GB";
    }

    /** Lets every app that can handle the intent read and write the Uri. */
    public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
        List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfos) {
            context.grantUriPermission(info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /** The file path of a file: or content: Uri, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }
}
