/*
 * Binds register_coupon_dialog: a RelativeLayout root with a background RelativeLayout, a close
 * image, a text view and a RecyclerView. Both inflate overloads funnel into bind, which finds the
 * four views by id in order. bind builds the holder only if each one is present and otherwise
 * throws with the first missing name. The caller then works with the typed fields, such as giving
 * the RecyclerView its adapter.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

public final class RegisterCouponDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView couponText;

  /**
   * The RecyclerView comes from the androidx library, so the layout must declare that class under
   * coupon_recycler for the lookup's typed assignment to succeed.
   */
  @NonNull
  public final RecyclerView couponRecycler;

  private RegisterCouponDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgRl,
      @NonNull ImageView closeImage, @NonNull TextView couponText,
      @NonNull RecyclerView couponRecycler) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.closeImage = closeImage;
    this.couponText = couponText;
    this.couponRecycler = couponRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog root itself, which bind needs. A true attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.register_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCouponDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_rl;
      RelativeLayout bgRl = rootView.findViewById(id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      // coupon_recycler is searched last, so it is reported missing only when bg_rl, close_image
      // and coupon_text were all found.
      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      // By this point all four views are non-null, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new RegisterCouponDialogBinding((RelativeLayout) rootView, bgRl, closeImage, couponText,
          couponRecycler);
    }
    // For example, with close_image absent, id still holds that id after the break, and the
    // message carries its package:id/close_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
