/*
 * Binds the list-item layout R.layout.circle_lst_item_type11 to an object holding its ad image,
 * the RelativeLayout with id ad_post_rl and a view with id circle_foot_view. inflate builds the
 * layout and passes it to bind, which finds the three ids in order and returns the binding, or
 * throws naming the first id that is missing.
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

public final class CircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView adPostImage;

  @NonNull
  public final RelativeLayout adPostLayout;

  @NonNull
  public final View circleFootView;

  private CircleItemBinding(@NonNull LinearLayout root, @NonNull ImageView adPostImage,
      @NonNull RelativeLayout adPostLayout, @NonNull View circleFootView) {
    this.root = root;
    this.adPostImage = adPostImage;
    this.adPostLayout = adPostLayout;
    this.circleFootView = circleFootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.circle_lst_item_type11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_post_image;
      // Setting id before each search lets a break report the id that failed; e.g. if
      // ad_post_image is found but ad_post_rl is not, the message names ad_post_rl.
      ImageView adPostImage = (ImageView) rootView.findViewById(id);
      if (adPostImage == null) {
        break missingId;
      }

      id = R.id.ad_post_rl;
      RelativeLayout adPostLayout = (RelativeLayout) rootView.findViewById(id);
      if (adPostLayout == null) {
        break missingId;
      }

      id = R.id.circle_foot_view;
      // Looked up as a plain View, so any widget type carrying this id is accepted without a cast.
      View circleFootView = rootView.findViewById(id);
      if (circleFootView == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a LinearLayout.
      return new CircleItemBinding((LinearLayout) rootView, adPostImage, adPostLayout,
          circleFootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
