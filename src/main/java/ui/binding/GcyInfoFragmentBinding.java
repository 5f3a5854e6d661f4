/*
 * Holds typed references to the NestWebView and ProgressBar of the fragment_gcy_info layout, whose
 * root is a FrameLayout. inflate builds the tree, adds it to parent only when asked, and passes it
 * to bind. bind resolves both children or throws, naming the first absent one.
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

public final class GcyInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestWebView introWebView;

  @NonNull
  public final ProgressBar progressbar;

  private GcyInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NestWebView introWebView, @NonNull ProgressBar progressbar) {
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
  public static GcyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, while parent still lends its
    // layout params; passing true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_gcy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcyInfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.intro_webView;
      NestWebView introWebView = rootView.findViewById(id);
      if (introWebView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // Both children were found by this point; the cast assumes the root is a FrameLayout and
      // throws ClassCastException otherwise.
      return new GcyInfoFragmentBinding((FrameLayout) rootView, introWebView, progressbar);
    }
    // Reached only through a break; the resource name of the missing id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
