/*
 * Binds the activity_wx_bind_phone_layout layout, exposing its ImageView, WebView and TextView as
 * final fields beside the LinearLayout root. The inflate overloads create the tree from the layout
 * resource and pass the root to bind. bind finds the three children by id in order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding always holds
 * non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding implementation for {@code activity_wx_bind_phone_layout.xml}.
 *
 * <p>This class provides type-safe access to views in the layout file.
 */
public final class WxBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final WebView validateWebView;

  @NonNull
  public final TextView wechatLoginText;

  private WxBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull WebView validateWebView, @NonNull TextView wechatLoginText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.validateWebView = validateWebView;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent only lending layout params. The root is added
    // afterwards only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wx_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // The id constant validateWebView uses the same camel case as the field, unlike the
      // underscored ids around it; it must match the layout's id exactly.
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

      return new WxBindPhoneBinding((LinearLayout) rootView, logoImage, validateWebView,
          wechatLoginText);
    }
    // Reached only after a break, with id holding the failing lookup. For example, if logo_image
    // and validateWebView are found but wechat_login_text is not, the message names
    // wechat_login_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
