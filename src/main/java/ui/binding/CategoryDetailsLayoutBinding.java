/*
 * Binds the activity_category_details_layout views: a LinearLayout root holding a ViewPager, a
 * HorizontalScrollView, a plain View and an inner LinearLayout. The inflate overloads build the
 * view tree and hand it to bind. bind fetches the four children by id in order and stops at the
 * first absent one, throwing a NullPointerException that carries its resource name. The returned
 * object exposes the children as final public fields for callers to use directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;

public final class CategoryDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager answerViewPager;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  private CategoryDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager answerViewPager, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull View line, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.answerViewPager = answerViewPager;
    this.horizontalScrollView = horizontalScrollView;
    this.line = line;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is left to addView, so inflate
    // returns the layout's own root rather than the parent and bind receives that root.
    View root = inflater.inflate(R.layout.activity_category_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.answer_viewPager;
      ViewPager answerViewPager = rootView.findViewById(id);
      if (answerViewPager == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any view class under this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CategoryDetailsLayoutBinding((LinearLayout) rootView, answerViewPager,
          horizontalScrollView, line, linearLayout);
    }
    // Example: if answer_viewPager and horizontalScrollView exist but line does not, id holds
    // R.id.line here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
