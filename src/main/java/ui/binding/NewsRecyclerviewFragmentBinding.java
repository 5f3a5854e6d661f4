/*
 * Gives typed access to the news_recyclerview_fragment_layout views: a RelativeLayout root, an
 * empty-state layout, a swipe-menu list, its refresh container and a divider. inflate builds the
 * tree and passes the root to bind. bind checks the ids in the order listed and throws on the
 * first one missing, which yields either a complete binding or no binding at all.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class NewsRecyclerviewFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View divider;

  private NewsRecyclerviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View divider) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_rl;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type fixes what the recycler_view id must be in this layout; findViewById
      // casts to SwipeMenuRecyclerView, so a plain RecyclerView under this id fails with
      // ClassCastException rather than the missing-view message.
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Taken as a plain View, so only the id matters for this lookup, not the widget class.
      id = R.id.view_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The first constructor argument casts the root, so the layout's top element must be a
      // RelativeLayout or this throws ClassCastException.
      return new NewsRecyclerviewFragmentBinding((RelativeLayout) rootView, emptyLayout,
          recyclerView, swipeRefresh, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent keeps the parent's layout parameters,
    // and the explicit addView below does the attaching. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.news_recyclerview_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
