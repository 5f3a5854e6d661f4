/*
 * Binds the item_order_detail layout, whose LinearLayout root holds a single text view with id
 * tv_order_detail. inflate builds the tree and calls bind. bind performs that one lookup and
 * either returns the binding or throws a NullPointerException naming tv_order_detail.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetail;

  private OrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetail) {
    this.rootView = rootView;
    this.orderDetail = orderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view afterwards keeps root as the
    // inflated view. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.tv_order_detail;
      // Because there is only one lookup, tv_order_detail is the only id the error message can
      // ever name.
      TextView orderDetail = rootView.findViewById(id);
      if (orderDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderDetailItemBinding((LinearLayout) rootView, orderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
