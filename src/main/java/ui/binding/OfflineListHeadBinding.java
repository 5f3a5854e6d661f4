/*
 * Binds offline_list_head_layout, a RelativeLayout root containing one ImageView found by id; bind
 * returns a binding only if that view exists and otherwise throws, naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OfflineListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headViewImage;

  private OfflineListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headViewImage) {
    this.rootView = rootView;
    this.headViewImage = headViewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; parent, when non-null, provides
    // LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.offline_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineListHeadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here can only report head_view_image.
    missingId: {
      id = R.id.head_view_image;
      ImageView headViewImage = (ImageView) rootView.findViewById(id);
      if (headViewImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new OfflineListHeadBinding((RelativeLayout) rootView, headViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
