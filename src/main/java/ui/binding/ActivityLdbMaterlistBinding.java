/*
 * Gives typed access to the activity_ldb_materlist layout: a SwipeRefreshLayout, a RecyclerView
 * and the root ConstraintLayout. inflate builds the view tree and hands it to bind, which finds
 * the two children by id and wraps them, together with the root, in a final instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityLdbMaterlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  private ActivityLdbMaterlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdbMaterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdbMaterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be resolved, and attaching is done
    // separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ldb_materlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdbMaterlistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // swipeRefresh is checked first, so if both children are missing, the exception names
    // swipeRefresh and the RecyclerView lookup never runs.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, after both children have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityLdbMaterlistBinding((ConstraintLayout) rootView, swipeRefresh,
          recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
