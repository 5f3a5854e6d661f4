/*
 * Reports whether the app holds a permission. From Android M it calls Context.checkSelfPermission
 * through reflection and treats any reflection failure as not granted; on older versions it asks
 * PackageManager about the app's own package.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class UmengUtils {

    /**
     * 检查权限
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", new Class[]{String.class});
                // The reflective call returns an Integer, which is unboxed and compared with
                // PERMISSION_GRANTED, that is 0.
                int rest = (Integer) method.invoke(context, permission);
                result = rest == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }
}
