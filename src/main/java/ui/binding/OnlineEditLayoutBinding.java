/*
 * Binds the class_online_edit_layout views under a RelativeLayout root: a commit TextView, an
 * EditText with an ImageView and a divider View, and a LinearLayout. bind resolves these five
 * children by id in order and throws a NullPointerException naming the first missing one. The
 * contentRoot field is not looked up; it is the root view itself, so contentRoot and getRoot()
 * return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OnlineEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView onlineCommitText;

  @NonNull
  public final EditText qqEdit;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final View qqLine;

  @NonNull
  public final LinearLayout topLayout;

  private OnlineEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView onlineCommitText,
      @NonNull EditText qqEdit, @NonNull ImageView qqImage, @NonNull View qqLine,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.onlineCommitText = onlineCommitText;
    this.qqEdit = qqEdit;
    this.qqImage = qqImage;
    this.qqLine = qqLine;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root and not the parent, which the casts in bind rely
    // on.
    View root = inflater.inflate(R.layout.class_online_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here. A null root passes the cast but fails at the first findViewById.
      RelativeLayout contentRoot = (RelativeLayout) rootView;
      id = R.id.online_commit_text;
      TextView onlineCommitText = rootView.findViewById(id);
      if (onlineCommitText == null) {
        break missingId;
      }

      id = R.id.qq_edit;
      EditText qqEdit = rootView.findViewById(id);
      if (qqEdit == null) {
        break missingId;
      }

      id = R.id.qq_image;
      ImageView qqImage = rootView.findViewById(id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.qq_line;
      View qqLine = rootView.findViewById(id);
      if (qqLine == null) {
        break missingId;
      }

      // The field topLayout is bound to the top_ll id; the two names differ, so search for the id
      // when editing the layout.
      id = R.id.top_ll;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentRoot.
      return new OnlineEditLayoutBinding((RelativeLayout) rootView, contentRoot, onlineCommitText,
          qqEdit, qqImage, qqLine, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
