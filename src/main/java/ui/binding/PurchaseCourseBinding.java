/*
 * Holds typed references to the views of the activity_purchase_course_layout layout, whose root is
 * a RelativeLayout. The two inflate methods inflate that layout without attaching it, attach it on
 * request, and hand the root to bind. bind looks each child up by id and throws a
 * NullPointerException with the resource name of the first one not found. Otherwise it passes all
 * of them to the private constructor, so an instance always has every field set.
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

public final class PurchaseCourseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView commitPlayText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseOrderPriceText;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView currencyText;

  /**
   * Bound to id img_lesson_icon. The field name drops the img prefix, so search by id when editing
   * the layout.
   */
  @NonNull
  public final ImageView lessonIcon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout closeLayout;

  /**
   * Private so that only bind, after checking each view, can create an instance.
   */
  private PurchaseCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull LinearLayout logoLayout, @NonNull TextView commitPlayText,
      @NonNull TextView commitText, @NonNull TextView courseNameText,
      @NonNull TextView courseOrderPriceText, @NonNull ImageView couponImage,
      @NonNull LinearLayout couponLayout, @NonNull TextView currencyText,
      @NonNull ImageView lessonIcon, @NonNull ImageView closeImage,
      @NonNull LinearLayout closeLayout) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.logoLayout = logoLayout;
    this.commitPlayText = commitPlayText;
    this.commitText = commitText;
    this.courseNameText = courseNameText;
    this.courseOrderPriceText = courseOrderPriceText;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.currencyText = currencyText;
    this.lessonIcon = lessonIcon;
    this.closeImage = closeImage;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static PurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so bind runs on the inflated root itself rather than on the
   * parent that the inflater would otherwise return. attachToParent then adds the root with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static PurchaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast, and each child must match its declared
   * view class; otherwise a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static PurchaseCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookups run in field order, and id keeps the value of the lookup being tried, so a break
    // leaves id pointing at the first absent view. Example: with coupon_layout missing, the seven
    // lookups before it succeed and the error names id/coupon_layout.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = (LinearLayout) rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.commit_play_text;
      TextView commitPlayText = (TextView) rootView.findViewById(id);
      if (commitPlayText == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = (TextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = (TextView) rootView.findViewById(id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.course_order_price_text;
      TextView courseOrderPriceText = (TextView) rootView.findViewById(id);
      if (courseOrderPriceText == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = (ImageView) rootView.findViewById(id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = (LinearLayout) rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = (TextView) rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView lessonIcon = (ImageView) rootView.findViewById(id);
      if (lessonIcon == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = (LinearLayout) rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is cast to RelativeLayout
      // here.
      return new PurchaseCourseBinding((RelativeLayout) rootView, logoImage, logoLayout,
          commitPlayText, commitText, courseNameText, courseOrderPriceText, couponImage,
          couponLayout, currencyText, lessonIcon, closeImage, closeLayout);
    }
    // getResourceName maps the int id back to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
