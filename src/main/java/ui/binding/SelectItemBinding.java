/*
 * Binds the recycler_item_sel layout, whose ConstraintLayout root is also exposed as container,
 * along with two text views with ids statusView and titView. inflate creates the tree and passes
 * the root to bind, which casts it first and then finds the two ids in order. A missing id throws
 * a NullPointerException naming it. Because getRoot and container are the same view, changes made
 * through one show in the other.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView titleView;

  private SelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView status,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.status = status;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated view rather than the
    // parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      // container is taken from the root, not found by id, so it cannot cause a missing-view
      // error. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.statusView;
      // statusView is checked before titView, so only statusView is named if both are absent.
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The second cast yields the same object that container already holds.
      return new SelectItemBinding((ConstraintLayout) rootView, container, status, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
