/*
 * Gives typed access to the customer_service_dialog_fragment_layout views: a close image and two
 * text views under a LinearLayout root. Calls go from inflate to bind, which checks the three ids
 * in order and only then runs the private constructor. The first absent id aborts with a
 * NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView wxText;

  private CustomerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView pointText, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.pointText = pointText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters for the root, but the inflater never
    // attaches the root itself. Attaching is done below, so the return value is always the
    // inflated root.
    View root = inflater.inflate(R.layout.customer_service_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    // Lookups run close_image, point_text, wx_text. If close_image exists but point_text does not,
    // id is point_text when the break fires, so the message names point_text and wx_text is never
    // searched.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      return new CustomerServiceDialogBinding((LinearLayout) rootView, closeImage, pointText,
          wxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
