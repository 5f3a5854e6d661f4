/*
 * Runs the fine-location runtime permission flow for CityFriendFragment. checkAndRequestLocation
 * calls the grant method when the permission is held, shows the rationale with a
 * PermissionRequester, or requests the permission directly. onPermissionsResult then passes the
 * system's answer to the fragment's grant, denial or permanent-denial method. Both the direct
 * request and the requester use request code 0, and results with any other code are ignored.
 */
package app.social;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 位置信息请求权限工具类
 */
public final class LocationPermissionHelper {

    private static final int LOCATION_REQUEST_CODE = 0;
    /**
     * Only fine location is requested. getLocationPermissions returns this same array.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION};

    private LocationPermissionHelper() {}

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public static void onPermissionsResult(@NonNull CityFriendFragment target, int requestCode, int[] grantResults) {
        if (requestCode != LOCATION_REQUEST_CODE) {
            return;
        }
        // Order matters. A grant is checked first. Permanent denial is chosen only when the rationale check
        // returns false for the fragment.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.onLocationPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.onLocationPermissionDeniedPermanently();
        } else {
            target.onLocationPermissionDenied();
        }
    }

    /**
     * Example: the permission is missing and the rationale check is false, as on a first request,
     * so the request is sent without a dialog.
     */
    public static void checkAndRequestLocation(@NonNull CityFriendFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), LOCATION_PERMISSIONS)) {
            target.onLocationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionHelper.PermissionRequester(target));
        } else {
            target.requestPermissions(LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }

    public static final class PermissionRequester implements PermissionRequest {
        /**
         * The fragment is held weakly, so a rationale dialog that outlives the fragment does not
         * keep it alive. proceed and cancel do nothing once the fragment is gone.
         */
        private final WeakReference<CityFriendFragment> weakTarget;

        private PermissionRequester(@NonNull CityFriendFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CityFriendFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(LocationPermissionHelper.getLocationPermissions(), LOCATION_REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
            CityFriendFragment target = this.weakTarget.get();
            if (target != null) {
                target.onLocationPermissionDenied();
            }
        }
    }
}
