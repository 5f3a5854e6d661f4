/*
 * Binds recyler_item_praheader, a ConstraintLayout root, to a plain View and a TextView found by
 * id; bind returns the binding only when both exist and otherwise throws, naming the missing id.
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

public final class RecylerItemPraheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under lineView is accepted without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleView;

  private RecylerItemPraheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerItemPraheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerItemPraheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root; parent, when non-null, supplies LayoutParams,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recyler_item_praheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerItemPraheaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The id searched is titView while the field is titleView; a layout using the field name as
      // its id fails this lookup.
      id = R.id.titView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new RecylerItemPraheaderBinding((ConstraintLayout) rootView, lineView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
