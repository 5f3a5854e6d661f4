/*
 * Binds the bind-commit dialog layout, whose RelativeLayout root contains a background layout, a
 * centered LinearLayout, an image and two text views. The inflate overloads build the tree from
 * wx_bind_commit_dialog and feed it to bind. bind looks up the five views in order and constructs
 * the binding only when every one is present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class WxBindCommitDialogBinding implements ViewBinding {
  /**
   * root is the view passed to bind, while bgLayout comes from a separate lookup of the bg id
   * within that tree.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView gbImage;

  @NonNull
  public final TextView goBindText;

  @NonNull
  public final TextView mobileText;

  private WxBindCommitDialogBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bgLayout, @NonNull LinearLayout centerLayout,
      @NonNull ImageView gbImage, @NonNull TextView goBindText, @NonNull TextView mobileText) {
    this.root = root;
    this.bgLayout = bgLayout;
    this.centerLayout = centerLayout;
    this.gbImage = gbImage;
    this.goBindText = goBindText;
    this.mobileText = mobileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WxBindCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxBindCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_bind_commit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxBindCommitDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout bgLayout = (RelativeLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLayout = (LinearLayout) rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.gb;
      ImageView gbImage = (ImageView) rootView.findViewById(id);
      if (gbImage == null) {
        break missingId;
      }

      id = R.id.go_bind_text;
      TextView goBindText = (TextView) rootView.findViewById(id);
      if (goBindText == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = (TextView) rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      return new WxBindCommitDialogBinding((RelativeLayout) rootView, bgLayout, centerLayout,
          gbImage, goBindText, mobileText);
    }
    // Reached only through a break; id then holds the first failed lookup, for example R.id.gb
    // when bg and center_ll were found but gb was not, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
