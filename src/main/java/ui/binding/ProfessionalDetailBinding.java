/*
 * Holds typed references to a detail screen layout whose root is a CoordinatorLayout. The screen
 * has an app bar with a collapsing toolbar and a toolbar, a share button with its own
 * RelativeLayout, title and toolbar texts, three CustomTextView labels, a purchase LinearLayout,
 * VIP texts and images, a FrameLayout container and a WebView. inflate builds the tree, attaches
 * it if asked, and delegates to bind. bind resolves nineteen children by id in a fixed order and
 * reuses the root as the coordinatorLayout field. It builds the holder only when every lookup
 * succeeds; the first missing id ends binding with a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

/**
 * View binding for {@link R.layout#activity_professional_detaiss_layout}.
 */
public final class ProfessionalDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public coordinatorLayout field refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A FrameLayout that bind only locates; bind places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentPersonal;

  /**
   * The share button and the RelativeLayout around it are separate lookups, so both ids must exist
   * in the layout.
   */
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Not looked up by id. bind assigns the cast root here, so coordinatorLayout and rootView are
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomTextView professionalCatalogText;

  @NonNull
  public final RelativeLayout professionalConllLayout;

  @NonNull
  public final CustomTextView professionalDetailsText;

  @NonNull
  public final CustomTextView professionalLeaveText;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBottomView;

  @NonNull
  public final TextView toolbarRightTitle;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Bound from the id vip_zhuanshu, so a missing view is reported under that id, not under this
   * field name.
   */
  @NonNull
  public final ImageView vipBadgeImage;

  /**
   * Held as a plain reference. bind applies no WebView settings and loads no content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes the root and all twenty views in the order bind collects them. It is private so that
   * every instance has passed bind's null checks.
   */
  private ProfessionalDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fragmentPersonal, @NonNull ImageButton shareButton,
      @NonNull RelativeLayout shareLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView titleText, @NonNull CustomTextView professionalCatalogText,
      @NonNull RelativeLayout professionalConllLayout,
      @NonNull CustomTextView professionalDetailsText,
      @NonNull CustomTextView professionalLeaveText, @NonNull LinearLayout purchaseLayout,
      @NonNull Toolbar toolbar, @NonNull View toolbarBottomView,
      @NonNull TextView toolbarRightTitle, @NonNull TextView vipLabel, @NonNull ImageView vipImage,
      @NonNull TextView vipPriceText, @NonNull ImageView vipBadgeImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentPersonal = fragmentPersonal;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.professionalCatalogText = professionalCatalogText;
    this.professionalConllLayout = professionalConllLayout;
    this.professionalDetailsText = professionalDetailsText;
    this.professionalLeaveText = professionalLeaveText;
    this.purchaseLayout = purchaseLayout;
    this.toolbar = toolbar;
    this.toolbarBottomView = toolbarBottomView;
    this.toolbarRightTitle = toolbarRightTitle;
    this.vipLabel = vipLabel;
    this.vipImage = vipImage;
    this.vipPriceText = vipPriceText;
    this.vipBadgeImage = vipBadgeImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind sees the tree already in place.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_professional_detaiss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it identifies the first missing view
    // for the message below.
    int id;
    missingId: {
      // Each step sets id, searches rootView's subtree and breaks on null. The generic
      // findViewById casts to the declared type, so a view with a matching id but another class
      // throws ClassCastException instead.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_personal;
      FrameLayout fragmentPersonal = rootView.findViewById(id);
      if (fragmentPersonal == null) {
        break missingId;
      }

      id = R.id.imgBtn_share;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.imgBtn_share_rl;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root is cast here without changing id, so a failed title_text lookup below still
      // reports title_text. A root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.professional_catalog_text;
      CustomTextView professionalCatalogText = rootView.findViewById(id);
      if (professionalCatalogText == null) {
        break missingId;
      }

      id = R.id.professional_conll_rl;
      RelativeLayout professionalConllLayout = rootView.findViewById(id);
      if (professionalConllLayout == null) {
        break missingId;
      }

      id = R.id.professional_details_text;
      CustomTextView professionalDetailsText = rootView.findViewById(id);
      if (professionalDetailsText == null) {
        break missingId;
      }

      id = R.id.professional_leave_text;
      CustomTextView professionalLeaveText = rootView.findViewById(id);
      if (professionalLeaveText == null) {
        break missingId;
      }

      id = R.id.purchase_ll;
      LinearLayout purchaseLayout = rootView.findViewById(id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_view;
      View toolbarBottomView = rootView.findViewById(id);
      if (toolbarBottomView == null) {
        break missingId;
      }

      id = R.id.toolbar_right_title;
      TextView toolbarRightTitle = rootView.findViewById(id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      id = R.id.vip_label;
      TextView vipLabel = rootView.findViewById(id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_price_text;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.vip_zhuanshu;
      ImageView vipBadgeImage = rootView.findViewById(id);
      if (vipBadgeImage == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups. For example, if every view except webview is
      // present, eighteen lookups succeed and the message names webview.
      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ProfessionalDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, fragmentPersonal, shareButton, shareLayout, coordinatorLayout,
          titleText, professionalCatalogText, professionalConllLayout, professionalDetailsText,
          professionalLeaveText, purchaseLayout, toolbar, toolbarBottomView, toolbarRightTitle,
          vipLabel, vipImage, vipPriceText, vipBadgeImage, webView);
    }
    // getResourceName yields the full package:type/entry name, so the message points to the exact
    // id in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
