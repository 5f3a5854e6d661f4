/*
 * Binds activity_set_pwd, a password form under a LinearLayout root with two EditTexts and two
 * TextViews. Either inflate overload builds the tree and calls bind, which finds the four children
 * by id in order. If any is missing, bind throws with the first missing id's name; otherwise it
 * wraps the four views in a new binding.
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

import com.dormevia.mapp.R;

public final class SetPwdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView againVisibleText;

  /**
   * editLoginPwd and editPwdAgain are distinct views looked up from separate ids; this class does
   * not compare their contents.
   */
  @NonNull
  public final EditText editLoginPwd;

  @NonNull
  public final EditText editPwdAgain;

  @NonNull
  public final TextView newVisibleText;

  private SetPwdBinding(@NonNull LinearLayout root, @NonNull TextView againVisibleText,
      @NonNull EditText editLoginPwd, @NonNull EditText editPwdAgain,
      @NonNull TextView newVisibleText) {
    this.root = root;
    this.againVisibleText = againVisibleText;
    this.editLoginPwd = editLoginPwd;
    this.editPwdAgain = editPwdAgain;
    this.newVisibleText = newVisibleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookup order is again_visible_text, edit_login_pwd, edit_pwd_again, new_visible_text; the
    // first absent one in that sequence is the one the exception names.
    missingId: {
      id = R.id.again_visible_text;
      TextView againVisibleText = rootView.findViewById(R.id.again_visible_text);
      if (againVisibleText == null) {
        break missingId;
      }

      id = R.id.edit_login_pwd;
      EditText editLoginPwd = rootView.findViewById(R.id.edit_login_pwd);
      if (editLoginPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_again;
      EditText editPwdAgain = rootView.findViewById(R.id.edit_pwd_again);
      if (editPwdAgain == null) {
        break missingId;
      }

      id = R.id.new_visible_text;
      TextView newVisibleText = rootView.findViewById(R.id.new_visible_text);
      if (newVisibleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type, or this cast throws
      // ClassCastException.
      return new SetPwdBinding((LinearLayout) rootView, againVisibleText, editLoginPwd, editPwdAgain, newVisibleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached from parent even when attachToParent is true; addView below then attaches
    // it, so parent is required to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
