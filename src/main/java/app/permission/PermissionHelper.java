/*
 * Decides, for PersonalInfoActivity's photo feature, between taking the photo, showing a rationale
 * and asking the system, and later reads the system's answer back. requestPermissions starts the
 * flow; the activity must pass its request results to onPermissionResult, which reacts only to
 * REQUEST_TAKEPHOTO. The rationale path hands the activity a TakePhotoRequest whose proceed asks
 * the system with the same code and whose cancel counts as a denial.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dormevia.mapp.activity.my.PersonalInfoActivity;

import permissions.dispatcher.PermissionRequest;

/**
 * The permission dispatcher of PersonalInfoActivity's @RuntimePermissions methods: the camera and
 * storage permissions lead to takePhoto when granted, to the rationale, the denied or the
 * never-ask-again handler otherwise.
 */
public final class PermissionHelper {
    private static final int REQUEST_TAKEPHOTO = 0;
    /**
     * All three must be granted; one missing permission counts as not granted.
     */
    private static final String[] PERMISSION_TAKEPHOTO = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    public static void requestPermissions(PersonalInfoActivity target) {
        if (hasSelfPermissions(target)) {
            target.takePhoto();
        } else if (shouldShowRationale(target)) {
            target.showPermissionRationale(new TakePhotoRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    public static void onPermissionResult(PersonalInfoActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_TAKEPHOTO) {
            return;
        }
        // An empty result, as when the request is interrupted, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            target.takePhoto();
        } else if (!shouldShowRationale(target)) {
            target.onPermissionNeverAskAgain();
        } else {
            target.onPermissionDenied();
        }
    }

    private static boolean hasSelfPermissions(PersonalInfoActivity target) {
        for (String permission : PERMISSION_TAKEPHOTO) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any one of the permissions wants a rationale.
     */
    private static boolean shouldShowRationale(PersonalInfoActivity target) {
        for (String permission : PERMISSION_TAKEPHOTO) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(target, permission)) {
                return true;
            }
        }
        return false;
    }

    private static final class TakePhotoRequest implements PermissionRequest {
        private final PersonalInfoActivity target;

        private TakePhotoRequest(PersonalInfoActivity target) {
            this.target = target;
        }

        @Override
        public void proceed() {
            // Uses the same request code, so the answer arrives in onPermissionResult.
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }

        @Override
        public void cancel() {
            target.onPermissionDenied();
        }
    }
}
