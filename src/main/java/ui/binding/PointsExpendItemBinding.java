/*
 * Exposes the three text views of the points expend item layout, under a RelativeLayout root, as
 * typed fields. Views come either from inflate, which creates the tree and then binds it, or from
 * bind on a tree inflated elsewhere. bind checks each text view in turn and throws on the first
 * missing one, so a constructed binding always holds three non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PointsExpendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expendedAmountText;

  @NonNull
  public final TextView expendedDescriptionText;

  @NonNull
  public final TextView expendedTimeText;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a mix-up; the order must stay
   * amount, description, time to match the call in bind.
   */
  private PointsExpendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expendedAmountText, @NonNull TextView expendedDescriptionText,
      @NonNull TextView expendedTimeText) {
    this.rootView = rootView;
    this.expendedAmountText = expendedAmountText;
    this.expendedDescriptionText = expendedDescriptionText;
    this.expendedTimeText = expendedTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsExpendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsExpendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes LayoutParams here; adding to it happens below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.points_expend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsExpendItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expended_amount_text;
      TextView expendedAmountText = rootView.findViewById(id);
      if (expendedAmountText == null) {
        break missingId;
      }

      id = R.id.expended_description_text;
      TextView expendedDescriptionText = rootView.findViewById(id);
      if (expendedDescriptionText == null) {
        break missingId;
      }

      id = R.id.expended_time_text;
      TextView expendedTimeText = rootView.findViewById(id);
      if (expendedTimeText == null) {
        break missingId;
      }

      return new PointsExpendItemBinding((RelativeLayout) rootView, expendedAmountText,
          expendedDescriptionText, expendedTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
