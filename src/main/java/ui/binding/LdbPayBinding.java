/*
 * Binds the activity_ldb_pay layout to eighteen typed view fields under a RelativeLayout root.
 * bind looks up the ids in a fixed order inside a labeled block and stops at the first one that is
 * absent, throwing with that id's resource name. When all are present, every view goes to the
 * private constructor. The title bar is the only child stored as a nested TitlebarBinding rather
 * than as a raw view. inflate creates the tree and then delegates to bind, so both entry points
 * run the same checks and fail with the same message.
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

public final class LdbPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView alipayPayImage;

  @NonNull
  public final RelativeLayout paymentRow;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final RelativeLayout currencyRow;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Stored as the TitlebarBinding built from the view with id title_bar_rl, so callers use that
   * binding object rather than the plain View found under the id.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView wechatPayImage;

  @NonNull
  public final RelativeLayout wechatPayRow;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once the
   * object exists. Argument order in bind must match this parameter list exactly: neighbouring
   * parameters often share a type, so a swap would still compile but put views in the wrong
   * fields.
   */
  private LdbPayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView payIcon,
      @NonNull ImageView alipayPayImage, @NonNull RelativeLayout paymentRow,
      @NonNull TextView commitButton, @NonNull TextView couponText,
      @NonNull ImageView currencyIcon, @NonNull ImageView currencyImage,
      @NonNull RelativeLayout currencyRow, @NonNull TextView currencyText,
      @NonNull TextView priceText, @NonNull ImageView nextImage, @NonNull ImageView offlineImage,
      @NonNull TextView offlineTitle, @NonNull TextView titleText, @NonNull TitlebarBinding titleBar,
      @NonNull ImageView wechatImage, @NonNull ImageView wechatPayImage,
      @NonNull RelativeLayout wechatPayRow) {
    this.rootLayout = rootLayout;
    this.payIcon = payIcon;
    this.alipayPayImage = alipayPayImage;
    this.paymentRow = paymentRow;
    this.commitButton = commitButton;
    this.couponText = couponText;
    this.currencyIcon = currencyIcon;
    this.currencyImage = currencyImage;
    this.currencyRow = currencyRow;
    this.currencyText = currencyText;
    this.priceText = priceText;
    this.nextImage = nextImage;
    this.offlineImage = offlineImage;
    this.offlineTitle = offlineTitle;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.wechatImage = wechatImage;
    this.wechatPayImage = wechatPayImage;
    this.wechatPayRow = wechatPayRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LdbPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; the false argument leaves attaching to
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ldb_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbPayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; for example, if coupon_text is absent, the first four lookups succeed and the message
    // names coupon_text.
    missingId: {
      id = R.id.pay_icon;
      // The variable's type fixes the generic type of findViewById, so a view with this id but
      // another class fails with ClassCastException here instead of returning null.
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.alipay_pay_image;
      ImageView alipayPayImage = rootView.findViewById(id);
      if (alipayPayImage == null) {
        break missingId;
      }

      id = R.id.payment_row;
      RelativeLayout paymentRow = rootView.findViewById(id);
      if (paymentRow == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.currency_icon;
      ImageView currencyIcon = rootView.findViewById(id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currency_image;
      ImageView currencyImage = rootView.findViewById(id);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.currency_row;
      RelativeLayout currencyRow = rootView.findViewById(id);
      if (currencyRow == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = rootView.findViewById(id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.offline_title;
      TextView offlineTitle = rootView.findViewById(id);
      if (offlineTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      // Kept as a plain View because it is only passed to TitlebarBinding.bind; no cast is made
      // here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so the nested binding is created even when a
      // later lookup then fails and the whole bind throws.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.wechat_image;
      ImageView wechatImage = rootView.findViewById(id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image;
      ImageView wechatPayImage = rootView.findViewById(id);
      if (wechatPayImage == null) {
        break missingId;
      }

      id = R.id.wechat_pay_rl;
      RelativeLayout wechatPayRow = rootView.findViewById(id);
      if (wechatPayRow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException only when every id is present.
      return new LdbPayBinding((RelativeLayout) rootView, payIcon, alipayPayImage, paymentRow,
          commitButton, couponText, currencyIcon, currencyImage, currencyRow, currencyText,
          priceText, nextImage, offlineImage, offlineTitle, titleText, binding_titleBar,
          wechatImage, wechatPayImage, wechatPayRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
