/*
 * Binds seven views of the password-setting screen to fields of the activity, and clears them
 * again on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * one. That constructor lets the superclass bind its own views first, then looks up this screen's
 * views. After unbind the target is null, so a second unbind call throws.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class SetPasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SetPasswordActivity target;

  @Keep
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The decor view is the window's root, so every lookup searches the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;
    target.back_image = null;
    target.edit_pwd = null;
    target.psw_text = null;
    target.edit_again_pwd = null;
    target.psw_again_text = null;
    target.psw_error_text = null;
    target.bind_text = null;
    super.unbind();
  }

  @Keep
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    super(target, source);
    this.target = target;
    // Throws if the id is missing or the view is not of the given class; the quoted field name
    // appears in that error.
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.psw_text = Utils.findRequiredViewAsType(source, R.id.psw_text, "field 'psw_text'", TextView.class);
    target.edit_again_pwd = Utils.findRequiredViewAsType(source, R.id.edit_again_pwd, "field 'edit_again_pwd'", EditText.class);
    target.psw_again_text = Utils.findRequiredViewAsType(source, R.id.psw_again_text, "field 'psw_again_text'", TextView.class);
    target.psw_error_text = Utils.findRequiredViewAsType(source, R.id.psw_error_text, "field 'psw_error_text'", TextView.class);
    target.bind_text = Utils.findRequiredViewAsType(source, R.id.bind_text, "field 'bind_text'", TextView.class);
  }
}
