/*
 * Binds video_course_item_layout, a LinearLayout root holding a RelativeLayout, a RecyclerView and
 * a title TextView. inflate builds the tree, and bind resolves the three children once in that
 * order. It returns a binding or throws a NullPointerException naming the first missing ID. Only
 * references are taken: bind sets no adapter, layout manager or listener on any view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VideoCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID course_more_rl, whose name differs from the field's.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final TextView titleText;

  private VideoCourseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout moreLayout, @NonNull RecyclerView courseRecyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.courseRecyclerView = courseRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.video_course_item_layout, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCourseItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.course_more_rl;
      RelativeLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.course_recyclerView;
      RecyclerView courseRecyclerView = rootView.findViewById(id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VideoCourseItemLayoutBinding((LinearLayout) rootView, moreLayout,
          courseRecyclerView, titleText);
    }
    // e.g. a missing course_recyclerView gives a message ending ":id/course_recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
