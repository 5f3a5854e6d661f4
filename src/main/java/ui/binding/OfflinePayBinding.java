/*
 * Binds the offline payment screen: a RelativeLayout root with image, text and layout children for
 * the payment options and currency row, plus a nested TitlebarBinding for the title bar. inflate
 * creates the root and passes it to bind. bind fetches each ID in order, records it in id, and
 * either constructs the binding or throws for the first ID that is absent.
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

public final class OfflinePayBinding implements ViewBinding {
  /**
   * This is the same object bind received, returned by getRoot. It must be a RelativeLayout
   * because bind casts it to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view for this field is read from a different ID than the one whose name matches the field.
   * See the first two lookups in bind before changing either ID in the layout.
   */
  @NonNull
  public final ImageView alipayPayImage;

  @NonNull
  public final ImageView alipayPayImageLink;

  @NonNull
  public final RelativeLayout alipayPayRl;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView currencyIcon;

  /**
   * Typed as ImageView, so the view under currency_icon_rl must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView currencyIconRl;

  @NonNull
  public final RelativeLayout currencyRl;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyUnitText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final TextView offlineTitleText;

  /**
   * This holds the included title bar's binding rather than its root View. Its children are
   * reached through this object.
   */
  @NonNull
  public final TitlebarBinding titleBarRl;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView wechatPayImage;

  @NonNull
  public final RelativeLayout wechatPayRl;

  /**
   * The constructor is private, so bind is the only caller, and it runs only after every lookup is
   * non-null.
   */
  private OfflinePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alipayPayImage,
      @NonNull ImageView alipayPayImageLink, @NonNull RelativeLayout alipayPayRl,
      @NonNull TextView commitBtn, @NonNull TextView couponText, @NonNull ImageView currencyIcon,
      @NonNull ImageView currencyIconRl, @NonNull RelativeLayout currencyRl,
      @NonNull TextView currencyText, @NonNull TextView currencyUnitText,
      @NonNull ImageView nextImage, @NonNull ImageView offlineImage,
      @NonNull TextView offlineTitle, @NonNull TextView offlineTitleText,
      @NonNull TitlebarBinding titleBarRl, @NonNull ImageView wechatImage,
      @NonNull ImageView wechatPayImage, @NonNull RelativeLayout wechatPayRl) {
    this.rootView = rootView;
    this.alipayPayImage = alipayPayImage;
    this.alipayPayImageLink = alipayPayImageLink;
    this.alipayPayRl = alipayPayRl;
    this.commitBtn = commitBtn;
    this.couponText = couponText;
    this.currencyIcon = currencyIcon;
    this.currencyIconRl = currencyIconRl;
    this.currencyRl = currencyRl;
    this.currencyText = currencyText;
    this.currencyUnitText = currencyUnitText;
    this.nextImage = nextImage;
    this.offlineImage = offlineImage;
    this.offlineTitle = offlineTitle;
    this.offlineTitleText = offlineTitleText;
    this.titleBarRl = titleBarRl;
    this.wechatImage = wechatImage;
    this.wechatPayImage = wechatPayImage;
    this.wechatPayRl = wechatPayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind requires. The parent,
    // if given, only shapes the LayoutParams. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offline_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named for the pay image receives the plain image ID here, and the pay-image ID
      // feeds the Link field in the next lookup. Keep this pairing when renaming IDs.
      id = R.id.alipay_image;
      ImageView alipayPayImage = rootView.findViewById(R.id.alipay_image);
      if (alipayPayImage == null) {
        break missingId;
      }

      id = R.id.alipay_pay_image;
      ImageView alipayPayImageLink = rootView.findViewById(R.id.alipay_pay_image);
      if (alipayPayImageLink == null) {
        break missingId;
      }

      id = R.id.alipay_pay_rl;
      RelativeLayout alipayPayRl = rootView.findViewById(R.id.alipay_pay_rl);
      if (alipayPayRl == null) {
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

      // The generic lookup casts to ImageView at this assignment, so a layout that puts another
      // view class under this ID fails with ClassCastException, not with the missing-view message.
      id = R.id.currency_icon_rl;
      ImageView currencyIconRl = rootView.findViewById(R.id.currency_icon_rl);
      if (currencyIconRl == null) {
        break missingId;
      }

      id = R.id.currency_rl;
      RelativeLayout currencyRl = rootView.findViewById(R.id.currency_rl);
      if (currencyRl == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = rootView.findViewById(R.id.currency_text);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.currency_unit_text;
      TextView currencyUnitText = rootView.findViewById(R.id.currency_unit_text);
      if (currencyUnitText == null) {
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

      id = R.id.offline_title_text;
      TextView offlineTitleText = rootView.findViewById(R.id.offline_title_text);
      if (offlineTitleText == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      // Fetched as a plain View and wrapped by TitlebarBinding.bind, which runs before the wechat
      // lookups that follow.
      View titleBarRl = rootView.findViewById(R.id.title_bar_rl);
      if (titleBarRl == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBarRl = TitlebarBinding.bind(titleBarRl);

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
      RelativeLayout wechatPayRl = rootView.findViewById(R.id.wechat_pay_rl);
      if (wechatPayRl == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails if bind is called on the root of a different layout type.
      return new OfflinePayBinding((RelativeLayout) rootView, alipayPayImage, alipayPayImageLink,
          alipayPayRl, commitBtn, couponText, currencyIcon, currencyIconRl, currencyRl, currencyText,
          currencyUnitText, nextImage, offlineImage, offlineTitle, offlineTitleText,
          binding_titleBarRl, wechatImage, wechatPayImage, wechatPayRl);
    }
    // id names the first absent view in lookup order. For example, a layout lacking both
    // coupon_text and wechat_pay_rl reports coupon_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
