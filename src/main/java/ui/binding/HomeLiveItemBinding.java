/*
 * Binds the home_live_item_layout resource: a RelativeLayout root holding two ImageViews and a
 * TextView. The two image fields share a type, so they differ only by id: imageView comes from
 * live_image and tipImageView from live_tip_image. bind checks live_image, live_name_text and
 * live_tip_image in that order and throws on the first absent one. inflate creates the tree and
 * delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class HomeLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tipImageView;

  /**
   * imageView and tipImageView have the same type, so swapping those two arguments would still
   * compile but would bind each field to the other view.
   */
  private HomeLiveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView tipImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_image;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.live_name_text;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.live_tip_image;
      ImageView tipImageView = (ImageView) rootView.findViewById(id);
      if (tipImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast even when all three
      // children were found.
      return new HomeLiveItemBinding((RelativeLayout) rootView, imageView, textView, tipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
