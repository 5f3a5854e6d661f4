/*
 * Gives typed access to the ten required views of activity_course_home_layout under a
 * RelativeLayout root: several icons, an empty-state container, a guide container, a
 * pull-to-refresh wrapper, a RecyclerView and a divider view. The inflate overloads build the tree
 * and call bind, which is declared after them. bind resolves every child by id in a fixed order
 * and constructs the object only when all of them are present. Code that uses this binding reads
 * its public final fields instead of calling findViewById itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class CourseHomeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final RelativeLayout guideRl;

  /**
   * findViewById's generic result is cast on assignment in bind, so the view under swipe_refresh
   * must be a SwipeRefreshLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView privateImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so any widget class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CourseHomeBinding(@NonNull RelativeLayout root, @NonNull ImageView courseImage,
      @NonNull ImageView docImage, @NonNull RelativeLayout emptyRl,
      @NonNull ImageView goBackTopView, @NonNull RelativeLayout guideRl,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView nextImage,
      @NonNull ImageView privateImage, @NonNull RecyclerView recyclerView,
      @NonNull View viewLine) {
    this.root = root;
    this.courseImage = courseImage;
    this.docImage = docImage;
    this.emptyRl = emptyRl;
    this.goBackTopView = goBackTopView;
    this.guideRl = guideRl;
    this.swipeRefresh = swipeRefresh;
    this.nextImage = nextImage;
    this.privateImage = privateImage;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's XML layout_ attributes get no LayoutParams from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static CourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Ten lookups in a row: if a layout lacks both guide_rl and recycler_view, the error reports
    // guide_rl, because that lookup comes fifth and the ninth is never reached.
    missingId: {
      id = R.id.course_image;
      ImageView courseImage = rootView.findViewById(R.id.course_image);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.doc_image;
      ImageView docImage = rootView.findViewById(R.id.doc_image);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      RelativeLayout emptyRl = rootView.findViewById(R.id.empty_rl);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(R.id.go_back_top_view);
      if (goBackTopView == null) {
        break missingId;
      }

      id = R.id.guide_rl;
      RelativeLayout guideRl = rootView.findViewById(R.id.guide_rl);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = rootView.findViewById(R.id.next_image);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.private_image;
      ImageView privateImage = rootView.findViewById(R.id.private_image);
      if (privateImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast relies on the inflated root being a RelativeLayout; calling bind on a different
      // root throws ClassCastException even after every child is found.
      return new CourseHomeBinding((RelativeLayout) rootView, courseImage, docImage, emptyRl,
          goBackTopView, guideRl, swipeRefresh, nextImage, privateImage, recyclerView, viewLine);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
