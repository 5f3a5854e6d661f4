/*
 * Binds private_commit_order_dialog, a RelativeLayout root with three TextViews: cancel, confirm
 * and an order tip. inflate creates the tree and passes it to bind. bind checks each of the three
 * IDs in turn and either builds the binding or throws a NullPointerException naming the missing
 * ID.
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

public final class PrivateCommitOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final TextView orderTipText;

  private PrivateCommitOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText,
      @NonNull TextView orderTipText) {
    this.rootView = rootView;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
    this.orderTipText = orderTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateCommitOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateCommitOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_commit_order_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateCommitOrderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // A failed lookup breaks out with id still set to the ID that failed, which the error path
      // below reports. If several views are missing, cancel_add_text is checked first.
      id = R.id.cancel_add_text;
      TextView cancelAddText = rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.order_tip_text;
      TextView orderTipText = rootView.findViewById(id);
      if (orderTipText == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a RelativeLayout.
      return new PrivateCommitOrderDialogBinding((RelativeLayout) rootView, cancelAddText,
          confirmAddText, orderTipText);
    }
    // getResourceName turns the ID into its "package:id/entry" name, e.g. ending
    // ":id/order_tip_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
