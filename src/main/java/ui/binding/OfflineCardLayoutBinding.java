/*
 * Binds the activity_offline_card_layout views: a RelativeLayout root, a title bar wrapped in its
 * own TitlebarBinding, a plain View, a ProgressBar, a TextView and a WebView. inflate hands the
 * new tree to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * that names the first missing ID. Callers get the title bar as a binding object, not as a raw
 * view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OfflineCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of TitlebarBinding.bind applied to the view with ID app_title, not that view
   * itself.
   */
  @NonNull
  public final TitlebarBinding appTitle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final WebView webView;

  private OfflineCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TitlebarBinding appTitle, @NonNull View lineTop,
      @NonNull ProgressBar progressBar, @NonNull TextView topTipText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.lineTop = lineTop;
    this.progressBar = progressBar;
    this.topTipText = topTipText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root; attaching, which needs a
    // non-null parent, follows below.
    View root = inflater.inflate(R.layout.activity_offline_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title;
      View appTitle = rootView.findViewById(R.id.app_title);
      if (appTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as app_title is found, before line_top and the later views
      // are checked, so anything it throws comes ahead of this method's own missing-view error.
      TitlebarBinding binding_appTitle = TitlebarBinding.bind(appTitle);

      id = R.id.line_top;
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      // The fields progressBar and webView map to the IDs progressbar and webview, which are
      // spelled differently from the field names.
      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressbar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_tip_text;
      TextView topTipText = rootView.findViewById(R.id.top_tip_text);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = rootView.findViewById(R.id.webview);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new OfflineCardLayoutBinding((RelativeLayout) rootView, binding_appTitle, lineTop,
          progressBar, topTipText, webView);
    }
    // Names only the first missing ID; a later absent view goes unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
