/*
 * Drives the READ_CONTACTS runtime permission for ContactsActivity. requestContactsPermission does
 * one of three things: it loads contacts, shows the activity's rationale dialog, or asks the
 * system using request code 1. The activity must pass its permission result to
 * handlePermissionResult to finish the flow. ContactsPermissionRequest goes to the rationale
 * dialog so that its proceed and cancel buttons either make the same request or report a denial.
 */
package contactspermission;

import android.Manifest;

import androidx.annotation.NonNull;

import com.dormevia.mapp.activity.group.ContactsActivity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class ContactsPermissions {
  /**
   * handlePermissionResult ignores results that carry any other code, so the requests made here
   * and in proceed must use this value.
   */
  private static final int REQUEST_CODE = 1;

  private static final String[] PERMISSIONS =
      new String[] {Manifest.permission.READ_CONTACTS};

  private ContactsPermissions() {}

  public static String[] getPermissions() {
    return PERMISSIONS;
  }

  public static void requestContactsPermission(@NonNull ContactsActivity activity) {
    // If hasSelfPermissions passes, contacts load at once. Otherwise shouldShowRequestPermissionRationale decides between the rationale dialog
    // and a direct request.
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
      activity.loadContacts();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
        activity.showRationaleDialog(new ContactsPermissionRequest(activity));
      } else {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
      }
    }
  }

  public static void handlePermissionResult(@NonNull ContactsActivity activity,
                                            int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_CODE) {

      if (PermissionUtils.verifyPermissions(grantResults)) {
        activity.loadContacts();
      } else {
        // A denial where shouldShowRequestPermissionRationale no longer passes is reported as never-ask-again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
          activity.onContactsNeverAskAgain();
        } else {
          activity.onContactsPermissionDenied();
        }
      }
    }
  }

  public static final class ContactsPermissionRequest implements PermissionRequest {

    /**
     * Held weakly so a pending rationale dialog does not keep a finished activity alive; proceed
     * and cancel do nothing once the reference has been cleared.
     */
    private final WeakReference<ContactsActivity> activityRef;

    @Override
    public void proceed() {
      ContactsActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE);
    }

    @Override
    public void cancel() {
      ContactsActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onContactsPermissionDenied();
    }

    /**
     * Private, so instances come only from requestContactsPermission.
     */
    private ContactsPermissionRequest(@NonNull ContactsActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }
  }
}
