/*
 * Wraps the activity_reset_pwd layout: three EditText fields and a TextView under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the four ids in the
 * order first_pwd_edit, old_pwd_edit, reset_pwd_text, second_pwd_edit. It aborts on the first
 * absent id with that id's resource name; otherwise it constructs the holder.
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

public final class ResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field holds the live view, so reading its text gives whatever is currently
   * typed, not a value captured when bind ran.
   */
  @NonNull
  public final EditText firstPwdEdit;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final TextView resetPwdText;

  @NonNull
  public final EditText secondPwdEdit;

  private ResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText firstPwdEdit,
      @NonNull EditText oldPwdEdit, @NonNull TextView resetPwdText,
      @NonNull EditText secondPwdEdit) {
    this.rootView = rootView;
    this.firstPwdEdit = firstPwdEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.resetPwdText = resetPwdText;
    this.secondPwdEdit = secondPwdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.first_pwd_edit;
      EditText firstPwdEdit = rootView.findViewById(id);
      if (firstPwdEdit == null) {
        break missingId;
      }

      id = R.id.old_pwd_edit;
      EditText oldPwdEdit = rootView.findViewById(id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.reset_pwd_text;
      TextView resetPwdText = rootView.findViewById(id);
      if (resetPwdText == null) {
        break missingId;
      }

      id = R.id.second_pwd_edit;
      EditText secondPwdEdit = rootView.findViewById(id);
      if (secondPwdEdit == null) {
        break missingId;
      }

      // Three EditText arguments share a type, so swapping them would still compile; this order
      // matches the constructor's parameters.
      return new ResetPwdBinding((LinearLayout) rootView, firstPwdEdit, oldPwdEdit, resetPwdText,
          secondPwdEdit);
    }
    // Reached only through a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
