/*
 * Binds the views of the activity_doc_pack_details_layout layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up eight child views by id and builds the
 * binding only when every one is found; otherwise it throws, naming the missing id. The root must
 * be a RelativeLayout because bind casts it to one. After construction, callers install the tree
 * through getRoot and use the final public fields directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for activity_doc_pack_details_layout.xml.
 */
public final class ActivityDocPackDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It is private, so callers reach it only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final WebView docWebView;

  @NonNull
  public final LinearLayout noPayLayout;

  @NonNull
  public final TextView preferentialText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView vipText;

  /**
   * Private, so every instance comes from bind, after each view has been checked to be non-null.
   */
  private ActivityDocPackDetailsBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout copyLayout, @NonNull TextView copyText, @NonNull WebView docWebView,
      @NonNull LinearLayout noPayLayout, @NonNull TextView preferentialText,
      @NonNull TextView priceText, @NonNull ProgressBar progressBar, @NonNull TextView vipText) {
    this.root = root;
    this.copyLayout = copyLayout;
    this.copyText = copyText;
    this.docWebView = docWebView;
    this.noPayLayout = noPayLayout;
    this.preferentialText = preferentialText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDocPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the root's layout_ attributes from XML, so whoever
    // adds this view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of this layout's root, and bind would search the wrong view. Passing parent
    // still lets layout params be generated for that parent.
    View root = inflater.inflate(R.layout.activity_doc_pack_details_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPackDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Any failed lookup jumps out of this labelled block to the error path, so reaching the return
    // inside means all eight views exist. Lookups run in field order: if copy_layout and copy_text
    // are both missing, only copy_layout is reported.
    missingId: {
      id = R.id.copy_layout;
      LinearLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.doc_webView;
      WebView docWebView = rootView.findViewById(id);
      if (docWebView == null) {
        break missingId;
      }

      id = R.id.no_pay_ll;
      LinearLayout noPayLayout = rootView.findViewById(id);
      if (noPayLayout == null) {
        break missingId;
      }

      id = R.id.preferential_text;
      TextView preferentialText = rootView.findViewById(id);
      if (preferentialText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a child view.
      return new ActivityDocPackDetailsBinding((RelativeLayout) rootView, copyLayout, copyText,
          docWebView, noPayLayout, preferentialText, priceText, progressBar, vipText);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
