/*
 * Wraps a LinearLayout root that holds a SwipeRefreshLayout, a SwipeMenuRecyclerView from the
 * yanzhenjie swipe library and a RelativeLayout, giving each a typed field. inflate and bind work
 * as in the other bindings: three ids are looked up, and the first absent one is reported by name
 * in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class PushNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * findViewById's generic result is cast on assignment, so the view under recycler_view must be
   * this library class, or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Found by id inside the root, unlike FragmentClassHomeBinding, where the refresh layout is the
   * root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PushNewsBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_news_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNewsBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // A break jumps to the throw with id holding the id just searched, so a missing recycler_view
    // after a found empty_rl is reported as recycler_view.
    missingId: {
      id = R.id.empty_rl;
      RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_rl);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new PushNewsBinding((LinearLayout) rootView, emptyLayout, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
