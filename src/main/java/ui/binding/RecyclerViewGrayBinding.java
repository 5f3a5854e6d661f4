/*
 * Binds a layout rooted at a LinearLayout that holds a SwipeRefreshLayout and a RecyclerView. The
 * inflate overloads inflate activity_recyclerview_gray_layout and hand the root to bind, which
 * finds refreshLayout and then rlView. It returns the binding only when both exist and otherwise
 * throws a NullPointerException with the missing id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecyclerViewGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlView;

  private RecyclerViewGrayBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rlView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind's argument the
    // layout's own root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_recyclerview_gray_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewGrayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlView;
      RecyclerView rlView = (RecyclerView) rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; a different root type
      // throws ClassCastException instead of the missing-view exception.
      return new RecyclerViewGrayBinding((LinearLayout) rootView, refreshLayout, rlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
