/*
 * Binds activity_set_password_layout, whose LinearLayout root contains an image, a nested
 * LinearLayout, two EditText fields and four TextViews. bind looks up the eight ids in order and
 * either returns a binding with all of them or throws, naming the first one missing. inflate
 * creates the tree, attaches it only when asked, and delegates to bind. The object holds only view
 * references and keeps no other state, so bind can rebuild it from the same root at any time.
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

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * A LinearLayout inside the root; getRoot returns the outer rootLayout, not this one.
   */
  @NonNull
  public final LinearLayout bindRow;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final EditText editAgainPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView pswAgainText;

  @NonNull
  public final TextView pswErrorText;

  @NonNull
  public final TextView pswText;

  /**
   * editAgainPwd comes before editPwd and both are EditText, so swapping those two arguments in
   * bind would still compile but bind each field to the other's view.
   */
  private SetPasswordBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout bindRow, @NonNull TextView bindText,
      @NonNull EditText editAgainPwd, @NonNull EditText editPwd,
      @NonNull TextView pswAgainText, @NonNull TextView pswErrorText,
      @NonNull TextView pswText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.bindRow = bindRow;
    this.bindText = bindText;
    this.editAgainPwd = editAgainPwd;
    this.editPwd = editPwd;
    this.pswAgainText = pswAgainText;
    this.pswErrorText = pswErrorText;
    this.pswText = pswText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves it naming the first view that was
    // not found.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.bind_ll;
      // Typed as LinearLayout, so a view with id bind_ll of another class fails with
      // ClassCastException at this assignment.
      LinearLayout bindRow = rootView.findViewById(id);
      if (bindRow == null) {
        break missingId;
      }

      id = R.id.bind_text;
      TextView bindText = rootView.findViewById(id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.edit_again_pwd;
      EditText editAgainPwd = rootView.findViewById(id);
      if (editAgainPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.psw_again_text;
      TextView pswAgainText = rootView.findViewById(id);
      if (pswAgainText == null) {
        break missingId;
      }

      id = R.id.psw_error_text;
      TextView pswErrorText = rootView.findViewById(id);
      if (pswErrorText == null) {
        break missingId;
      }

      id = R.id.psw_text;
      TextView pswText = rootView.findViewById(id);
      if (pswText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a LinearLayout
      // fails on this cast.
      return new SetPasswordBinding((LinearLayout) rootView, iconImage, bindRow, bindText,
          editAgainPwd, editPwd, pswAgainText, pswErrorText, pswText);
    }
    // For example, if only psw_text is missing, the seven earlier lookups succeed, id ends at
    // psw_text, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
