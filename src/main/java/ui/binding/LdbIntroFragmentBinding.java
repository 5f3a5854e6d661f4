/*
 * Wraps a FrameLayout-rooted layout holding a NestWebView, introWebView, and a ProgressBar. bind
 * finds the web view first, then the progress bar, and throws a NullPointerException naming
 * whichever id is missing first. Both inflate methods inflate the layout and end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ldb.NestWebView;

public final class LdbIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestWebView introWebView;

  @NonNull
  public final ProgressBar progressbar;

  private LdbIntroFragmentBinding(@NonNull FrameLayout rootView, @NonNull NestWebView introWebView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.introWebView = introWebView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_ldb_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbIntroFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.intro_webView;
      NestWebView introWebView = (NestWebView) rootView.findViewById(id);
      if (introWebView == null) {
        break missingId;
      }

      // Reached only after introWebView was found, so if both are missing the message names
      // intro_webView, not progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and this cast is the only type check on it.
      return new LdbIntroFragmentBinding((FrameLayout) rootView, introWebView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
