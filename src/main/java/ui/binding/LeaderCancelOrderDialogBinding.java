/*
 * Gives typed access to the views of the leader_cancel_order_dialog layout, so callers need no
 * lookups of their own. Both inflate overloads build the tree and pass its root to bind. Callers
 * may also call bind on a root they inflated themselves. bind resolves four children by ID and
 * throws as soon as one is absent. Every field is final and set once in the private constructor,
 * so a binding keeps pointing at the tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LeaderCancelOrderDialogBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderTipText;

  private LeaderCancelOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText,
      @NonNull ImageView orderIcon, @NonNull TextView orderTipText) {
    this.rootView = rootView;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
    this.orderIcon = orderIcon;
    this.orderTipText = orderTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against. The root therefore
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value returned is the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.leader_cancel_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderCancelOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first ID that found
    // nothing. Lookups run in field order and stop at that first null.
    missingId: {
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

      id = R.id.order_icon;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_tip_text;
      TextView orderTipText = rootView.findViewById(id);
      if (orderTipText == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LeaderCancelOrderDialogBinding((RelativeLayout) rootView, cancelAddText,
          confirmAddText, orderIcon, orderTipText);
    }
    // The message shows the resource name rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
