/*
 * Binds order_professional_item_layout, whose LinearLayout root holds four text views and one
 * image, to public final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind probes the five ids in fixed order. It returns a binding only if all of them are
 * found, and otherwise throws naming the missing one.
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

public final class OrderProfessionalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView professionalSecondTitle;

  @NonNull
  public final TextView professionalTitle;

  @NonNull
  public final ImageView professionalUserImage;

  /**
   * Private, so the fields can only be filled by bind after each lookup has passed its null check.
   */
  private OrderProfessionalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyNumText, @NonNull TextView endTime,
      @NonNull TextView professionalSecondTitle, @NonNull TextView professionalTitle,
      @NonNull ImageView professionalUserImage) {
    this.rootView = rootView;
    this.buyNumText = buyNumText;
    this.endTime = endTime;
    this.professionalSecondTitle = professionalSecondTitle;
    this.professionalTitle = professionalTitle;
    this.professionalUserImage = professionalUserImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // inflater itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.order_professional_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProfessionalItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block is the only route to the throw below. A full pass returns
    // from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.buy_num_text;
      TextView buyNumText = (TextView) rootView.findViewById(id);
      if (buyNumText == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.professional_second_title;
      TextView professionalSecondTitle = (TextView) rootView.findViewById(id);
      if (professionalSecondTitle == null) {
        break missingId;
      }

      id = R.id.professional_title;
      TextView professionalTitle = (TextView) rootView.findViewById(id);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.professional_user_image;
      // This is the last lookup. If only this image is absent, the four text views found earlier
      // are dropped and the message names professional_user_image.
      ImageView professionalUserImage = (ImageView) rootView.findViewById(id);
      if (professionalUserImage == null) {
        break missingId;
      }

      return new OrderProfessionalItemBinding((LinearLayout) rootView, buyNumText, endTime,
          professionalSecondTitle, professionalTitle, professionalUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
