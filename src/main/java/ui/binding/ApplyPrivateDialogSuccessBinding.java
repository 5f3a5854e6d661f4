/*
 * Binds the apply_private_dialog_success_layout layout. inflate builds the tree and passes its
 * root to bind. bind finds the close image and the commit text by id and fails with the name of
 * the first one missing. The root must be a LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for apply_private_dialog_success_layout.xml.
 */
public final class ApplyPrivateDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView commitText;

  private ApplyPrivateDialogSuccessBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeImage, @NonNull TextView commitText) {
    this.root = root;
    this.closeImage = closeImage;
    this.commitText = commitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplyPrivateDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPrivateDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, which bind needs. The
    // optional attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.apply_private_dialog_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPrivateDialogSuccessBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first null, and close_image is checked before commit_text, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView is some other view type.
      return new ApplyPrivateDialogSuccessBinding((LinearLayout) rootView, closeImage, commitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
