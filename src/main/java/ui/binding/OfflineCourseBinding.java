/*
 * Binds the offline course screen, a RelativeLayout root holding another RelativeLayout, an
 * ImageView, a SwipeRefreshLayout and a RecyclerView. inflate builds the tree from the layout and
 * passes its root to bind, which searches for these four children by id in a fixed order and
 * builds the holder only when all are present. The first missing child ends the search and
 * produces an exception that names its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

public final class OfflineCourseBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyRl;

  @androidx.annotation.NonNull
  public final ImageView goBackTopView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private OfflineCourseBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull RelativeLayout emptyRl, @androidx.annotation.NonNull ImageView goBackTopView,
      @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.root = root;
    this.emptyRl = emptyRl;
    this.goBackTopView = goBackTopView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static OfflineCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OfflineCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; it is added to
    // parent by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OfflineCourseBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.empty_rl;
      RelativeLayout emptyRl = (RelativeLayout) rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.go_back_top_view;
      ImageView goBackTopView = (ImageView) rootView.findViewById(id);
      if (goBackTopView == null) {
        break missingId;
      }

      // The last two children are searched by numeric ids instead of R.id names; a failed lookup
      // still breaks out with that number left in id, and getResourceName below reports it.
      id = 2131363074;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363527;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OfflineCourseBinding((RelativeLayout) rootView, emptyRl, goBackTopView,
          refreshLayout, recyclerView);
    }
    // id holds whichever lookup failed; if the RecyclerView is absent, for example, id is the
    // number set just before that lookup and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
