/*
 * Binds a dialog layout with a LinearLayout root holding one close ImageView and three TextViews.
 * inflate creates the tree, and bind finds close_image, point_text, title and wx_text in order. It
 * stores them in final fields or throws a NullPointerException naming the first missing id.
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

public final class VipCustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView pointText;

  /**
   * Filled from the id title, not one matching the field name, so an error for this view names
   * title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wxText;

  private VipCustomerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView pointText, @NonNull TextView titleText,
      @NonNull TextView wxText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.pointText = pointText;
    this.titleText = titleText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so the returned view is the layout root. When
   * attachToParent is true, parent must be non-null for the addView below.
   */
  @NonNull
  public static VipCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_customer_service_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCustomerServiceDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if close_image is absent nothing else is checked and only
    // close_image is reported.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = rootView.findViewById(R.id.point_text);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(R.id.wx_text);
      if (wxText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new VipCustomerServiceDialogBinding((LinearLayout) rootView, closeImage, pointText,
          titleText, wxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
