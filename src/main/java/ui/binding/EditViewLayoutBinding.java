/*
 * Holds the three ImageViews and the edit RelativeLayout of edit_view_layout, plus its
 * LinearLayout root, as final fields. bind finds the four child views by id, reuses the root
 * itself for contentLayout, and throws on the first absent id. inflate only creates the tree and
 * passes it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class EditViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView shareImage;

  private EditViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionImage, @NonNull RelativeLayout editLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageFace,
      @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.editLayout = editLayout;
    this.contentLayout = contentLayout;
    this.imageFace = imageFace;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.edit_view_layout, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection_image;
      ImageView collectionImage = (ImageView) rootView.findViewById(id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editLayout = (RelativeLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used directly, so this step never breaks out and
      // never reports an id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.image_face;
      ImageView imageFace = (ImageView) rootView.findViewById(id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = (ImageView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as contentLayout.
      return new EditViewLayoutBinding((LinearLayout) rootView, collectionImage, editLayout,
          contentLayout, imageFace, shareImage);
    }
    // For a layout lacking image_face, the first two lookups succeed and the message names
    // image_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
