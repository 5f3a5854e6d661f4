/*
 * Reads this app's versionName from the PackageManager.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * This app's package info.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not miss, but a miss yields an empty string
            // rather than null.
            return "";
        }
    }
}
