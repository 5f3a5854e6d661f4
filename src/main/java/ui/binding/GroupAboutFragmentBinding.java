/*
 * Binds group_about_fragment_layout. inflate creates the view tree, and bind collects a
 * NestedScrollView and a WebView from it, keeping them with the root in final fields. Lookups run
 * in a fixed order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GroupAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView webView;

  private GroupAboutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout container,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_about_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAboutFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup is made for container, because it is the root itself. container and getRoot()
      // therefore return the same LinearLayout, and a root of another type fails this cast with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // The generic findViewById result is cast to WebView on assignment. A view under this ID of
      // another class fails with ClassCastException rather than reaching the null check.
      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new GroupAboutFragmentBinding((LinearLayout) rootView, nestedScrollView, container,
          webView);
    }
    // Only reached after nestedScrollView or webview was not found, and id still holds whichever
    // of the two failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
