/*
 * Wraps a RelativeLayout-rooted item with four children: buyNumText, professionalTitle,
 * professionalUserImage and sharePriceText. The inflate methods produce the root view and pass it
 * to bind. bind resolves the four children in declaration order and stops at the first missing
 * one, throwing a NullPointerException that names it. A binding is returned only when all four
 * views are present.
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

public final class DistributionProfessionalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView professionalTitle;

  @NonNull
  public final ImageView professionalUserImage;

  @NonNull
  public final TextView sharePriceText;

  private DistributionProfessionalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyNumText, @NonNull TextView professionalTitle,
      @NonNull ImageView professionalUserImage, @NonNull TextView sharePriceText) {
    this.rootView = rootView;
    this.buyNumText = buyNumText;
    this.professionalTitle = professionalTitle;
    this.professionalUserImage = professionalUserImage;
    this.sharePriceText = sharePriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root is not in any
    // view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create layout params
    // suited to parent without adding the view. The addView below then adds it only when asked.
    View root = inflater.inflate(R.layout.distribution_professional_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionProfessionalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy_num_text;
      TextView buyNumText = (TextView) rootView.findViewById(id);
      if (buyNumText == null) {
        break missingId;
      }

      // Worked case: with buyNumText found and professionalTitle missing, id equals
      // R.id.professional_title at the break, so that name appears in the message.
      id = R.id.professional_title;
      TextView professionalTitle = (TextView) rootView.findViewById(id);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.professional_user_image;
      ImageView professionalUserImage = (ImageView) rootView.findViewById(id);
      if (professionalUserImage == null) {
        break missingId;
      }

      id = R.id.share_price_text;
      TextView sharePriceText = (TextView) rootView.findViewById(id);
      if (sharePriceText == null) {
        break missingId;
      }

      return new DistributionProfessionalItemBinding((RelativeLayout) rootView, buyNumText,
          professionalTitle, professionalUserImage, sharePriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
