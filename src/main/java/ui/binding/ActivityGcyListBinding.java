/*
 * Gives typed access to the views of the activity_gcy_list layout: two text views, a
 * SwipeRefreshLayout, a RecyclerView and the root ConstraintLayout. Either inflate overload turns
 * the layout resource into a view tree and passes it to bind. bind looks up each child by id and
 * builds the instance through the private constructor, and it can also be called directly on a
 * tree that is already inflated. Every field is final and set once, so a binding keeps pointing at
 * the one tree it was built from.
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

public final class ActivityGcyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appGcyText;

  @NonNull
  public final TextView gcyVipTipText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind passes the root in both slots; it is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  private ActivityGcyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appGcyText, @NonNull TextView gcyVipTipText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.appGcyText = appGcyText;
    this.gcyVipTipText = gcyVipTipText;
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
  public static ActivityGcyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attach to false lets it build layout params for
    // the root from the parent's type without adding it. Attaching happens below instead, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gcy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcyListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The four lookups run in a fixed order, and the first miss breaks out of the block. For
    // example, if both text views were absent, only appGcyTextView would be reported.
    missingId: {
      id = R.id.appGcyTextView;
      TextView appGcyText = (TextView) rootView.findViewById(id);
      if (appGcyText == null) {
        break missingId;
      }

      id = R.id.gcyVipTipTextView;
      TextView gcyVipTipText = (TextView) rootView.findViewById(id);
      if (gcyVipTipText == null) {
        break missingId;
      }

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

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityGcyListBinding((ConstraintLayout) rootView, appGcyText, gcyVipTipText,
          swipeRefresh, recyclerView, container);
    }
    // This is reached only through a break, so id still holds the id that failed, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
