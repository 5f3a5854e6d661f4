/*
 * Looks up four views in the given root and stores them in VCodeActivity's fields, throwing at
 * once if a required id is missing. unbind nulls those fields again. The superclass constructor
 * binds its own fields before these lookups run. On unbind, the superclass clears its fields after
 * these are nulled.
 */
package com.dormevia.mapp.activity.main.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.SecurityCodeView;

import androidx.annotation.UiThread;

/**
 * Butter Knife binding for VCodeActivity: fills its @BindView fields from activity_c_code_layout.
 */
public class VCodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only until unbind, which nulls it to mark the binding as cleared.
   */
  private VCodeActivity target;

  @UiThread
  public VCodeActivity_ViewBinding(VCodeActivity target) {
    // Activity form of the constructor, which binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCodeActivity_ViewBinding(VCodeActivity target, View source) {
    super(target, source);
    this.target = target;

    target.edit_security_code = Utils.findRequiredViewAsType(source, R.id.edit_security_code, "field 'edit_security_code'", SecurityCodeView.class);
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
    target.send_code = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'send_code'", TextView.class);
  }

  @Override
  public void unbind() {
    VCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_security_code = null;
    target.back_image = null;
    target.phone_text = null;
    target.send_code = null;

    super.unbind();
  }
}
