/*
 * Holds typed references to the views of the activity_ldb_mypraclist layout: a refresh layout, a
 * list, a ConstraintLayout and five text views. Both inflate overloads end in bind, which can also
 * wrap a root inflated elsewhere. bind looks up all eight views by id beneath the root and builds
 * the binding only when every one is found, so each public field is assigned once and is never
 * null. Otherwise it throws, naming the first id it could not find.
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
 * <br><b>{@link ActivityLdbMypraclistBinding} 是路径 res/layout/activity_ldb_mypraclist.xml </b>
 */
public final class ActivityLdbMypraclistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the public fields it comes from the root passed
   * to bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leanInfoTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView praRecyclerView;

  @NonNull
  public final TextView seeClassTextView;

  @NonNull
  public final TextView seeInfoTextView;

  @NonNull
  public final TextView seeResultTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTitle;

  private ActivityLdbMypraclistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leanInfoTextView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView praRecyclerView, @NonNull TextView seeClassTextView,
      @NonNull TextView seeInfoTextView, @NonNull TextView seeResultTextView,
      @NonNull ConstraintLayout topLayout, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.leanInfoTextView = leanInfoTextView;
    this.refreshLayout = refreshLayout;
    this.praRecyclerView = praRecyclerView;
    this.seeClassTextView = seeClassTextView;
    this.seeInfoTextView = seeInfoTextView;
    this.seeResultTextView = seeResultTextView;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdbMypraclistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdbMypraclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is done in one place below; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ldb_mypraclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdbMypraclistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so if an
      // id occurs twice only one of those views is bound.
      TextView leanInfoTextView = rootView.findViewById(R.id.leanInfoTextView);
      if (leanInfoTextView == null) {
        id = R.id.leanInfoTextView;
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RecyclerView praRecyclerView = rootView.findViewById(R.id.praRecyclerView);
      if (praRecyclerView == null) {
        id = R.id.praRecyclerView;
        break missingId;
      }

      TextView seeClassTextView = rootView.findViewById(R.id.seeClassTextView);
      if (seeClassTextView == null) {
        id = R.id.seeClassTextView;
        break missingId;
      }

      TextView seeInfoTextView = rootView.findViewById(R.id.seeInfoTextView);
      if (seeInfoTextView == null) {
        id = R.id.seeInfoTextView;
        break missingId;
      }

      TextView seeResultTextView = rootView.findViewById(R.id.seeResultTextView);
      if (seeResultTextView == null) {
        id = R.id.seeResultTextView;
        break missingId;
      }

      ConstraintLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        id = R.id.topLayout;
        break missingId;
      }

      TextView topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        id = R.id.topTitle;
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityLdbMypraclistBinding((ConstraintLayout) rootView, leanInfoTextView,
          refreshLayout, praRecyclerView, seeClassTextView, seeInfoTextView, seeResultTextView,
          topLayout, topTitle);
    }
    // The order of the lookups decides the message: if both refreshLayout and topTitle were
    // missing, the chain stops at refreshLayout, so only that id is reported. getResourceName
    // turns the numeric id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
