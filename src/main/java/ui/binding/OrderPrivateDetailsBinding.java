/*
 * Maps the thirteen TextViews of the activity_order_private_details_layout resource, under a
 * LinearLayout root, onto public final fields. The inflate overloads produce the layout root and
 * hand it to bind. Bind finds each TextView by ID in alphabetical ID order and passes them all to
 * the private constructor. Every bound child is typed only as TextView.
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

public final class OrderPrivateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusTip;

  @NonNull
  public final TextView privateName;

  @NonNull
  public final TextView psText;

  /**
   * totalPrice, totalPriceText and totalPriceTip use three distinct IDs, so a layout that drops
   * any one of them fails in bind even if the other two exist.
   */
  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalPriceTip;

  @NonNull
  public final TextView validityTime;

  /**
   * Private, so instances come only from bind. The constructor stores the references without
   * checking them and relies on bind's null tests.
   */
  private OrderPrivateDetailsBinding(@NonNull LinearLayout root, @NonNull TextView className,
      @NonNull TextView classType, @NonNull TextView createTime, @NonNull TextView leaveText,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus,
      @NonNull TextView orderStatusTip, @NonNull TextView privateName, @NonNull TextView psText,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceText,
      @NonNull TextView totalPriceTip, @NonNull TextView validityTime) {
    this.root = root;
    this.className = className;
    this.classType = classType;
    this.createTime = createTime;
    this.leaveText = leaveText;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderStatusTip = orderStatusTip;
    this.privateName = privateName;
    this.psText = psText;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.totalPriceTip = totalPriceTip;
    this.validityTime = validityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderPrivateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPrivateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // that root is the view bind needs. Attaching afterwards through addView means both overloads
    // pass the same kind of view to bind.
    View root = inflater.inflate(R.layout.activity_order_private_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPrivateDetailsBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical ID order, so when several views are missing the error reports
    // only the one earliest in that order.
    missingId: {
      id = R.id.class_name;
      TextView className = (TextView) view.findViewById(R.id.class_name);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = (TextView) view.findViewById(R.id.class_type);
      if (classType == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = (TextView) view.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.leave_text;
      TextView leaveText = (TextView) view.findViewById(R.id.leave_text);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = (TextView) view.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) view.findViewById(R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_tip;
      TextView orderStatusTip = (TextView) view.findViewById(R.id.order_status_tip);
      if (orderStatusTip == null) {
        break missingId;
      }

      id = R.id.private_name;
      TextView privateName = (TextView) view.findViewById(R.id.private_name);
      if (privateName == null) {
        break missingId;
      }

      id = R.id.ps_text;
      TextView psText = (TextView) view.findViewById(R.id.ps_text);
      if (psText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) view.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = (TextView) view.findViewById(R.id.total_price_text);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.total_price_tip;
      TextView totalPriceTip = (TextView) view.findViewById(R.id.total_price_tip);
      if (totalPriceTip == null) {
        break missingId;
      }

      id = R.id.validity_time;
      TextView validityTime = (TextView) view.findViewById(R.id.validity_time);
      if (validityTime == null) {
        break missingId;
      }

      // Since findViewById also searches descendants, any LinearLayout holding all thirteen IDs
      // passes here. A non-LinearLayout view fails this cast.
      return new OrderPrivateDetailsBinding((LinearLayout) view, className, classType, createTime,
          leaveText, orderNumber, orderStatus, orderStatusTip, privateName, psText, totalPrice,
          totalPriceText, totalPriceTip, validityTime);
    }
    // Example: with order_status_tip missing, six lookups succeed, id holds R.id.order_status_tip,
    // the six later IDs are skipped, and the message ends with id/order_status_tip.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
