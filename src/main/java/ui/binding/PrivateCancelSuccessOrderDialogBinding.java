/*
 * Binds private_cancel_success_order_dialog, a RelativeLayout root with one TextView found by id;
 * inflate creates the tree and bind checks for that TextView, throwing with its id name if it is
 * absent.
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

public final class PrivateCancelSuccessOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAddText;

  private PrivateCancelSuccessOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAddText) {
    this.rootView = rootView;
    this.cancelAddText = cancelAddText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateCancelSuccessOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes go unused, so whatever hosts the view
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateCancelSuccessOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; the later addView needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_cancel_success_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateCancelSuccessOrderDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Only cancel_add_text is searched, so any failure reports that id.
    missingId: {
      id = R.id.cancel_add_text;
      TextView cancelAddText = (TextView) rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PrivateCancelSuccessOrderDialogBinding((RelativeLayout) rootView, cancelAddText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
