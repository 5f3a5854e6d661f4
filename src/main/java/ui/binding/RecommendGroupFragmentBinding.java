/*
 * Maps recommend_group_fragment_layout onto typed fields: a text view, a swipe-to-refresh wrapper,
 * a list and a nested RelativeLayout, all under a RelativeLayout root. Callers either inflate,
 * which creates the tree and then binds it, or call bind on an existing root. Both paths reach the
 * private constructor only after all four lookups succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecommendGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fzText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the top_rl id. findViewById also matches the root itself, so this is the root only if
   * the root carries that id.
   */
  @NonNull
  public final RelativeLayout topRl;

  private RecommendGroupFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView fzText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.fzText = fzText;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, to build the root's layout params. The false argument
    // keeps the root detached until the flag check.
    View root = inflater.inflate(R.layout.recommend_group_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fz_text;
      TextView fzText = (TextView) rootView.findViewById(id);
      if (fzText == null) {
        break missingId;
      }

      // These ids are the same as in the live comment layout, but each lookup searches only this
      // rootView and its descendants.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = (RelativeLayout) rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      return new RecommendGroupFragmentBinding((RelativeLayout) rootView, fzText, swipeRefresh,
          recyclerView, topRl);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, R.id.top_rl
    // when the first three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
