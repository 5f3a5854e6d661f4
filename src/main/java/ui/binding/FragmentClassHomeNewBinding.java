/*
 * Binds two text views, a RecyclerView and a LinearLayout found by ID, plus the SwipeRefreshLayout
 * root itself. inflate creates the tree from the layout resource, and bind resolves each child in
 * turn. bind throws a NullPointerException naming the resource of the first ID not found. The root
 * is exposed twice, through getRoot and through the swipeRefresh field, and both are the same
 * object.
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

public final class FragmentClassHomeNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView classMore;

  @NonNull
  public final TextView classMoreText;

  @NonNull
  public final RecyclerView classRecyclerView;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabClassLl;

  private FragmentClassHomeNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView classMore, @NonNull TextView classMoreText,
      @NonNull RecyclerView classRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout tabClassLl) {
    this.rootView = rootView;
    this.classMore = classMore;
    this.classMoreText = classMoreText;
    this.classRecyclerView = classRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabClassLl = tabClassLl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from that parent
    // without adding it; the add happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_class_home_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_more;
      TextView classMore = rootView.findViewById(id);
      if (classMore == null) {
        break missingId;
      }

      id = R.id.class_more_text;
      TextView classMoreText = rootView.findViewById(id);
      if (classMoreText == null) {
        break missingId;
      }

      id = R.id.class_recyclerView;
      RecyclerView classRecyclerView = rootView.findViewById(id);
      if (classRecyclerView == null) {
        break missingId;
      }

      // No ID is looked up here, so id keeps its previous value; the cast throws
      // ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tab_class_ll;
      LinearLayout tabClassLl = rootView.findViewById(id);
      if (tabClassLl == null) {
        break missingId;
      }

      return new FragmentClassHomeNewBinding((SwipeRefreshLayout) rootView, classMore, classMoreText,
          classRecyclerView, swipeRefresh, tabClassLl);
    }
    // getResourceName turns the failed ID into its package:type/entry name, which is concatenated
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
