/*
 * Wraps an inflated list-item layout and keeps direct references to its two required child views,
 * an image and a title text. Either inflate overload builds the tree from
 * all_class_second_item_layout and passes its root to bind. bind looks up both children and builds
 * the binding only if it finds each one; otherwise it throws with the missing id's resource name.
 * Callers then reach the views through the public final fields, and the RelativeLayout root
 * through getRoot.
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

import com.dormevia.mapp.R;

public final class AllClassSecondItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the layout's top-level view; bind casts the given root to RelativeLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView pointsImage;

  @NonNull
  public final TextView secondClassTitleText;

  private AllClassSecondItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView pointsImage, @NonNull TextView secondClassTitleText) {
    this.root = root;
    this.pointsImage = pointsImage;
    this.secondClassTitleText = secondClassTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllClassSecondItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A failed lookup leaves this block early with id still naming that view; only a complete set
    // of finds reaches the return.
    missingId: {
      id = R.id.points_image;
      ImageView pointsImage = rootView.findViewById(R.id.points_image);
      if (pointsImage == null) {
        break missingId;
      }

      id = R.id.second_class_title_text;
      TextView secondClassTitleText = rootView.findViewById(R.id.second_class_title_text);
      if (secondClassTitleText == null) {
        break missingId;
      }

      return new AllClassSecondItemBinding((RelativeLayout) rootView, pointsImage,
          secondClassTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AllClassSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllClassSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_class_second_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
