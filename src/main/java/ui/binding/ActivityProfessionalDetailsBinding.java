/*
 * Binds a RelativeLayout-rooted layout holding an ObservableScrollView and a WebView, and exposes
 * both as final fields. inflate creates the view tree and passes its root to bind. bind looks up
 * the scroll view first and the web view second, and throws naming whichever is absent first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;

public final class ActivityProfessionalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableScrollView professionalScroll;

  @NonNull
  public final WebView webview;

  private ActivityProfessionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableScrollView professionalScroll, @NonNull WebView webview) {
    this.rootView = rootView;
    this.professionalScroll = professionalScroll;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always this layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.activity_professional_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so the web view may sit inside the
      // scroll view rather than directly under the root.
      id = R.id.professional_scroll;
      ObservableScrollView professionalScroll = rootView.findViewById(id);
      if (professionalScroll == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws otherwise.
      return new ActivityProfessionalDetailsBinding((RelativeLayout) rootView, professionalScroll,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
