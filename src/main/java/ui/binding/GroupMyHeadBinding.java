/*
 * Binds the group_my_head_layout layout. inflate builds the tree and passes its root to bind. bind
 * finds three child views by id and takes the root RelativeLayout itself as loginContainer. If any
 * lookup fails, bind throws with that view's resource name; otherwise the binding holds all four
 * views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for group_my_head_layout.xml.
 */
public final class GroupMyHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final TextView loginShowText;

  /**
   * Not a child view. bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final TextView textLoginHint;

  private GroupMyHeadBinding(@NonNull RelativeLayout root, @NonNull ImageView loginImage,
      @NonNull TextView loginShowText, @NonNull RelativeLayout loginContainer,
      @NonNull TextView textLoginHint) {
    this.root = root;
    this.loginImage = loginImage;
    this.loginShowText = loginShowText;
    this.loginContainer = loginContainer;
    this.textLoginHint = textLoginHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root, not parent, which bind needs. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.group_my_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMyHeadBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Only image_login, login_show_text and text_login_hint are searched; a null from any of them
    // ends the block with id pointing at it.
    missingId: {
      id = R.id.image_login;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.login_show_text;
      TextView loginShowText = rootView.findViewById(id);
      if (loginShowText == null) {
        break missingId;
      }

      // The cast sits between lookups. If image_login is missing, that is reported first. If the
      // first two views are found but the root is not a RelativeLayout, ClassCastException is
      // thrown here instead.
      RelativeLayout loginContainer = (RelativeLayout) rootView;

      id = R.id.text_login_hint;
      TextView textLoginHint = rootView.findViewById(id);
      if (textLoginHint == null) {
        break missingId;
      }

      return new GroupMyHeadBinding((RelativeLayout) rootView, loginImage, loginShowText,
          loginContainer, textLoginHint);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
