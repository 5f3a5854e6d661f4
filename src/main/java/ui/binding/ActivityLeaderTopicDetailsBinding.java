/*
 * Binds activity_leader_topic_details_layout, a RelativeLayout root holding a ProgressBar, two
 * TextViews and a WebView, so callers can reach them through fields. The inflate overloads produce
 * the tree, and bind resolves the four children in order: progress bar, follow text, price text,
 * web view. The first one that is absent ends the search with an exception naming its ID.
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

public final class ActivityLeaderTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView topicFollow;

  @NonNull
  public final TextView topicPriceText;

  @NonNull
  public final WebView topicWebView;

  /**
   * Private; only bind constructs it, once all four views are found.
   */
  private ActivityLeaderTopicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView topicFollow,
      @NonNull TextView topicPriceText, @NonNull WebView topicWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.topicFollow = topicFollow;
    this.topicPriceText = topicPriceText;
    this.topicWebView = topicWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.activity_leader_topic_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderTopicDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The ID is progressbar in lower case while the field is progressBar; the lookup uses the ID
      // as it stands.
      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topic_follow;
      TextView topicFollow = rootView.findViewById(id);
      if (topicFollow == null) {
        break missingId;
      }

      id = R.id.topic_price_text;
      TextView topicPriceText = rootView.findViewById(id);
      if (topicPriceText == null) {
        break missingId;
      }

      // The ID topic_webView mixes cases; renaming it in the layout requires changing this lookup
      // too.
      id = R.id.topic_webView;
      WebView topicWebView = rootView.findViewById(id);
      if (topicWebView == null) {
        break missingId;
      }

      // Construction happens only once every lookup is non-null, so no field is ever left null.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLeaderTopicDetailsBinding((RelativeLayout) rootView, progressBar,
          topicFollow, topicPriceText, topicWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
