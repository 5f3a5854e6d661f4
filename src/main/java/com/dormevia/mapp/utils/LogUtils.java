/*
 * Writes to android.util.Log at info, debug or error level, but only while the shared isDebug flag
 * is true. The one-argument overloads use the fixed tag "mapp".
 */
package com.dormevia.mapp.utils;

import android.util.Log;

/**
 * Log output, written only while isDebug is set.
 */
public class LogUtils {
    private static final String TAG = "mapp";
    /**
     * Public and mutable, and false by default, so nothing is logged until some code sets it.
     */
    public static boolean isDebug = false;

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, msg);
    }
}
