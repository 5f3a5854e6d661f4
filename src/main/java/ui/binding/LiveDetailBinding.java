/*
 * Binds the activity_live_detail_layout tree to eleven typed fields: three RelativeLayouts, a
 * LinearLayout, five TextViews, a ProgressBar and a WebView. inflate creates the tree and forwards
 * its root to bind, which checks the eleven ids in turn and stops at the first miss, throwing with
 * that id's resource name. bind calls the constructor only when every lookup succeeds, so no
 * binding is built with a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LiveDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts its argument to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allPriceLayout;

  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final LinearLayout buyCommitLayout;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView goPlayText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView thisPriceText;

  @NonNull
  public final TextView tipNum;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field declaration order, with priceLayout third here, and bind
   * passes arguments by position, so both must change together when a view is added.
   */
  private LiveDetailBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout allPriceLayout,
                                 @NonNull TextView allPriceText,
                                 @NonNull RelativeLayout priceLayout,
                                 @NonNull LinearLayout buyCommitLayout,
                                 @NonNull TextView couponPriceText,
                                 @NonNull TextView goPlayText,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull RelativeLayout playLayout,
                                 @NonNull TextView thisPriceText,
                                 @NonNull TextView tipNum,
                                 @NonNull WebView webView) {
    this.rootView = rootView;
    this.allPriceLayout = allPriceLayout;
    this.allPriceText = allPriceText;
    this.priceLayout = priceLayout;
    this.buyCommitLayout = buyCommitLayout;
    this.couponPriceText = couponPriceText;
    this.goPlayText = goPlayText;
    this.progressBar = progressBar;
    this.playLayout = playLayout;
    this.thisPriceText = thisPriceText;
    this.tipNum = tipNum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params to the inflater here. The root joins
    // the parent only through the addView call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each find, so after a break it holds the lookup that failed. For
    // example, if the tree has every view except tip_num, nine finds succeed, the tenth returns
    // null and the message names tip_num.
    missingId: {
      id = R.id.all_price_rl;
      RelativeLayout allPriceLayout = rootView.findViewById(R.id.all_price_rl);
      if (allPriceLayout == null) {
        break missingId;
      }

      id = R.id.all_price_text;
      TextView allPriceText = rootView.findViewById(R.id.all_price_text);
      if (allPriceText == null) {
        break missingId;
      }

      id = 2131362068;
      RelativeLayout priceLayout = rootView.findViewById(2131362068);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.buy_commit_rl;
      LinearLayout buyCommitLayout = rootView.findViewById(R.id.buy_commit_rl);
      if (buyCommitLayout == null) {
        break missingId;
      }

      id = R.id.coupon_price_text;
      TextView couponPriceText = rootView.findViewById(R.id.coupon_price_text);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.go_play_text;
      TextView goPlayText = rootView.findViewById(R.id.go_play_text);
      if (goPlayText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressbar);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363734;
      RelativeLayout playLayout = rootView.findViewById(2131363734);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.this_price_text;
      TextView thisPriceText = rootView.findViewById(R.id.this_price_text);
      if (thisPriceText == null) {
        break missingId;
      }

      id = R.id.tip_num;
      TextView tipNum = rootView.findViewById(R.id.tip_num);
      if (tipNum == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is the last lookup, so it is reported missing only when all ten earlier views are
      // present.
      WebView webView = rootView.findViewById(R.id.webview);
      if (webView == null) {
        break missingId;
      }

      return new LiveDetailBinding((RelativeLayout) rootView, allPriceLayout, allPriceText,
          priceLayout, buyCommitLayout, couponPriceText, goPlayText, progressBar, playLayout,
          thisPriceText, tipNum, webView);
    }
    // Reachable only by a break; the path where everything is found returns from inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
