/*
 * Binds the three views SmsQuickLoginActivity uses into its public fields, on top of the base
 * toolbar binding, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. unbind must be called at most once, because a second call finds target null
 * and throws.
 */
package com.dormevia.mapp.activity.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class SmsQuickLoginActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SmsQuickLoginActivity target;

  @UiThread
  public SmsQuickLoginActivity_ViewBinding(SmsQuickLoginActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsQuickLoginActivity_ViewBinding(SmsQuickLoginActivity target, View source) {
    // The superclass binds its own views first.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type.
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.edit_login_account = Utils.findRequiredViewAsType(source, R.id.edit_login_account, "field 'edit_login_account'", EditText.class);
    target.delete_login_phone_image = Utils.findRequiredViewAsType(source, R.id.delete_login_phone_image, "field 'delete_login_phone_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmsQuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails the check above.
    this.target = null;

    target.btn_register = null;
    target.edit_login_account = null;
    target.delete_login_phone_image = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
