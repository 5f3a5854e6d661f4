/*
 * Shows toasts through the LitePal application context, so callers need no Context, and a static
 * switch can silence them all. Each method builds a Toast with the given text or string resource
 * and duration, shows it, and clears the static reference.
 */
package com.dormevia.mapp.utils;

import android.widget.Toast;

import org.litepal.LitePalApplication;

/**
 * Toast统一管理类
 */

public final class ToastUtils {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /**
     * The field is public and mutable: setting it to false makes every show method do nothing.
     */
    public static boolean isShow = true;

    private static Toast sToast;

    private ToastUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 短时间显示Toast
     */
    public static void showShort(CharSequence message) {
        try {
            if (isShow) {
                if (sToast == null) {
                    // LitePal must be set up before the first toast, because its application
                    // context is the one used here.
                    sToast = Toast.makeText(LitePalApplication.getContext(), message, LENGTH_SHORT);
                } else {
                    sToast.setText(message);
                }
                sToast.show();
                //销毁Toast
                sToast = null;
            }

        } catch (Exception e) {
            // Any exception, such as calling makeText from a thread without a Looper, is only
            // printed, so a failed toast never reaches the caller.
            e.printStackTrace();
        }
    }

    public static void showShort(int message) {
        try {
            if (isShow) {
                if (sToast == null) {
                    // message is a string resource id here, resolved by makeText.
                    sToast = Toast.makeText(LitePalApplication.getContext(), message, LENGTH_SHORT);
                } else {
                    sToast.setText(message);
                }
                sToast.show();
                //销毁Toast
                sToast = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(CharSequence message, int duration) {
        try {
            if (isShow) {
                if (sToast == null) {
                    sToast = Toast.makeText(LitePalApplication.getContext(), message, duration);
                } else {
                    sToast.setText(message);
                }
                sToast.show();
                // The field is cleared after every show, so the next call takes the makeText
                // branch and builds a new Toast.
                sToast = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void show(int message, int duration) {
        try {
            if (isShow) {
                if (sToast == null) {
                    sToast = Toast.makeText(LitePalApplication.getContext(), message, duration);
                } else {
                    sToast.setText(message);
                }
                sToast.show();
                sToast = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
