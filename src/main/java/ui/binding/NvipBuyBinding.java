/*
 * Binds the activity_nvip_buy layout, a ConstraintLayout root with twenty-eight child references:
 * ConstraintLayout sections, TextViews, ImageViews and a nested TitlebarBinding for the
 * title_bar_rl subtree. The inflate methods inflate without attaching, optionally add the root to
 * the parent and pass it to bind. bind checks each ID in a fixed order and builds the nested
 * binding on the way. It then either throws for the first ID not found or passes all references to
 * the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Only bind calls the private constructor, so a binding exists only once every lookup in bind has
 * passed.
 */
public final class NvipBuyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aliLayout;

  /**
   * Looked up under aliPayImageView; the field name drops the View suffix of its ID, as do most
   * other image and text fields here. offlineImage and offlineTitle come from snake_case IDs
   * instead.
   */
  @NonNull
  public final ImageView aliPayImage;

  @NonNull
  public final TextView aliText;

  @NonNull
  public final TextView buyNameText;

  @NonNull
  public final TextView chargePayText;

  @NonNull
  public final TextView myYeText;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final ConstraintLayout orderPayLayout;

  @NonNull
  public final TextView payBotTipText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final TextView pricePreText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout scrollLayout;

  /**
   * Not a view but a nested binding over the title_bar_rl subtree; its own fields come from
   * TitlebarBinding, not from lookups in this class.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final ImageView wechatPayImage;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final ConstraintLayout yeLayout;

  @NonNull
  public final ImageView yePayImage;

  @NonNull
  public final TextView yeText;

  @NonNull
  public final ConstraintLayout yhqLayout;

  @NonNull
  public final TextView yhqRightText;

  @NonNull
  public final TextView yhqText;

  private NvipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aliLayout,
      @NonNull ImageView aliPayImage, @NonNull TextView aliText, @NonNull TextView buyNameText,
      @NonNull TextView chargePayText, @NonNull TextView myYeText, @NonNull ImageView offlineImage,
      @NonNull TextView offlineTitle, @NonNull ConstraintLayout orderPayLayout,
      @NonNull TextView payBotTipText, @NonNull TextView payText,
      @NonNull ConstraintLayout payTypeLayout, @NonNull TextView pricePreText,
      @NonNull TextView priceText, @NonNull ConstraintLayout scrollLayout,
      @NonNull TitlebarBinding titleBar, @NonNull ConstraintLayout topInfoLayout,
      @NonNull TextView topTipText, @NonNull TextView totalPriceText,
      @NonNull ConstraintLayout wechatLayout, @NonNull ImageView wechatPayImage,
      @NonNull TextView wechatText, @NonNull ConstraintLayout yeLayout,
      @NonNull ImageView yePayImage, @NonNull TextView yeText, @NonNull ConstraintLayout yhqLayout,
      @NonNull TextView yhqRightText, @NonNull TextView yhqText) {
    this.rootView = rootView;
    this.aliLayout = aliLayout;
    this.aliPayImage = aliPayImage;
    this.aliText = aliText;
    this.buyNameText = buyNameText;
    this.chargePayText = chargePayText;
    this.myYeText = myYeText;
    this.offlineImage = offlineImage;
    this.offlineTitle = offlineTitle;
    this.orderPayLayout = orderPayLayout;
    this.payBotTipText = payBotTipText;
    this.payText = payText;
    this.payTypeLayout = payTypeLayout;
    this.pricePreText = pricePreText;
    this.priceText = priceText;
    this.scrollLayout = scrollLayout;
    this.titleBar = titleBar;
    this.topInfoLayout = topInfoLayout;
    this.topTipText = topTipText;
    this.totalPriceText = totalPriceText;
    this.wechatLayout = wechatLayout;
    this.wechatPayImage = wechatPayImage;
    this.wechatText = wechatText;
    this.yeLayout = yeLayout;
    this.yePayImage = yePayImage;
    this.yeText = yeText;
    this.yhqLayout = yhqLayout;
    this.yhqRightText = yhqRightText;
    this.yhqText = yhqText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvipBuyBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, on a break, it holds the ID that came back null. With
    // twenty-eight lookups, only the first missing one in this order is reported. For example, if
    // both payTextView and yhqTextView are absent, the message names payTextView.
    missingId: {
      id = R.id.aliLayout;
      // findViewById is generic, so a view with this ID that is not a ConstraintLayout fails with
      // ClassCastException here rather than through the missing-ID path.
      ConstraintLayout aliLayout = view.findViewById(R.id.aliLayout);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.aliPayImageView;
      ImageView aliPayImage = view.findViewById(R.id.aliPayImageView);
      if (aliPayImage == null) {
        break missingId;
      }

      id = R.id.aliTextView;
      TextView aliText = view.findViewById(R.id.aliTextView);
      if (aliText == null) {
        break missingId;
      }

      id = R.id.buyNameTextView;
      TextView buyNameText = view.findViewById(R.id.buyNameTextView);
      if (buyNameText == null) {
        break missingId;
      }

      id = R.id.chargePayTextView;
      TextView chargePayText = view.findViewById(R.id.chargePayTextView);
      if (chargePayText == null) {
        break missingId;
      }

      id = R.id.myYeTextView;
      TextView myYeText = view.findViewById(R.id.myYeTextView);
      if (myYeText == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = view.findViewById(R.id.offline_image);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.offline_title;
      TextView offlineTitle = view.findViewById(R.id.offline_title);
      if (offlineTitle == null) {
        break missingId;
      }

      id = R.id.orderPayLayout;
      ConstraintLayout orderPayLayout = view.findViewById(R.id.orderPayLayout);
      if (orderPayLayout == null) {
        break missingId;
      }

      id = R.id.payBotTipTextView;
      TextView payBotTipText = view.findViewById(R.id.payBotTipTextView);
      if (payBotTipText == null) {
        break missingId;
      }

      id = R.id.payTextView;
      TextView payText = view.findViewById(R.id.payTextView);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      ConstraintLayout payTypeLayout = view.findViewById(R.id.payTypeLayout);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.pricePreTextView;
      TextView pricePreText = view.findViewById(R.id.pricePreTextView);
      if (pricePreText == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceText = view.findViewById(R.id.priceTextView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = view.findViewById(R.id.scrollLayout);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      // Held as a plain View because only its presence is checked here; the subtree is then handed
      // to TitlebarBinding.bind.
      View titleBar_RL = view.findViewById(R.id.title_bar_rl);
      if (titleBar_RL == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever TitlebarBinding.bind does with a bad
      // subtree happens before topInfoLayout and later IDs are checked. It does not pass through
      // the missing-ID handling below.
      TitlebarBinding titleBar = TitlebarBinding.bind(titleBar_RL);

      // id is reassigned here, after the nested bind, so a later break reports the new ID rather
      // than title_bar_rl.
      id = R.id.topInfoLayout;
      ConstraintLayout topInfoLayout = view.findViewById(R.id.topInfoLayout);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.topTipTextView;
      TextView topTipText = view.findViewById(R.id.topTipTextView);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceText = view.findViewById(R.id.totalPriceTextView);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      ConstraintLayout wechatLayout = view.findViewById(R.id.wechatLayout);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechatPayImageView;
      ImageView wechatPayImage = view.findViewById(R.id.wechatPayImageView);
      if (wechatPayImage == null) {
        break missingId;
      }

      id = R.id.wechatTextView;
      TextView wechatText = view.findViewById(R.id.wechatTextView);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.yeLayout;
      ConstraintLayout yeLayout = view.findViewById(R.id.yeLayout);
      if (yeLayout == null) {
        break missingId;
      }

      id = R.id.yePayImageView;
      ImageView yePayImage = view.findViewById(R.id.yePayImageView);
      if (yePayImage == null) {
        break missingId;
      }

      id = R.id.yeTextView;
      TextView yeText = view.findViewById(R.id.yeTextView);
      if (yeText == null) {
        break missingId;
      }

      id = R.id.yhqLayout;
      ConstraintLayout yhqLayout = view.findViewById(R.id.yhqLayout);
      if (yhqLayout == null) {
        break missingId;
      }

      id = R.id.yhqRightTextView;
      TextView yhqRightText = view.findViewById(R.id.yhqRightTextView);
      if (yhqRightText == null) {
        break missingId;
      }

      id = R.id.yhqTextView;
      TextView yhqText = view.findViewById(R.id.yhqTextView);
      if (yhqText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many parameters share the
      // type TextView or ConstraintLayout, so swapping two of them would still compile and bind
      // the wrong views.
      return new NvipBuyBinding((ConstraintLayout) view, aliLayout, aliPayImage, aliText,
          buyNameText, chargePayText, myYeText, offlineImage, offlineTitle, orderPayLayout,
          payBotTipText, payText, payTypeLayout, pricePreText, priceText, scrollLayout, titleBar,
          topInfoLayout, topTipText, totalPriceText, wechatLayout, wechatPayImage, wechatText,
          yeLayout, yePayImage, yeText, yhqLayout, yhqRightText, yhqText);
    }
    // Reached only through a break, with id naming the view that was missing; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NvipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the ConstraintLayout root itself. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nvip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID still throws with the view already attached to
    // parent.
    return bind(root);
  }
}
