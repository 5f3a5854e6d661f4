/*
 * Binds register_coupon_item_dialog, a RelativeLayout root with four TextViews whose IDs are
 * coupon_limit_text, coupon_price_text, coupon_title_text and coupon_validity_text. inflate builds
 * the tree and calls bind. bind looks up the four IDs in that order and either returns a binding
 * holding them all or throws naming the first ID it could not find.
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

public final class RegisterCouponItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView validityText;

  /**
   * Private. Each field drops the coupon_ prefix of its ID, e.g. limitText holds
   * coupon_limit_text.
   */
  private RegisterCouponItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView limitText, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull TextView validityText) {
    this.rootView = rootView;
    this.limitText = limitText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_coupon_item_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToRoot was false, so root is this layout's root rather than parent, which is what bind
    // casts.
    return bind(root);
  }

  @NonNull
  public static RegisterCouponItemDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.coupon_limit_text;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.coupon_price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.coupon_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coupon_validity_text;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast to RelativeLayout throws
      // ClassCastException if the root is another type.
      return new RegisterCouponItemDialogBinding((RelativeLayout) rootView, limitText, priceText,
          titleText, validityText);
    }
    // id still holds the failed ID, since each break comes straight after its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
