/*
 * Wraps the views of the pay-member layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Both inflate overloads end in bind, which looks
 * up every required id under the given root and passes the results to the private constructor.
 * bind can also be called on its own for a view tree inflated elsewhere. A lookup that finds
 * nothing stops the walk and throws, so a returned instance has no null field. The title bar is
 * wrapped in its own nested binding.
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

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, either directly or through inflate.
 */
public final class ActivityPayMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView alipayPayImage;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding built by passing the title_bar_rl view to TitlebarBinding.bind, so the title
   * bar's children are reached through it rather than through this class.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView wechatPayImage;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  private ActivityPayMemberBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView firstIcon, @NonNull ImageView alipayPayImage,
      @NonNull RelativeLayout alipayLayout, @NonNull TextView commitBtn,
      @NonNull TextView couponText, @NonNull ImageView currencyIcon,
      @NonNull ImageView secondIcon, @NonNull RelativeLayout secondLayout,
      @NonNull TextView currencyText, @NonNull TextView thirdText, @NonNull ImageView nextImage,
      @NonNull ImageView offlineImage, @NonNull TextView offlineTitle, @NonNull TextView titleText,
      @NonNull TitlebarBinding titleBar, @NonNull ImageView wechatImage,
      @NonNull ImageView wechatPayImage, @NonNull RelativeLayout wechatPayLayout) {
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.alipayPayImage = alipayPayImage;
    this.alipayLayout = alipayLayout;
    this.commitBtn = commitBtn;
    this.couponText = couponText;
    this.currencyIcon = currencyIcon;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.currencyText = currencyText;
    this.thirdText = thirdText;
    this.nextImage = nextImage;
    this.offlineImage = offlineImage;
    this.offlineTitle = offlineTitle;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.wechatImage = wechatImage;
    this.wechatPayImage = wechatPayImage;
    this.wechatPayLayout = wechatPayLayout;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout because bind casts it that way.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPayMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. attachToRoot is always false here, and any attaching is done below
    // through addView, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_pay_member_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one with no view, so the error names
   * only that id even if later ones are missing too. findViewById searches rootView and its
   * descendants, and its generic result is cast on assignment. A view of the wrong class under a
   * matching id therefore raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPayMemberBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // Every break leaves this block for the throw below, with id still holding the id just looked
    // up. For example, if first_icon is found but alipay_pay_image is not, id is
    // R.id.alipay_pay_image and the message carries that resource name.
    missingId: {
      id = R.id.first_icon;
      ImageView firstIcon = rootView.findViewById(R.id.first_icon);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.alipay_pay_image;
      ImageView alipayPayImage = rootView.findViewById(R.id.alipay_pay_image);
      if (alipayPayImage == null) {
        break missingId;
      }

      id = R.id.alipay_pay_rl;
      RelativeLayout alipayLayout = rootView.findViewById(R.id.alipay_pay_rl);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = rootView.findViewById(R.id.coupon_text);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.currency_icon;
      ImageView currencyIcon = rootView.findViewById(R.id.currency_icon);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = rootView.findViewById(R.id.second_icon);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_rl;
      RelativeLayout secondLayout = rootView.findViewById(R.id.second_rl);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = rootView.findViewById(R.id.currency_text);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(R.id.third_text);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = rootView.findViewById(R.id.next_image);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = rootView.findViewById(R.id.offline_image);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.offline_title;
      TextView offlineTitle = rootView.findViewById(R.id.offline_title);
      if (offlineTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleBar = rootView.findViewById(R.id.title_bar_rl);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.wechat_image;
      ImageView wechatImage = rootView.findViewById(R.id.wechat_image);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image;
      ImageView wechatPayImage = rootView.findViewById(R.id.wechat_pay_image);
      if (wechatPayImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_rl;
      RelativeLayout wechatPayLayout = rootView.findViewById(R.id.wechat_pay_rl);
      if (wechatPayLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Reaching this line
      // means all eighteen lookups above succeeded.
      return new ActivityPayMemberBinding((RelativeLayout) rootView, firstIcon, alipayPayImage,
          alipayLayout, commitBtn, couponText, currencyIcon, secondIcon, secondLayout, currencyText,
          thirdText, nextImage, offlineImage, offlineTitle, titleText, binding_titleBar, wechatImage,
          wechatPayImage, wechatPayLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
