/*
 * Exposes the header and contact RelativeLayouts, the commit TextView, the document WebView and
 * the ProgressBar of the activity_apply_private_layout layout as final fields. inflate creates the
 * tree from that layout and defers to bind. bind finds the five children in order and throws on
 * the first one missing, and getRoot returns the outer RelativeLayout.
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

public final class ApplyPrivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final WebView docWebView;

  @NonNull
  public final ProgressBar progressBar;

  private ApplyPrivateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView commitText,
      @NonNull RelativeLayout contactLayout, @NonNull WebView docWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.commitText = commitText;
    this.contactLayout = contactLayout;
    this.docWebView = docWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not the parent, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_apply_private_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPrivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up by a literal integer id; if no view carries it, the same failure
      // path below reports its resource name.
      id = 2131362068;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = (TextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.contact_rl;
      RelativeLayout contactLayout = (RelativeLayout) rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.doc_webView;
      WebView docWebView = (WebView) rootView.findViewById(id);
      if (docWebView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root itself must be a RelativeLayout or the
      // cast fails.
      return new ApplyPrivateBinding((RelativeLayout) rootView, headerLayout, commitText,
          contactLayout, docWebView, progressBar);
    }
    // id holds the first id that was not found, for example contact_rl when only the header and
    // commit views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
