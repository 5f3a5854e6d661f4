/*
 * Binds a phone-entry row rooted at a LinearLayout: a delete icon, an EditText and a TextView are
 * looked up by id and kept as final fields. The inflate overloads inflate edit_login_phone and
 * pass its root to bind, which checks the three lookups in order and throws on the first one not
 * found, so a returned binding always has all three views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class EditLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteLoginPhoneImage;

  /**
   * Found under R.id.edit_login_phone; the field name and the id differ, so searches for this view
   * must use the id.
   */
  @NonNull
  public final EditText loginPhoneEdit;

  /**
   * Found under R.id.get_code_text, not an id matching the field name.
   */
  @NonNull
  public final TextView sendCodeText;

  private EditLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteLoginPhoneImage, @NonNull EditText loginPhoneEdit,
      @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.deleteLoginPhoneImage = deleteLoginPhoneImage;
    this.loginPhoneEdit = loginPhoneEdit;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoginPhoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.delete_login_phone_image;
      ImageView deleteLoginPhoneImage = (ImageView) rootView.findViewById(id);
      if (deleteLoginPhoneImage == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      EditText loginPhoneEdit = (EditText) rootView.findViewById(id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView sendCodeText = (TextView) rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      return new EditLoginPhoneBinding((LinearLayout) rootView, deleteLoginPhoneImage,
          loginPhoneEdit, sendCodeText);
    }
    // For example, if only get_code_text is missing, the first two lookups succeed and id still
    // holds get_code_text, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
