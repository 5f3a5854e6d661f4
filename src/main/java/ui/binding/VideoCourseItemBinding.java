/*
 * Binds the RelativeLayout item layout video_course2_item_layout and exposes its root twice, as
 * getRoot() and as tabItemLayout, plus one TextView and one ImageView. Inflate produces the root,
 * and bind checks the two child IDs before building the binding.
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

public final class VideoCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as the root: bind assigns the view it was given, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout tabItemLayout;

  @NonNull
  public final TextView tabItem;

  @NonNull
  public final ImageView tabItemImage;

  private VideoCourseItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout tabItemLayout, @NonNull TextView tabItem,
      @NonNull ImageView tabItemImage) {
    this.root = root;
    this.tabItemLayout = tabItemLayout;
    this.tabItem = tabItem;
    this.tabItemImage = tabItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_course2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCourseItemBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup or null check is needed here because the view passed in serves as the layout
      // root. If that view is not a RelativeLayout, the cast throws ClassCastException before any
      // ID is checked.
      RelativeLayout tabItemLayout = (RelativeLayout) view;

      id = R.id.tab_item;
      TextView tabItem = (TextView) view.findViewById(R.id.tab_item);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tab_item_image;
      ImageView tabItemImage = (ImageView) view.findViewById(R.id.tab_item_image);
      if (tabItemImage == null) {
        break missingId;
      }

      return new VideoCourseItemBinding((RelativeLayout) view, tabItemLayout, tabItem,
          tabItemImage);
    }
    // Only two IDs can reach this point. If tab_item is missing, tab_item_image is never searched
    // and the message names tab_item.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
