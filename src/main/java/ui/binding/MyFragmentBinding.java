/*
 * Wraps one inflated screen layout in an object that holds its root LinearLayout and 53 child
 * views as final fields, so callers reach each view directly instead of looking it up again.
 * Control runs from either inflate overload, which builds the view tree, into bind, which finds
 * every required child by resource id and then either passes them all to the private constructor
 * or throws an exception naming the first id it could not find. Instances can only come from bind,
 * so every field of a returned binding has already been checked to be non-null. No field changes
 * after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Implements the view binding contract and narrows getRoot's return type to LinearLayout, so
 * callers get the concrete root type without a cast.
 */
public final class MyFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a layout whose root is another
   * view type fails there with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RelativeLayout certRl;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final TextView couponTextNum;

  @NonNull
  public final RelativeLayout downRl;

  @NonNull
  public final TextView downloadRedText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView gcyState;

  @NonNull
  public final TextView gcyTitle;

  @NonNull
  public final RelativeLayout gcyVipLayout;

  @NonNull
  public final ImageView gcyicon;

  @NonNull
  public final RelativeLayout imExpertRl;

  @NonNull
  public final RelativeLayout imLeaderRl;

  @NonNull
  public final RelativeLayout imRushiRl;

  @NonNull
  public final RelativeLayout integralRl;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final RelativeLayout inviteFriendsRl;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final RelativeLayout briviZoLayout;

  @NonNull
  public final ImageView liveicon;

  @NonNull
  public final RelativeLayout myCollectionRl;

  @NonNull
  public final RelativeLayout myGcyRl;

  @NonNull
  public final RelativeLayout myOrderRl;

  @NonNull
  public final ImageView myTabNext;

  @NonNull
  public final ImageView myUserIcon;

  /**
   * Declared as plain View, unlike its neighbours, so only the base View API is reachable through
   * this field without a cast.
   */
  @NonNull
  public final View newTextPointRed;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ImageView nextPage10;

  @NonNull
  public final ImageView nextPage2;

  @NonNull
  public final ImageView nextPage3;

  @NonNull
  public final TextView oldVipCheck;

  @NonNull
  public final RelativeLayout payVipRl;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final RelativeLayout rechargeRl;

  @NonNull
  public final TextView servicePointRed;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout showRl;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final RelativeLayout signRl;

  @NonNull
  public final TextView signText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RelativeLayout thinkAboutRl;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final ImageView vipStatusTipImage;

  /**
   * Private so that bind, after checking every argument, is the only caller. With this many
   * parameters of the same type, a swapped pair in bind's call would still compile, so that
   * argument list must stay in exactly this order.
   */
  private MyFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull RelativeLayout certRl, @NonNull RelativeLayout couponRl,
      @NonNull TextView couponTextNum, @NonNull RelativeLayout downRl,
      @NonNull TextView downloadRedText, @NonNull TextView downloadText,
      @NonNull TextView expertName, @NonNull TextView gcyState, @NonNull TextView gcyTitle,
      @NonNull RelativeLayout gcyVipLayout, @NonNull ImageView gcyicon,
      @NonNull RelativeLayout imExpertRl, @NonNull RelativeLayout imLeaderRl,
      @NonNull RelativeLayout imRushiRl, @NonNull RelativeLayout integralRl,
      @NonNull TextView integralText, @NonNull RelativeLayout inviteFriendsRl,
      @NonNull TextView liveState, @NonNull TextView liveTitle,
      @NonNull RelativeLayout briviZoLayout, @NonNull ImageView liveicon,
      @NonNull RelativeLayout myCollectionRl, @NonNull RelativeLayout myGcyRl,
      @NonNull RelativeLayout myOrderRl, @NonNull ImageView myTabNext,
      @NonNull ImageView myUserIcon, @NonNull View newTextPointRed, @NonNull ImageView newsImage,
      @NonNull ImageView nextPage, @NonNull ImageView nextPage10, @NonNull ImageView nextPage2,
      @NonNull ImageView nextPage3, @NonNull TextView oldVipCheck,
      @NonNull RelativeLayout payVipRl, @NonNull TextView pointsText,
      @NonNull RelativeLayout rechargeRl, @NonNull TextView servicePointRed,
      @NonNull RelativeLayout serviceRl, @NonNull TextView serviceText,
      @NonNull RelativeLayout settingRl, @NonNull TextView settingText,
      @NonNull RelativeLayout shareRl, @NonNull RelativeLayout showRl,
      @NonNull ImageView signImage, @NonNull RelativeLayout signRl, @NonNull TextView signText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView13,
      @NonNull RelativeLayout thinkAboutRl, @NonNull LinearLayout userInfoLl,
      @NonNull RelativeLayout userInfoRl, @NonNull ImageView vipStatusTipImage) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.certRl = certRl;
    this.couponRl = couponRl;
    this.couponTextNum = couponTextNum;
    this.downRl = downRl;
    this.downloadRedText = downloadRedText;
    this.downloadText = downloadText;
    this.expertName = expertName;
    this.gcyState = gcyState;
    this.gcyTitle = gcyTitle;
    this.gcyVipLayout = gcyVipLayout;
    this.gcyicon = gcyicon;
    this.imExpertRl = imExpertRl;
    this.imLeaderRl = imLeaderRl;
    this.imRushiRl = imRushiRl;
    this.integralRl = integralRl;
    this.integralText = integralText;
    this.inviteFriendsRl = inviteFriendsRl;
    this.liveState = liveState;
    this.liveTitle = liveTitle;
    this.briviZoLayout = briviZoLayout;
    this.liveicon = liveicon;
    this.myCollectionRl = myCollectionRl;
    this.myGcyRl = myGcyRl;
    this.myOrderRl = myOrderRl;
    this.myTabNext = myTabNext;
    this.myUserIcon = myUserIcon;
    this.newTextPointRed = newTextPointRed;
    this.newsImage = newsImage;
    this.nextPage = nextPage;
    this.nextPage10 = nextPage10;
    this.nextPage2 = nextPage2;
    this.nextPage3 = nextPage3;
    this.oldVipCheck = oldVipCheck;
    this.payVipRl = payVipRl;
    this.pointsText = pointsText;
    this.rechargeRl = rechargeRl;
    this.servicePointRed = servicePointRed;
    this.serviceRl = serviceRl;
    this.serviceText = serviceText;
    this.settingRl = settingRl;
    this.settingText = settingText;
    this.shareRl = shareRl;
    this.showRl = showRl;
    this.signImage = signImage;
    this.signRl = signRl;
    this.signText = signText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView13 = textView13;
    this.thinkAboutRl = thinkAboutRl;
    this.userInfoLl = userInfoLl;
    this.userInfoRl = userInfoRl;
    this.vipStatusTipImage = vipStatusTipImage;
  }

  /**
   * Returns the same view that bind received. The covariant override exposes it as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * The returned tree is left detached for the caller to attach or return.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false to the inflater, so parent only supplies the LayoutParams
   * type for the root, and the inflater returns the root itself rather than parent. Attaching is
   * then done by hand. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dormevia.mapp.R.layout.my_fragment_layout, parent, false);
    // Attaching happens before bind runs, so if bind throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order using findViewById, which searches rootView and
   * all its descendants, and stops at the first id that returns null. Each result is assigned
   * through findViewById's generic return type. A view that has the right id but the wrong class
   * therefore fails with ClassCastException at that assignment, not at first use.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failing id after a break. Each
    // step overwrites it just before its own lookup.
    int id;
    // Any break jumps past the constructor call straight to the throw below. Control cannot fall
    // out of the block normally, because the block ends in a return.
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cert_rl;
      RelativeLayout certRl = rootView.findViewById(id);
      if (certRl == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      RelativeLayout couponRl = rootView.findViewById(id);
      if (couponRl == null) {
        break missingId;
      }

      id = R.id.coupon_text_num;
      TextView couponTextNum = rootView.findViewById(id);
      if (couponTextNum == null) {
        break missingId;
      }

      id = R.id.down_rl;
      RelativeLayout downRl = rootView.findViewById(id);
      if (downRl == null) {
        break missingId;
      }

      id = R.id.download_red_text;
      TextView downloadRedText = rootView.findViewById(id);
      if (downloadRedText == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = rootView.findViewById(id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.gcyState;
      TextView gcyState = rootView.findViewById(id);
      if (gcyState == null) {
        break missingId;
      }

      id = R.id.gcyTitle;
      TextView gcyTitle = rootView.findViewById(id);
      if (gcyTitle == null) {
        break missingId;
      }

      id = R.id.gcyVipLayout;
      RelativeLayout gcyVipLayout = rootView.findViewById(id);
      if (gcyVipLayout == null) {
        break missingId;
      }

      id = R.id.gcyicon;
      ImageView gcyicon = rootView.findViewById(id);
      if (gcyicon == null) {
        break missingId;
      }

      id = R.id.im_expert_rl;
      RelativeLayout imExpertRl = rootView.findViewById(id);
      if (imExpertRl == null) {
        break missingId;
      }

      id = R.id.im_leader_rl;
      RelativeLayout imLeaderRl = rootView.findViewById(id);
      if (imLeaderRl == null) {
        break missingId;
      }

      id = R.id.im_rushi_rl;
      RelativeLayout imRushiRl = rootView.findViewById(id);
      if (imRushiRl == null) {
        break missingId;
      }

      id = R.id.integral_rl;
      RelativeLayout integralRl = rootView.findViewById(id);
      if (integralRl == null) {
        break missingId;
      }

      id = R.id.integral_text;
      TextView integralText = rootView.findViewById(id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.invite_friends_rl;
      RelativeLayout inviteFriendsRl = rootView.findViewById(id);
      if (inviteFriendsRl == null) {
        break missingId;
      }

      id = R.id.liveState;
      TextView liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.briviZoLayout;
      RelativeLayout briviZoLayout = rootView.findViewById(id);
      if (briviZoLayout == null) {
        break missingId;
      }

      id = R.id.liveicon;
      ImageView liveicon = rootView.findViewById(id);
      if (liveicon == null) {
        break missingId;
      }

      id = R.id.my_collection_rl;
      RelativeLayout myCollectionRl = rootView.findViewById(id);
      if (myCollectionRl == null) {
        break missingId;
      }

      id = R.id.my_gcy_rl;
      RelativeLayout myGcyRl = rootView.findViewById(id);
      if (myGcyRl == null) {
        break missingId;
      }

      id = R.id.my_order_rl;
      RelativeLayout myOrderRl = rootView.findViewById(id);
      if (myOrderRl == null) {
        break missingId;
      }

      id = R.id.my_tab_next;
      ImageView myTabNext = rootView.findViewById(id);
      if (myTabNext == null) {
        break missingId;
      }

      id = R.id.my_user_icon;
      ImageView myUserIcon = rootView.findViewById(id);
      if (myUserIcon == null) {
        break missingId;
      }

      // Looked up as plain View, so this step can fail only because the view is absent, never
      // because of its type.
      id = R.id.new_text_point_red;
      View newTextPointRed = rootView.findViewById(id);
      if (newTextPointRed == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageView nextPage = rootView.findViewById(id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.next_page10;
      ImageView nextPage10 = rootView.findViewById(id);
      if (nextPage10 == null) {
        break missingId;
      }

      id = R.id.next_page2;
      ImageView nextPage2 = rootView.findViewById(id);
      if (nextPage2 == null) {
        break missingId;
      }

      id = R.id.next_page3;
      ImageView nextPage3 = rootView.findViewById(id);
      if (nextPage3 == null) {
        break missingId;
      }

      id = R.id.oldVipCheck;
      TextView oldVipCheck = rootView.findViewById(id);
      if (oldVipCheck == null) {
        break missingId;
      }

      id = R.id.pay_vip_rl;
      RelativeLayout payVipRl = rootView.findViewById(id);
      if (payVipRl == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = rootView.findViewById(id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.recharge_rl;
      RelativeLayout rechargeRl = rootView.findViewById(id);
      if (rechargeRl == null) {
        break missingId;
      }

      id = R.id.service_point_red;
      TextView servicePointRed = rootView.findViewById(id);
      if (servicePointRed == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.show_rl;
      RelativeLayout showRl = rootView.findViewById(id);
      if (showRl == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_rl;
      RelativeLayout signRl = rootView.findViewById(id);
      if (signRl == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      // A SwipeRefreshLayout is found by id like any other child, so here it is a descendant of
      // the LinearLayout root, not the root itself.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.think_about_rl;
      RelativeLayout thinkAboutRl = rootView.findViewById(id);
      if (thinkAboutRl == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = rootView.findViewById(id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_info_rl;
      RelativeLayout userInfoRl = rootView.findViewById(id);
      if (userInfoRl == null) {
        break missingId;
      }

      // This is the last lookup. The order of the steps only decides which id is reported when
      // several are missing; on success the binding is the same whatever the order.
      id = R.id.vip_status_tip_image;
      ImageView vipStatusTipImage = rootView.findViewById(id);
      if (vipStatusTipImage == null) {
        break missingId;
      }

      // Reached only when all 53 lookups succeeded. The cast of rootView is checked only here, so
      // a root of the wrong type is detected only after every child has been found.
      return new MyFragmentBinding((LinearLayout) rootView, balanceText, certRl, couponRl,
          couponTextNum, downRl, downloadRedText, downloadText, expertName, gcyState, gcyTitle,
          gcyVipLayout, gcyicon, imExpertRl, imLeaderRl, imRushiRl, integralRl, integralText,
          inviteFriendsRl, liveState, liveTitle, briviZoLayout, liveicon, myCollectionRl, myGcyRl,
          myOrderRl, myTabNext, myUserIcon, newTextPointRed, newsImage, nextPage, nextPage10,
          nextPage2, nextPage3, oldVipCheck, payVipRl, pointsText, rechargeRl, servicePointRed,
          serviceRl, serviceText, settingRl, settingText, shareRl, showRl, signImage, signRl,
          signText, swipeRefreshLayout, textView13, thinkAboutRl, userInfoLl, userInfoRl,
          vipStatusTipImage);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, for
    // the message. Example: if only the view with id cert_rl is missing, the balance_text lookup
    // succeeds, the next step sets id to R.id.cert_rl and breaks, and the message ends with that
    // id's name. Lookups after cert_rl never run, so only the first absent view in this order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
