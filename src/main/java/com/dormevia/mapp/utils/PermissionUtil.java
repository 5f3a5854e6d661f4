package com.dormevia.mapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permissions by name: asks for those not yet granted and sorts the result into granted,
 * denied (may be asked again) and forbidden ("don't ask again").
 */
public class PermissionUtil {

    public interface OnPermissionsListener {
        void onPermissionsSucceed();

        void onPermissionsDenied(String[] permissions, int[] grantResults, ArrayList<String> deniedPermissionList);

        void onPermissionsForbidden(String[] permissions, int[] grantResults, ArrayList<String> forbiddenPermissionList);

        void onPermissionsOwned();
    }

    public static void requestByPermissionName(Activity activity, String[] permissions, int requestCode,
                                               OnPermissionsListener listener) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionsOwned();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Forbidden permissions are reported before denied ones, unless checkForbidden is false, when
     * every refused permission counts as denied.
     */
    public static void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults,
                                                  OnPermissionsListener listener, boolean checkForbidden) {
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> forbidden = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (checkForbidden && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    forbidden.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }
        if (!forbidden.isEmpty()) {
            listener.onPermissionsForbidden(permissions, grantResults, forbidden);
        } else if (!denied.isEmpty()) {
            listener.onPermissionsDenied(permissions, grantResults, denied);
        } else {
            listener.onPermissionsSucceed();
        }
    }
}
