/*
 * Binds a layout whose RelativeLayout root holds a ProgressBar, two text views and a WebView.
 * inflate builds the tree and hands it to bind. bind looks up the four ids in order and throws on
 * the first one that is absent; otherwise it builds the instance with the root cast to
 * RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class PrivateTopicDetailsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView topicFollow;

  @androidx.annotation.NonNull
  public final TextView topicPriceText;

  @androidx.annotation.NonNull
  public final WebView topicWebView;

  /**
   * topicFollow and topicPriceText are both TextView, so swapping them here or in the call from
   * bind would compile and bind the wrong view.
   */
  private PrivateTopicDetailsBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView topicFollow,
      @androidx.annotation.NonNull TextView topicPriceText, @androidx.annotation.NonNull WebView topicWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.topicFollow = topicFollow;
    this.topicPriceText = topicPriceText;
    this.topicWebView = topicWebView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PrivateTopicDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PrivateTopicDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_private_topic_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PrivateTopicDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order progressbar, topic_follow, topic_price_text, topic_webView. If only
    // topic_webView is missing, the first three are found and the exception names topic_webView.
    missingId: {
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

      id = R.id.topic_webView;
      WebView topicWebView = rootView.findViewById(id);
      if (topicWebView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four views
      // were found.
      return new PrivateTopicDetailsBinding((RelativeLayout) rootView, progressBar, topicFollow,
          topicPriceText, topicWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
