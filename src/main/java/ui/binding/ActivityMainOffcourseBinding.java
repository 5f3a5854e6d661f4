/*
 * Binds the views of one layout rooted in a RelativeLayout: a LinearLayout, an ImageView, a
 * WebView, two TextViews and a ProgressBar, each held in a public final field. Both inflate
 * methods create the tree and pass its root to bind. bind checks the six IDs in a fixed order and
 * either returns a filled instance or throws, so a caller never gets a binding with a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityMainOffcourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView kefuImage;

  @NonNull
  public final WebView offlineWebView;

  @NonNull
  public final TextView playBackTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view bind has
   * already found.
   */
  private ActivityMainOffcourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView kefuImage, @NonNull WebView offlineWebView,
      @NonNull TextView playBackTextView, @NonNull TextView progressTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.kefuImage = kefuImage;
    this.offlineWebView = offlineWebView;
    this.playBackTextView = playBackTextView;
    this.progressTextView = progressTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOffcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOffcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment forced off and adding the root afterwards attaches the view at
    // most once. A true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_main_offcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOffcourseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // The lookups run from layout to progressbar and stop at the first ID not found. For example,
    // if both kefu_image and progressbar are absent, only kefu_image is named in the exception,
    // and the lookups after it never run.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.kefu_image;
      ImageView kefuImage = rootView.findViewById(id);
      if (kefuImage == null) {
        break missingId;
      }

      id = R.id.offline_webView;
      WebView offlineWebView = rootView.findViewById(id);
      if (offlineWebView == null) {
        break missingId;
      }

      id = R.id.playBackTextView;
      TextView playBackTextView = rootView.findViewById(id);
      if (playBackTextView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // six views were found.
      return new ActivityMainOffcourseBinding((RelativeLayout) rootView, layout, kefuImage,
          offlineWebView, playBackTextView, progressTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
