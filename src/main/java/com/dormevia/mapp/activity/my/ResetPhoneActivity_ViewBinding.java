/*
 * Connects the six views of the phone-rebinding screen to the public ResetPhoneActivity fields
 * named in its @BindView annotations, and nulls them on unbind. The base toolbar binding is
 * constructed before these lookups and unbound after these fields are cleared.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

/**
 * 功能：更换绑定手机号
 */

public class ResetPhoneActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ResetPhoneActivity target;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // The one-argument form searches the activity's whole decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // field name identifies which binding failed.
    target.validateWebView = Utils.findRequiredViewAsType(source, R.id.validateWebView, "field 'validateWebView'", WebView.class);
    target.bind_ll = Utils.findRequiredViewAsType(source, R.id.bind_ll, "field 'bind_ll'", LinearLayout.class);
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
    target.bind_text = Utils.findRequiredViewAsType(source, R.id.bind_text, "field 'bind_text'", TextView.class);
    target.delete_account_image = Utils.findRequiredViewAsType(source, R.id.delete_account_image, "field 'delete_account_image'", ImageView.class);
    target.edit_login_account = Utils.findRequiredViewAsType(source, R.id.edit_login_account, "field 'edit_login_account'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPhoneActivity target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validateWebView = null;
    target.bind_ll = null;
    target.back_image = null;
    target.bind_text = null;
    target.delete_account_image = null;
    target.edit_login_account = null;

    super.unbind();
  }
}
