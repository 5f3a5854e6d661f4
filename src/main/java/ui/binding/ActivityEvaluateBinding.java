/*
 * Gives typed access to the activity_evaluate layout's swipe-refresh container, recycler list and
 * empty-state text. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the three children by id in a fixed order and either returns a binding holding them or
 * throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView evaluateRecycler;

  @NonNull
  public final TextView noEvaluateText;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
                                       @NonNull SwipeRefreshLayout refreshLayout,
                                       @NonNull RecyclerView evaluateRecycler,
                                       @NonNull TextView noEvaluateText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.evaluateRecycler = evaluateRecycler;
    this.noEvaluateText = noEvaluateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent, and leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place. If
    // both the recycler and the text are absent, the message names only recycler_evaluate, because
    // the search stops at the first miss.
    missingId: {
      id = 2131363074;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(2131363074);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_evaluate;
      RecyclerView evaluateRecycler = rootView.findViewById(R.id.recycler_evaluate);
      if (evaluateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_no_evaluate;
      TextView noEvaluateText = rootView.findViewById(R.id.tv_no_evaluate);
      if (noEvaluateText == null) {
        break missingId;
      }

      return new ActivityEvaluateBinding((LinearLayout) rootView, refreshLayout, evaluateRecycler,
          noEvaluateText);
    }
    // Reached only through a break, since the path where every view is found returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
