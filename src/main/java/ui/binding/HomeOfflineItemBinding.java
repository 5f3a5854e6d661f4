/*
 * Gives final references to four views of home_offline_item_layout under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up first_view, offline_image, time_text and
 * title in that order and throws a NullPointerException naming the first absent one.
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

public final class HomeOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView titleText;

  private HomeOfflineItemBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
      @NonNull ImageView offlineImage, @NonNull ImageView timeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.offlineImage = offlineImage;
    this.timeImage = timeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, with the parent only supplying layout
    // params.
    View root = inflater.inflate(R.layout.home_offline_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOfflineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_view;
      // There is no cast, so this lookup fails only when the id is absent, never on a type
      // mismatch.
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = (ImageView) rootView.findViewById(id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      ImageView timeImage = (ImageView) rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HomeOfflineItemBinding((LinearLayout) rootView, firstView, offlineImage, timeImage,
          titleText);
    }
    // A layout lacking title passes three checks, and this reports title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
