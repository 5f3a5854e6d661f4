/*
 * Exposes the vip_service_dialog_fragment_layout layout through a LinearLayout root and three text
 * views with ids point_text, title and wx_text. inflate builds the tree and calls bind, which
 * finds the three ids in that order. bind throws a NullPointerException naming the first absent
 * id, and returns the binding only when all three resolve.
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

public final class VipServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxText;

  private VipServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointText, @NonNull TextView title,
      @NonNull TextView wxText) {
    this.rootView = rootView;
    this.pointText = pointText;
    this.title = title;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating keeps root as the inflated view rather than the parent.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_service_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipServiceDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.point_text;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById returns a single match, so if several descendants carry the id title, this
      // field holds only one of them.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new VipServiceDialogBinding((LinearLayout) rootView, pointText, title, wxText);
    }
    // When only wx_text is missing, id still holds R.id.wx_text and the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
