/*
 * Gives typed access to the cancel, confirm and tip text views of the private_over_order_dialog
 * layout, rooted in a RelativeLayout. inflate creates the view tree and hands its root to bind.
 * bind resolves the three ids in order and either builds the binding or throws for the first
 * missing id.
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

public final class PrivateOverOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final TextView orderTipText;

  private PrivateOverOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText,
      @NonNull TextView orderTipText) {
    // getRoot returns this reference, which is the same view that bind received.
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
  public static PrivateOverOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateOverOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_over_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateOverOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both cancel_add_text and order_tip_text were missing, only cancel_add_text would be
    // reported. The block is left at the first null, so later ids are never tried.
    missingId: {
      id = R.id.cancel_add_text;
      TextView cancelAddText = (TextView) rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = (TextView) rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.order_tip_text;
      TextView orderTipText = (TextView) rootView.findViewById(id);
      if (orderTipText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A non-RelativeLayout root
      // with missing children therefore still reports the missing id first.
      return new PrivateOverOrderDialogBinding((RelativeLayout) rootView, cancelAddText,
          confirmAddText, orderTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
