/*
 * Holds typed references to the five text views of the my_coupon_item_layout layout, so callers
 * look them up only once. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each child by id and then calls the private constructor. bind can also wrap a view
 * that was inflated elsewhere. The root must be a RelativeLayout and all five ids must be present,
 * or bind throws.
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

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLimit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitText, @NonNull TextView price,
      @NonNull TextView priceLimit, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.price = price;
    this.priceLimit = priceLimit;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. Adding
    // the view afterwards keeps root as the inflated view, whereas inflating with attach set to
    // true would return the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the error names only the first
      // one reached, for example coupon_commit_text before coupon_price.
      id = R.id.coupon_commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.coupon_price_limit;
      TextView priceLimit = rootView.findViewById(id);
      if (priceLimit == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CouponItemBinding((RelativeLayout) rootView, commitText, price, priceLimit, time,
          title);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing coupon_time
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
