/*
 * Binds a layout rooted in a RelativeLayout that holds a ViewPager and a LinearLayout under
 * loop_view_dots. The inflate methods build the tree and pass it to bind. bind checks
 * loop_view_dots first and loop_view_pager second and throws for the first absent one, naming it
 * by resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AdLoopviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loopViewDots;

  @NonNull
  public final ViewPager loopViewPager;

  private AdLoopviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loopViewDots, @NonNull ViewPager loopViewPager) {
    this.rootView = rootView;
    this.loopViewDots = loopViewDots;
    this.loopViewPager = loopViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoopviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoopviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView adds the root at most once. A true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.ad_loopview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoopviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // If loop_view_dots is missing, the pager is never looked up, and the message names only
    // loop_view_dots.
    missingId: {
      id = R.id.loop_view_dots;
      LinearLayout loopViewDots = rootView.findViewById(id);
      if (loopViewDots == null) {
        break missingId;
      }

      id = R.id.loop_view_pager;
      ViewPager loopViewPager = rootView.findViewById(id);
      if (loopViewPager == null) {
        break missingId;
      }

      // Reached only with both views found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new AdLoopviewLayoutBinding((RelativeLayout) rootView, loopViewDots, loopViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
