/*
 * Binds the professional item layout, rooted in a LinearLayout, to eight typed child views that
 * mix TextViews and ImageViews. Creation flows one way, from either inflate overload into bind,
 * which resolves every child by id before calling the private constructor. If any child is absent,
 * nothing is constructed, and a NullPointerException names the first absent id in bind's lookup
 * order.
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

public final class ProfessionalItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView preferentialImage;

  @NonNull
  public final TextView professionalSecondTitle;

  @NonNull
  public final TextView professionalTitle;

  @NonNull
  public final ImageView professionalUserImage;

  @NonNull
  public final ImageView seckillImage;

  @NonNull
  public final TextView title;

  /**
   * The constructor checks nothing and just stores references; the non-null guarantee for each
   * field rests on bind having found every view.
   */
  private ProfessionalItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView buyNumText,
      @NonNull TextView endTime, @NonNull ImageView preferentialImage,
      @NonNull TextView professionalSecondTitle, @NonNull TextView professionalTitle,
      @NonNull ImageView professionalUserImage, @NonNull ImageView seckillImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyNumText = buyNumText;
    this.endTime = endTime;
    this.preferentialImage = preferentialImage;
    this.professionalSecondTitle = professionalSecondTitle;
    this.professionalTitle = professionalTitle;
    this.professionalUserImage = professionalUserImage;
    this.seckillImage = seckillImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView rather than by the inflater, so the root is added at
    // the end of parent's children; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.professional_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalItemBinding2 bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_num_text;
      TextView buyNumText = rootView.findViewById(id);
      if (buyNumText == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.preferential_image;
      ImageView preferentialImage = rootView.findViewById(id);
      if (preferentialImage == null) {
        break missingId;
      }

      id = R.id.professional_second_title;
      TextView professionalSecondTitle = rootView.findViewById(id);
      if (professionalSecondTitle == null) {
        break missingId;
      }

      id = R.id.professional_title;
      TextView professionalTitle = rootView.findViewById(id);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.professional_user_image;
      ImageView professionalUserImage = rootView.findViewById(id);
      if (professionalUserImage == null) {
        break missingId;
      }

      id = R.id.seckill_image;
      ImageView seckillImage = rootView.findViewById(id);
      if (seckillImage == null) {
        break missingId;
      }

      // This id is checked last, so a layout missing both title and an earlier view reports only
      // the earlier one.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if professional_item_layout's root is anything
      // other than a LinearLayout.
      return new ProfessionalItemBinding2((LinearLayout) rootView, buyNumText, endTime,
          preferentialImage, professionalSecondTitle, professionalTitle, professionalUserImage,
          seckillImage, title);
    }
    // The message is the literal prefix followed by the full resource name, for example one ending
    // in id/seckill_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
