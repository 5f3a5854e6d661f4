/*
 * Binds a FrameLayout-rooted layout with two text views, downImage and indicator, and a
 * HackyViewPager named pager. bind finds the three children in that order and throws a
 * NullPointerException naming the first missing id. The inflate methods inflate the layout,
 * optionally add it to parent, and pass the root to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.HackyViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView downImage;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  private ImageDetailPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView downImage,
      @NonNull TextView indicator, @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.downImage = downImage;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only place where the root joins parent.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.down_image;
      TextView downImage = (TextView) rootView.findViewById(id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = (TextView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      // The cast requires the view with this id to be a HackyViewPager or a subclass. A plain view
      // with the same id would throw ClassCastException rather than the missing-view exception.
      HackyViewPager pager = (HackyViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded and the root is a FrameLayout.
      return new ImageDetailPagerBinding((FrameLayout) rootView, downImage, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
