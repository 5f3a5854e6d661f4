/*
 * Reports this app's version code from the PackageManager, and whether external storage is mounted
 * and how many bytes are free on it and on the data partition.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

/**
 * App version code and free storage.
 */
public class DeviceUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Zero stands for an unknown version when the lookup fails.
            return 0;
        }
    }

    public static boolean isSDCardAvailable() {
        // Only MEDIA_MOUNTED counts, so read-only or unmounted states answer false. Check this
        // before getSdAvailableMemory.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage. */
    public static long getSdAvailableMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // getAvailableBytes counts the space usable by apps, not the total free blocks.
        return stat.getAvailableBytes();
    }

    /** Free bytes on internal storage. */
    public static long getInAvailableMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
