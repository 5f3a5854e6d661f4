/*
 * Holds typed references to the views of the account_bind_dialog layout, whose root must be a
 * RelativeLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one absent. getRoot then
 * returns the root, ready to be placed in a window or dialog.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
/** 账号绑定弹窗 */
public final class AccountBindDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower RelativeLayout type.
   */
  @androidx.annotation.NonNull private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView bg;

  @androidx.annotation.NonNull
  public final ImageView gb;

  @androidx.annotation.NonNull
  public final TextView goBindImage;

  /**
   * Private so that only bind creates instances, which is why every field can be declared
   * non-null.
   */
  private AccountBindDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView bg, @androidx.annotation.NonNull ImageView gb,
      @androidx.annotation.NonNull TextView goBindImage) {
    this.rootView = rootView;
    this.bg = bg;
    this.gb = gb;
    this.goBindImage = goBindImage;
  }

  public static @androidx.annotation.NonNull AccountBindDialogBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found; for
    // example, if go_bind_image is absent, the message names that entry.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.gb;
      ImageView gb = rootView.findViewById(R.id.gb);
      if (gb == null) {
        break missingId;
      }

      id = R.id.go_bind_image;
      TextView goBindImage = rootView.findViewById(R.id.go_bind_image);
      if (goBindImage == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's RelativeLayout root; any other root type
      // throws ClassCastException here.
      return new AccountBindDialogBinding((RelativeLayout) rootView, bg, gb, goBindImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull AccountBindDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @androidx.annotation.NonNull AccountBindDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.account_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull RelativeLayout getRoot() {
    return rootView;
  }
}
