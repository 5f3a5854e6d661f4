/*
 * Binds PurchaseBeanActivity's view fields by resource id after the base toolbar bindings are
 * made, and clears the same fields again on unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class PurchaseBeanActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PurchaseBeanActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public PurchaseBeanActivity_ViewBinding(PurchaseBeanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseBeanActivity_ViewBinding(PurchaseBeanActivity target, View source) {
    // The superclass binds the inherited toolbar views before this class's own fields are set.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing from the layout or
    // has another type.
    target.money_count_text = Utils.findRequiredViewAsType(source, R.id.money_count_text, "field 'money_count_text'", TextView.class);
    target.bean_count_text = Utils.findRequiredViewAsType(source, R.id.bean_count_text, "field 'bean_count_text'", TextView.class);
    target.bean_edit = Utils.findRequiredViewAsType(source, R.id.bean_edit, "field 'bean_edit'", EditText.class);
    target.currency_rl = Utils.findRequiredViewAsType(source, R.id.currency_rl, "field 'currency_rl'", LinearLayout.class);
    target.currency_text = Utils.findRequiredViewAsType(source, R.id.currency_text, "field 'currency_text'", TextView.class);
    target.currency_image = Utils.findRequiredViewAsType(source, R.id.currency_image, "field 'currency_image'", ImageView.class);
    target.wxapi_rl = Utils.findRequiredViewAsType(source, R.id.wxapi_rl, "field 'wxapi_rl'", LinearLayout.class);
    target.wxapi_image = Utils.findRequiredViewAsType(source, R.id.wxapi_image, "field 'wxapi_image'", ImageView.class);
    target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", LinearLayout.class);
    target.alipay_image = Utils.findRequiredViewAsType(source, R.id.alipay_image, "field 'alipay_image'", ImageView.class);
    target.purchase_commit = Utils.findRequiredViewAsType(source, R.id.purchase_commit, "field 'purchase_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseBeanActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before nulling fields, so a repeated call hits the check
    // above.
    this.target = null;

    target.money_count_text = null;
    target.bean_count_text = null;
    target.bean_edit = null;
    target.currency_rl = null;
    target.currency_text = null;
    target.currency_image = null;
    target.wxapi_rl = null;
    target.wxapi_image = null;
    target.alipay_rl = null;
    target.alipay_image = null;
    target.purchase_commit = null;

    // The base class's fields are cleared last, mirroring the binding order.
    super.unbind();
  }
}
