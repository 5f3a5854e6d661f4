package com.dormevia.mapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Centred toasts: a message, or the "saved" notice shown when a picture is being saved.
 */
public class CustomToastUtils {

    public static void ToastShow(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void ToastShowImg(Context context) {
        ToastShow(context, "图片已保存到相册");
    }
}
