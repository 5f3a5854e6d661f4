/*
 * Binds fragment_gold_ab_layout, a RelativeLayout holding a top line, a swipe-refresh container, a
 * progress bar and a SwipeWebView. inflate creates the layout and calls bind, which looks up the
 * four views and builds the holder only when all are found. getRoot returns the RelativeLayout for
 * the caller to place on screen.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.SwipeWebView;

public final class FragmentGoldAbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class found under line_top is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeWebView webView;

  /**
   * The parameters take refreshLayout before progressBar, unlike the field order. bind's call
   * below follows this parameter order, so the two must change together.
   */
  private FragmentGoldAbBinding(@NonNull RelativeLayout rootView, @NonNull View lineTop,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeWebView webView) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflate time; with attachToRoot true the inflater would return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_gold_ab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldAbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The SwipeWebView lookup comes last. If the view under the webview id is of another class,
      // the typed assignment throws ClassCastException.
      id = R.id.webview;
      SwipeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGoldAbBinding((RelativeLayout) rootView, lineTop, refreshLayout,
          progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
