/*
 * Butter Knife binding for WithdrawActivity: on construction it finds each annotated view by id
 * under the given root and assigns it to the matching field, failing if a view is missing or has
 * another type; unbind clears those fields and then the base class's bindings.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class WithdrawActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    super(target, source);
    this.target = target;

    target.account_item_relative = Utils.findRequiredViewAsType(source, R.id.account_item_relative, "field 'account_item_relative'", RelativeLayout.class);
    target.account_type_image = Utils.findRequiredViewAsType(source, R.id.account_type_image, "field 'account_type_image'", ImageView.class);
    target.account_name_text = Utils.findRequiredViewAsType(source, R.id.account_name_text, "field 'account_name_text'", TextView.class);
    target.account_info_text = Utils.findRequiredViewAsType(source, R.id.account_info_text, "field 'account_info_text'", TextView.class);
    target.withdraw_edit = Utils.findRequiredViewAsType(source, R.id.withdraw_edit, "field 'withdraw_edit'", EditText.class);
    target.balance_text = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balance_text'", TextView.class);
    target.withdraw_text = Utils.findRequiredViewAsType(source, R.id.withdraw_text, "field 'withdraw_text'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind on the same binding throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_item_relative = null;
    target.account_type_image = null;
    target.account_name_text = null;
    target.account_info_text = null;
    target.withdraw_edit = null;
    target.balance_text = null;
    target.withdraw_text = null;

    // The base class unbinds after this class's own fields are cleared.
    super.unbind();
  }
}
