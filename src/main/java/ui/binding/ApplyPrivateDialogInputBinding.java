/*
 * Holds typed references to one dialog input layout: its LinearLayout root and eleven children,
 * namely four EditText fields, an icon for each of them, a close image and two text controls. The
 * two inflate methods build the view tree, attach it to a parent only when asked, and then pass it
 * to bind. bind can also be called directly on a root that is already inflated. It finds every
 * child by id in a fixed order and builds the holder only when all of them are present; otherwise
 * it throws.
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

/**
 * View binding for {@link R.layout#apply_private_dialog_input_layout}.
 */
public final class ApplyPrivateDialogInputBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, which is the ViewBinding contract method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final TextView commitText;

  /**
   * The four EditText fields hold the user's input. bind rejects any missing view, so none of them
   * is ever null once a binding exists.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ApplyPrivateDialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView codeIcon, @NonNull TextView commitText,
      @NonNull EditText codeInput, @NonNull EditText emailInput, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull ImageView emailIcon, @NonNull TextView getCodeText,
      @NonNull ImageView nameIcon, @NonNull ImageView phoneIcon) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeIcon = codeIcon;
    this.commitText = commitText;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailIcon = emailIcon;
    this.getCodeText = getCodeText;
    this.nameIcon = nameIcon;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPrivateDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPrivateDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching always happens in the step below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_private_dialog_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPrivateDialogInputBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id first and then searches rootView and its descendants. The first null
      // result breaks out, so only the earliest missing view is reported. For example, if
      // close_image and code_icon exist but commit_text does not, the exception names commit_text
      // and no later id is checked.
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = rootView.findViewById(id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.name_icon;
      ImageView nameIcon = rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ApplyPrivateDialogInputBinding((LinearLayout) rootView, closeImage, codeIcon,
          commitText, codeInput, emailInput, nameInput, phoneInput, emailIcon, getCodeText, nameIcon,
          phoneIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
