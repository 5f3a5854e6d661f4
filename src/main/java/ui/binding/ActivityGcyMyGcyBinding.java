/*
 * Gives typed references to the views of the activity_gcy_my_gcy layout in place of repeated
 * lookups. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind finds the tip text, the refresh layout and the list by id, reuses the root as
 * rootLayout, and passes everything to the private constructor, so each public field is set once
 * and is never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link ActivityGcyMyGcyBinding} 是路径 res/layout/activity_gcy_my_gcy.xml </b>
 */
public final class ActivityGcyMyGcyBinding implements ViewBinding {
  /**
   * The inflated root; it is the very object also stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gcyVipTipTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityGcyMyGcyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gcyVipTipTextView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.gcyVipTipTextView = gcyVipTipTextView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGcyMyGcyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is returned detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcyMyGcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attaching happens below, and with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gcy_my_gcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcyMyGcyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      TextView gcyVipTipTextView = rootView.findViewById(R.id.gcyVipTipTextView);
      if (gcyVipTipTextView == null) {
        id = R.id.gcyVipTipTextView;
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityGcyMyGcyBinding((ConstraintLayout) rootView, gcyVipTipTextView,
          refreshLayout, recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
