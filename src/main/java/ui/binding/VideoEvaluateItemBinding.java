/*
 * Binds video_evaluate_item_layout and holds an image, four TextViews, a RelativeLayout container
 * and a footer kept as a plain View. inflate builds the tree and calls bind, which checks seven
 * ids in an order that differs from the field order and throws on the first missing one. The
 * constructor then takes the views by position, in field order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VideoEvaluateItemBinding implements ViewBinding {
  /**
   * Root of the item. The cast in bind requires a LinearLayout at the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dzText;

  @NonNull
  public final TextView evaluateBadge;

  @NonNull
  public final TextView evaluateContent;

  @NonNull
  public final ImageView evaluateImage;

  @NonNull
  public final RelativeLayout evaluateLayout;

  @NonNull
  public final TextView evaluateTime;

  /**
   * Typed as View, so the footer element can be of any view class without a cast failure in bind.
   */
  @NonNull
  public final View footViewLayout;

  /**
   * Parameter order follows the fields, not bind's lookup order, so bind's call reorders its
   * locals. Because evaluateBadge, evaluateContent and evaluateTime are all TextViews, swapping
   * them would still compile.
   */
  private VideoEvaluateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dzText,
      @NonNull TextView evaluateBadge, @NonNull TextView evaluateContent,
      @NonNull ImageView evaluateImage, @NonNull RelativeLayout evaluateLayout,
      @NonNull TextView evaluateTime, @NonNull View footViewLayout) {
    this.rootView = rootView;
    this.dzText = dzText;
    this.evaluateBadge = evaluateBadge;
    this.evaluateContent = evaluateContent;
    this.evaluateImage = evaluateImage;
    this.evaluateLayout = evaluateLayout;
    this.evaluateTime = evaluateTime;
    this.footViewLayout = footViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.video_evaluate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEvaluateItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups start with dz_text and end with the image and then the badge. For example, a layout
    // lacking both evaluate_time and the badge reports evaluate_time, the fourth find.
    missingId: {
      id = R.id.dz_text;
      TextView dzText = rootView.findViewById(R.id.dz_text);
      if (dzText == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      TextView evaluateContent = rootView.findViewById(R.id.evaluate_content);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_ll;
      RelativeLayout evaluateLayout = rootView.findViewById(R.id.evaluate_ll);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_time;
      TextView evaluateTime = rootView.findViewById(R.id.evaluate_time);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.foot_view_ll;
      View footViewLayout = rootView.findViewById(R.id.foot_view_ll);
      if (footViewLayout == null) {
        break missingId;
      }

      id = 2131364137;
      ImageView evaluateImage = rootView.findViewById(2131364137);
      if (evaluateImage == null) {
        break missingId;
      }

      id = 2131364142;
      TextView evaluateBadge = rootView.findViewById(2131364142);
      if (evaluateBadge == null) {
        break missingId;
      }

      // Locals are passed in the constructor's field order, with the badge second and the image
      // fourth, although those two were found last.
      return new VideoEvaluateItemBinding((LinearLayout) rootView, dzText, evaluateBadge,
          evaluateContent, evaluateImage, evaluateLayout, evaluateTime, footViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
