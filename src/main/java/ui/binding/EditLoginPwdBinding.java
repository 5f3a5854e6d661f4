/*
 * Wraps the edit_login_pwd layout and exposes an EditText and a TextView under its LinearLayout
 * root. inflate creates the tree and hands it to bind. bind resolves both children in order and
 * throws a NullPointerException naming the first id it cannot find. Assignment happens only in the
 * private constructor, so instances come only from bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class EditLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final TextView pwdVisibleText;

  private EditLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText pwdEditText,
      @NonNull TextView pwdVisibleText) {
    this.rootView = rootView;
    this.pwdEditText = pwdEditText;
    this.pwdVisibleText = pwdVisibleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The view joins parent below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_login_pwd;
      EditText pwdEditText = (EditText) rootView.findViewById(id);
      if (pwdEditText == null) {
        break missingId;
      }

      // If edit_login_pwd was absent, this line is never reached, so only the first missing view
      // is reported.
      id = R.id.psw_visible_text;
      TextView pwdVisibleText = (TextView) rootView.findViewById(id);
      if (pwdVisibleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new EditLoginPwdBinding((LinearLayout) rootView, pwdEditText, pwdVisibleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
