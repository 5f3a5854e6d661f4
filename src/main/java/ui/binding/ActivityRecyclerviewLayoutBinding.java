/*
 * Binds a layout rooted in a RelativeLayout: three RecyclerViews, a SwipeRefreshLayout, a
 * RelativeLayout under empty_rl, an ImageView under go_back_top_view and a plain View under
 * view_line. Both inflate methods build the tree and end in bind. bind finds all seven views in
 * declaration order and throws for the first missing ID, so every field of a returned instance is
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * recyclerView, subRecyclerView and topRecyclerView share a type, so only their IDs tell them
   * apart. Swapping two in the constructor call would compile but bind the wrong lists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Plain View, so the widget under view_line may be of any type.
   */
  @NonNull
  public final View viewLine;

  private ActivityRecyclerviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyRl, @NonNull ImageView goBackTopView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView subRecyclerView, @NonNull RecyclerView topRecyclerView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.goBackTopView = goBackTopView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.subRecyclerView = subRecyclerView;
    this.topRecyclerView = topRecyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // id is set before each search and read after the block. If empty_rl exists but
    // go_back_top_view does not, id holds go_back_top_view when the block exits, and the
    // SwipeRefreshLayout and list lookups are skipped.
    missingId: {
      id = R.id.empty_rl;
      RelativeLayout emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(id);
      if (goBackTopView == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a view with the same ID
      // elsewhere in the window is not picked up.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subRecyclerView;
      RecyclerView subRecyclerView = rootView.findViewById(id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, after all seven
      // views were found.
      return new ActivityRecyclerviewLayoutBinding((RelativeLayout) rootView, emptyRl,
          goBackTopView, swipeRefreshLayout, recyclerView, subRecyclerView, topRecyclerView,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
