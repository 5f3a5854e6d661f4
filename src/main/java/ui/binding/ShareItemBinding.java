/*
 * Binds a small item layout of one ImageView and one TextView under a LinearLayout root. inflate
 * creates the tree, and bind returns a binding only when both share_item_image and share_item_text
 * are found. Otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareItemImage;

  @NonNull
  public final TextView shareItemText;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareItemImage,
      @NonNull TextView shareItemText) {
    this.rootView = rootView;
    this.shareItemImage = shareItemImage;
    this.shareItemText = shareItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so the returned view is the layout root. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The image is checked first, so a layout lacking both ids reports share_item_image.
    missingId: {
      id = R.id.share_item_image;
      ImageView shareItemImage = rootView.findViewById(R.id.share_item_image);
      if (shareItemImage == null) {
        break missingId;
      }

      id = R.id.share_item_text;
      TextView shareItemText = rootView.findViewById(R.id.share_item_text);
      if (shareItemText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a root of another type throws
      // ClassCastException here.
      return new ShareItemBinding((LinearLayout) rootView, shareItemImage, shareItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
