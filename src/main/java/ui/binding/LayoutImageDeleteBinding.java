/*
 * Binds the image-delete layout, a FrameLayout root holding two ImageViews, to typed fields.
 * inflate produces the tree and passes it to bind, which checks for both images before
 * constructing the binding. Unlike the other fields, container is not looked up by id; it is the
 * root view itself, so container and getRoot() return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LayoutImageDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgShowCancel;

  @NonNull
  public final ImageView imgShowSelect;

  private LayoutImageDeleteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgShowCancel, @NonNull ImageView imgShowSelect) {
    this.rootView = rootView;
    this.container = container;
    this.imgShowCancel = imgShowCancel;
    this.imgShowSelect = imgShowSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for LayoutParams; the view is attached below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageDeleteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // No findViewById here: the root itself is the container, so this step cannot report a
      // missing view and instead throws ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.img_show_cancel;
      ImageView imgShowCancel = rootView.findViewById(id);
      if (imgShowCancel == null) {
        break missingId;
      }

      id = R.id.img_show_select;
      ImageView imgShowSelect = rootView.findViewById(id);
      if (imgShowSelect == null) {
        break missingId;
      }

      return new LayoutImageDeleteBinding((FrameLayout) rootView, container, imgShowCancel,
          imgShowSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
