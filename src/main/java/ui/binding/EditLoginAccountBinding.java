/*
 * Binds an image view and an editable text field inside a LinearLayout root. inflate builds the
 * tree from its layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * resolves both children by ID and throws on the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class EditLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAccountImage;

  @NonNull
  public final EditText editLoginAccount;

  private EditLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAccountImage, @NonNull EditText editLoginAccount) {
    this.rootView = rootView;
    this.deleteAccountImage = deleteAccountImage;
    this.editLoginAccount = editLoginAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards with addView, and the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.edit_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoginAccountBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_account_image;
      ImageView deleteAccountImage = rootView.findViewById(id);
      if (deleteAccountImage == null) {
        break missingId;
      }

      // Checked after the image, so when both children are absent the message names the image's ID
      // rather than this one.
      id = R.id.edit_login_account;
      EditText editLoginAccount = rootView.findViewById(id);
      if (editLoginAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new EditLoginAccountBinding((LinearLayout) rootView, deleteAccountImage,
          editLoginAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
