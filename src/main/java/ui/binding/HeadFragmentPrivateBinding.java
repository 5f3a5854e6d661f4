/*
 * Gives typed access to the banner image and grid view inside the head_fragment_private_layout
 * layout. Both inflate overloads build the view tree and pass its root to bind, so every instance
 * comes through bind's checks. bind finds each required child by id and stores it, with the root,
 * in final fields that stay fixed afterwards.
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
import com.dormevia.mapp.view.CustomGridView;

public final class HeadFragmentPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomGridView classGridView;

  private HeadFragmentPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CustomGridView classGridView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.classGridView = classGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFragmentPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFragmentPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater so it can size the root's layout params, while false makes
    // inflate return the new root instead of the parent. Attaching is then done by hand below.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.head_fragment_private_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFragmentPrivateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.class_gridView;
      CustomGridView classGridView = rootView.findViewById(id);
      if (classGridView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when both children were found.
      return new HeadFragmentPrivateBinding((LinearLayout) rootView, bannerImage, classGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
