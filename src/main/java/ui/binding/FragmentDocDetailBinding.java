/*
 * Binds the fragment_doc_detail layout, exposing its WebView and ProgressBar as final fields next
 * to the LinearLayout root. inflate creates the views from the layout resource and calls bind,
 * which finds both children by id before constructing the instance. The lookup order matters only
 * for which id is reported when more than one is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding implementation for {@code fragment_doc_detail.xml}.
 *
 * <p>This class provides type-safe access to views in the layout file.
 */
public final class FragmentDocDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView docWebView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDocDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView docWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.docWebView = docWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constants are doc_webView and progressbar, spelled differently from the fields
      // docWebView and progressBar. They must match the ids declared in the layout.
      id = R.id.doc_webView;
      WebView docWebView = rootView.findViewById(id);
      if (docWebView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root cast requires a LinearLayout or throws
      // ClassCastException.
      return new FragmentDocDetailBinding((LinearLayout) rootView, docWebView, progressBar);
    }
    // Any null lookup ends up here with id set to the failing view. For example, it holds
    // R.id.progressbar when only the WebView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
