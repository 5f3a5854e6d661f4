/*
 * Binds the fragment_login layout to typed fields. inflate builds the tree and hands its root to
 * bind. bind looks up eight child views by id but does not look up loginRoot: it takes the root
 * view itself, so loginRoot and getRoot refer to the same RelativeLayout. If any lookup returns
 * null, bind throws, naming that id. No field changes after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for fragment_login.xml.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the same object as loginRoot; this one backs getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView accountLoginText;

  @NonNull
  public final LinearLayout loginEditLayout;

  /**
   * Not a child view. bind sets it to the root view itself, so changes made through it apply to
   * the whole tree.
   */
  @NonNull
  public final RelativeLayout loginRoot;

  @NonNull
  public final RelativeLayout loginTipLayout;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView wechatLoginImage;

  @NonNull
  public final LinearLayout wechatLoginLayout;

  @NonNull
  public final TextView wechatLoginText;

  private FragmentLoginBinding(@NonNull RelativeLayout root, @NonNull TextView accountLoginText,
      @NonNull LinearLayout loginEditLayout, @NonNull RelativeLayout loginRoot,
      @NonNull RelativeLayout loginTipLayout, @NonNull TextView testText, @NonNull TextView tipText,
      @NonNull ImageView wechatLoginImage, @NonNull LinearLayout wechatLoginLayout,
      @NonNull TextView wechatLoginText) {
    this.root = root;
    this.accountLoginText = accountLoginText;
    this.loginEditLayout = loginEditLayout;
    this.loginRoot = loginRoot;
    this.loginTipLayout = loginTipLayout;
    this.testText = testText;
    this.tipText = tipText;
    this.wechatLoginImage = wechatLoginImage;
    this.wechatLoginLayout = wechatLoginLayout;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root; with true, LayoutInflater would hand back
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Eight of these steps can break to the error path. loginRoot cannot fail, because it needs no
    // search.
    missingId: {
      id = R.id.account_login_text;
      TextView accountLoginText = rootView.findViewById(id);
      if (accountLoginText == null) {
        break missingId;
      }

      id = R.id.login_edit_ll;
      LinearLayout loginEditLayout = rootView.findViewById(id);
      if (loginEditLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. If rootView is not a RelativeLayout,
      // this cast throws ClassCastException, but only after account_login_text and login_edit_ll
      // have been found.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      id = R.id.login_tip_ll;
      RelativeLayout loginTipLayout = rootView.findViewById(id);
      if (loginTipLayout == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = rootView.findViewById(id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.wchat_login;
      ImageView wechatLoginImage = rootView.findViewById(id);
      if (wechatLoginImage == null) {
        break missingId;
      }

      id = R.id.wchat_login_ll;
      LinearLayout wechatLoginLayout = rootView.findViewById(id);
      if (wechatLoginLayout == null) {
        break missingId;
      }

      id = R.id.wechat_login_text;
      TextView wechatLoginText = rootView.findViewById(id);
      if (wechatLoginText == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as loginRoot, so both fields hold one object.
      return new FragmentLoginBinding((RelativeLayout) rootView, accountLoginText, loginEditLayout,
          loginRoot, loginTipLayout, testText, tipText, wechatLoginImage, wechatLoginLayout,
          wechatLoginText);
    }
    // Reached only via a break, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
