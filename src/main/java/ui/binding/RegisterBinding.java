/*
 * Binds the fragment_register layout, giving typed access to two text views, two nested
 * LinearLayouts and a WebView beneath a LinearLayout root. inflate creates the view tree, and bind
 * resolves the five ids in order. bind throws a NullPointerException naming the first absent id;
 * otherwise it builds the holder through the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout quickLoginLayout;

  @NonNull
  public final LinearLayout registerLayout;

  /**
   * bind only finds this view; nothing in this class configures it or loads content into it.
   */
  @NonNull
  public final WebView validateWebView;

  @NonNull
  public final TextView wechatLoginText;

  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView loginText,
      @NonNull LinearLayout quickLoginLayout, @NonNull LinearLayout registerLayout,
      @NonNull WebView validateWebView, @NonNull TextView wechatLoginText) {
    this.rootView = rootView;
    this.loginText = loginText;
    this.quickLoginLayout = quickLoginLayout;
    this.registerLayout = registerLayout;
    this.validateWebView = validateWebView;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout is inflated here, and bind does all the lookups, so callers that already
    // hold a view can call bind directly.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Field names differ from ids here: quick_login_ll maps to quickLoginLayout and register_ll
      // to registerLayout, so searching resources by the field name will not find the id.
      id = R.id.quick_login_ll;
      LinearLayout quickLoginLayout = rootView.findViewById(id);
      if (quickLoginLayout == null) {
        break missingId;
      }

      id = R.id.register_ll;
      LinearLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.validateWebView;
      WebView validateWebView = rootView.findViewById(id);
      if (validateWebView == null) {
        break missingId;
      }

      id = R.id.wechat_login_text;
      TextView wechatLoginText = rootView.findViewById(id);
      if (wechatLoginText == null) {
        break missingId;
      }

      return new RegisterBinding((LinearLayout) rootView, loginText, quickLoginLayout,
          registerLayout, validateWebView, wechatLoginText);
    }
    // getResourceName returns the full package:type/name form, so a missing validateWebView yields
    // a message ending in id/validateWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
