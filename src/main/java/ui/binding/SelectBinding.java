/*
 * Binds activity_select, exposing its login and register Buttons and one TextView under a
 * LinearLayout root. Callers inflate through either overload or pass an existing root to bind.
 * bind checks the three ids in order and throws a NullPointerException with the first missing id's
 * resource name, so a returned binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSelectLogin;

  @NonNull
  public final Button btnSelectRegister;

  /**
   * Its id in the layout is tv_look_casual, which differs from the field name.
   */
  @NonNull
  public final TextView lookCasualText;

  private SelectBinding(@NonNull LinearLayout root, @NonNull Button btnSelectLogin,
      @NonNull Button btnSelectRegister, @NonNull TextView lookCasualText) {
    this.root = root;
    this.btnSelectLogin = btnSelectLogin;
    this.btnSelectRegister = btnSelectRegister;
    this.lookCasualText = lookCasualText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must set it as content or add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is performed by hand below, so passing a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run login, register, then tv_look_casual; a break at any of them carries that id to
    // the throw.
    missingId: {
      id = R.id.btn_select_login;
      Button btnSelectLogin = rootView.findViewById(id);
      if (btnSelectLogin == null) {
        break missingId;
      }

      id = R.id.btn_select_register;
      Button btnSelectRegister = rootView.findViewById(id);
      if (btnSelectRegister == null) {
        break missingId;
      }

      id = R.id.tv_look_casual;
      TextView lookCasualText = rootView.findViewById(id);
      if (lookCasualText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new SelectBinding((LinearLayout) rootView, btnSelectLogin, btnSelectRegister,
          lookCasualText);
    }
    // getResourceName turns the failed int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
