/*
 * Binds the tv_login_gray layout: a LinearLayout root with two TextViews, looked up as
 * btn_login_register and tv_login_forgot_pwd. The inflate methods build the root, and bind checks
 * both children, in that order, before constructing the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * 描述：登录/注册按钮布局
 */
public final class LoginGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs: loginRegisterButton comes from btn_login_register and
   * forgotPwdText from tv_login_forgot_pwd. Renaming an ID therefore means changing both the id
   * assignment and the findViewById call in bind.
   */
  @NonNull
  public final TextView loginRegisterButton;

  @NonNull
  public final TextView forgotPwdText;

  private LoginGrayBinding(@NonNull LinearLayout rootView, @NonNull TextView loginRegisterButton,
      @NonNull TextView forgotPwdText) {
    this.rootView = rootView;
    this.loginRegisterButton = loginRegisterButton;
    this.forgotPwdText = forgotPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGrayBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_login_register;
      TextView loginRegisterButton = view.findViewById(R.id.btn_login_register);
      if (loginRegisterButton == null) {
        break missingId;
      }

      // Reached only when btn_login_register was found; if both IDs are missing, the exception
      // names btn_login_register.
      id = R.id.tv_login_forgot_pwd;
      TextView forgotPwdText = view.findViewById(R.id.tv_login_forgot_pwd);
      if (forgotPwdText == null) {
        break missingId;
      }

      return new LoginGrayBinding((LinearLayout) view, loginRegisterButton, forgotPwdText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated LinearLayout rather than the
    // parent, and bind must receive that LinearLayout.
    View root = inflater.inflate(R.layout.tv_login_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
