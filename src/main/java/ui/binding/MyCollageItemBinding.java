/*
 * Binds my_collage_item_layout, a LinearLayout root holding one ImageView under id collage_image.
 * inflate passes the tree to bind, which throws with the id's resource name if the image is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class MyCollageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collageImage;

  private MyCollageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView collageImage) {
    this.rootView = rootView;
    this.collageImage = collageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. addView attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_collage_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollageItemBinding bind(@NonNull View rootView) {
    ImageView collageImage = rootView.findViewById(R.id.collage_image);
    if (collageImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.collage_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing image is reported even when the root type
    // is also wrong.
    return new MyCollageItemBinding((LinearLayout) rootView, collageImage);
  }
}
