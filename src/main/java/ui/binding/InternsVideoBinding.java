/*
 * Wraps the activity_interns_video_layout tree and exposes its back-to-top image, recycler list
 * and swipe-refresh container as typed final fields. inflate creates the tree, optionally adds it
 * to a parent and hands the root to bind. bind finds the three children by id in order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class InternsVideoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts whatever root it is given, so a different root
   * class fails at the constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private InternsVideoBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView goBackTopView,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.goBackTopView = goBackTopView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interns_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternsVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, a tree lacking only
    // swipeRefreshLayout gets past two finds before the break, and the message names that id.
    missingId: {
      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(R.id.go_back_top_view);
      if (goBackTopView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new InternsVideoBinding((LinearLayout) rootView, goBackTopView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
