/*
 * Pairs the image and text of a share item with its LinearLayout root. inflate builds the item
 * without attaching it, adds it to a parent on request and calls bind. bind needs share_item_image
 * and share_item_text under the root, and otherwise throws a NullPointerException naming the first
 * one missing.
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

public final class ShareItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareItemImage;

  @NonNull
  public final TextView shareItemText;

  private ShareItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView shareItemImage,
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
  public static ShareItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root. addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_professional_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If share_item_image is missing, share_item_text is not looked up. The cast in the return
    // assumes the root is a LinearLayout.
    missingId: {
      ImageView shareItemImage = rootView.findViewById(R.id.share_item_image);
      if (shareItemImage == null) {
        id = R.id.share_item_image;
        break missingId;
      }

      TextView shareItemText = rootView.findViewById(R.id.share_item_text);
      if (shareItemText == null) {
        id = R.id.share_item_text;
        break missingId;
      }

      return new ShareItemBinding2((LinearLayout) rootView, shareItemImage, shareItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
