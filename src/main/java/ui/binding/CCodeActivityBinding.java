/*
 * Wraps the views of the activity_c_code_layout layout in typed final fields, so callers reach the
 * image, the SecurityCodeView and the two text views without their own lookups. Callers get an
 * instance from either inflate overload or from bind on a root that is already inflated. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. Once
 * built, the object only holds fixed references and does no further work.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.SecurityCodeView;

public final class CCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView securityImage;

  @NonNull
  public final SecurityCodeView editSecurityCode;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCode;

  private CCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView securityImage,
      @NonNull SecurityCodeView editSecurityCode, @NonNull TextView phoneText,
      @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.securityImage = securityImage;
    this.editSecurityCode = editSecurityCode;
    this.phoneText = phoneText;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while leaving attachment to the step below; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_c_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CCodeActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null leaves this block early and skips the constructor, so the first
    // absent view in the order shown is the one reported.
    missingId: {
      id = R.id.security_image;
      ImageView securityImage = rootView.findViewById(id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.edit_security_code;
      SecurityCodeView editSecurityCode = rootView.findViewById(id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CCodeActivityBinding((LinearLayout) rootView, securityImage, editSecurityCode,
          phoneText, sendCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
