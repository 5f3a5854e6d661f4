/*
 * Binds the fragment_ldbstudy_feel layout, a FrameLayout root holding two recycler views, a
 * swipe-refresh layout, a relative layout and an ImageWatcher, all required. Each inflate call
 * ends in bind, which looks up the five children in a fixed order. It returns only once all are
 * found; otherwise it throws with the first missing id. Callers reach the tree through the public
 * final fields and through getRoot, which returns the same FrameLayout passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.dormevia.mapp.R;

public final class LdbstudyFeelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its type with tabRecyclerView, so the compiler cannot catch the two being swapped in
   * the constructor call; only their ids tell them apart.
   */
  @NonNull
  public final RecyclerView feelRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A child looked up by R.id.rootLayout. After a successful bind it cannot be the root itself,
   * since the root is a FrameLayout and this field is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ImageWatcher imageWatcher;

  private LdbstudyFeelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView feelRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView tabRecyclerView,
      @NonNull ImageWatcher imageWatcher) {
    this.rootView = rootView;
    this.feelRecyclerView = feelRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.rootLayout = rootLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.imageWatcher = imageWatcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbstudyFeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbstudyFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters. The explicit addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ldbstudy_feel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbstudyFeelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feel_recyclerView;
      RecyclerView feelRecyclerView = rootView.findViewById(id);
      if (feelRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_recyclerView;
      RecyclerView tabRecyclerView = rootView.findViewById(id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_image_watcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      return new LdbstudyFeelBinding((FrameLayout) rootView, feelRecyclerView, swipeRefresh,
          rootLayout, tabRecyclerView, imageWatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
