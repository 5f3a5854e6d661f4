/*
 * Gives typed access to the three image buttons of login_third_party under a LinearLayout root.
 * inflate creates the layout and forwards the root to bind, which finds each button by id in the
 * order qq, sina, wechat. The holder is built only when all three are present; otherwise bind
 * throws, naming the first id that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LoginThirdPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton qqLoginButton;

  @NonNull
  public final ImageButton sinaLoginButton;

  @NonNull
  public final ImageButton wechatLoginButton;

  private LoginThirdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton qqLoginButton, @NonNull ImageButton sinaLoginButton,
      @NonNull ImageButton wechatLoginButton) {
    this.rootView = rootView;
    this.qqLoginButton = qqLoginButton;
    this.sinaLoginButton = sinaLoginButton;
    this.wechatLoginButton = wechatLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent.
    // Attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThirdPartyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For a layout lacking both imgBtn_login_sina and imgBtn_login_wechat, the block exits at the
    // sina lookup and only that name appears in the message.
    missingId: {
      id = R.id.imgBtn_login_qq;
      ImageButton qqLoginButton = rootView.findViewById(id);
      if (qqLoginButton == null) {
        break missingId;
      }

      id = R.id.imgBtn_login_sina;
      ImageButton sinaLoginButton = rootView.findViewById(id);
      if (sinaLoginButton == null) {
        break missingId;
      }

      id = R.id.imgBtn_login_wechat;
      ImageButton wechatLoginButton = rootView.findViewById(id);
      if (wechatLoginButton == null) {
        break missingId;
      }

      return new LoginThirdPartyBinding((LinearLayout) rootView, qqLoginButton, sinaLoginButton,
          wechatLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
