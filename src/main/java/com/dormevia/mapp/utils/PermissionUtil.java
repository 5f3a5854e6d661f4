/*
 * Asks for runtime permissions and sorts the user's answer into callbacks. requestByPermissionName
 * asks only for permissions not yet held. If every permission is already held, it calls
 * onPermissionsOwned at once. Otherwise the answer arrives in the activity's
 * onRequestPermissionsResult, which has to pass it on to onRequestPermissionsResult here, together
 * with a listener. That method reports exactly one outcome: denied, forbidden or succeeded.
 */
package com.dormevia.mapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permission requests. The result is sorted into granted, denied (may ask again) and
 * forbidden ("don't ask again") and reported to an OnPermissionsListener.
 */
public class PermissionUtil {

    public interface OnPermissionsListener {
        /** Every permission was already granted, so nothing was asked. */
        void onPermissionsOwned();

        /** The user granted every permission asked. */
        void onPermissionsSucceed();

        /**
         * Called with the full result arrays and the refused permissions that may still be asked
         * for again.
         */
        void onPermissionsDenied(String[] permissions, int[] grantResults, ArrayList<String> deniedList);

        /**
         * Called only when no permission fell into the denied list, with those refused under
         * "don't ask again".
         */
        void onPermissionsForbidden(String[] permissions, int[] grantResults, ArrayList<String> forbiddenList);
    }

    public static void requestByPermissionName(Activity activity, String[] permissions, int requestCode,
                                               OnPermissionsListener listener) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Each permission is checked on its own, so the dialog lists only those still missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionsOwned();
            }
            return;
        }
        // The array sent holds the missing subset, so the result arrays cover only that subset.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Sorts the result. With forbiddenAsDenied, a "don't ask again" permission is reported as denied.
     */
    public static void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults,
                                                  OnPermissionsListener listener, boolean forbiddenAsDenied) {
        // Without a listener there is nobody to report to, so no sorting is done.
        if (listener == null) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> forbidden = new ArrayList<>();
        // Stops at the shorter array. With empty arrays both lists stay empty and
        // onPermissionsSucceed is called.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            // shouldShowRequestPermissionRationale is false once the user has chosen "don't ask
            // again", so such a permission goes to forbidden unless forbiddenAsDenied is set.
            if (forbiddenAsDenied || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                denied.add(permissions[i]);
            } else {
                forbidden.add(permissions[i]);
            }
        }
        // Denied takes priority. If CAMERA is denied and STORAGE forbidden, only
        // onPermissionsDenied is called, with [CAMERA].
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(permissions, grantResults, denied);
        } else if (!forbidden.isEmpty()) {
            listener.onPermissionsForbidden(permissions, grantResults, forbidden);
        } else {
            listener.onPermissionsSucceed();
        }
    }
}
