/*
 * Exposes the comment bar, swipe-to-refresh wrapper, list and divider of
 * live_comment_fragment_layout as typed fields over a RelativeLayout root. Construction always
 * goes through bind, either directly or via inflate. Because the constructor is private, every
 * instance has all four children resolved and non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LiveCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentLinear;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View, so bind stores the lookup result without a cast and any widget type with
   * this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private LiveCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentLinear, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentLinear = commentLinear;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_comment_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go comment_linear, swipe_refresh, recycler_view, view_line. The first null breaks
    // out with id still set to that lookup's id, skipping the constructor.
    missingId: {
      id = R.id.comment_linear;
      LinearLayout commentLinear = (LinearLayout) rootView.findViewById(id);
      if (commentLinear == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // A view with this id that is not a SwipeRefreshLayout fails with ClassCastException rather
      // than the missing-view NullPointerException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LiveCommentFragmentBinding((RelativeLayout) rootView, commentLinear, swipeRefresh,
          recyclerView, viewLine);
    }
    // getResourceName converts the numeric id back to its package:type/entry form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
