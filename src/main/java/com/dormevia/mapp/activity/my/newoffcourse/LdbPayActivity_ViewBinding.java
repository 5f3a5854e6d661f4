/*
 * Binds LdbPayActivity's eleven annotated view fields to views looked up by id, after the base
 * binding has bound its own fields. Lookups are required and typed, so a missing id or a different
 * view class fails when the binding is created. unbind nulls every field it set, then lets the
 * base class clear its own, and it throws if it is called twice.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class LdbPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbPayActivity target;

  @Keep
  public LdbPayActivity_ViewBinding(LdbPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LdbPayActivity_ViewBinding(LdbPayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.offline_title = Utils.findRequiredViewAsType(source, R.id.offline_title, "field 'offline_title'", TextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.coupon_text = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'coupon_text'", TextView.class);
    target.currency_rl = Utils.findRequiredViewAsType(source, R.id.currency_rl, "field 'currency_rl'", RelativeLayout.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.currency_image = Utils.findRequiredViewAsType(source, R.id.currency_image, "field 'currency_image'", ImageView.class);
    target.wechat_pay_rl = Utils.findRequiredViewAsType(source, R.id.wechat_pay_rl, "field 'wechat_pay_rl'", RelativeLayout.class);
    target.wechat_pay_image = Utils.findRequiredViewAsType(source, R.id.wechat_pay_image, "field 'wechat_pay_image'", ImageView.class);
    // The field is named alipay_rl, while its view id is alipay_pay_rl.
    target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_pay_rl, "field 'alipay_rl'", RelativeLayout.class);
    target.alipay_pay_image = Utils.findRequiredViewAsType(source, R.id.alipay_pay_image, "field 'alipay_pay_image'", ImageView.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    LdbPayActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offline_title = null;
    target.price_text = null;
    target.coupon_text = null;
    target.currency_rl = null;
    target.money_text = null;
    target.currency_image = null;
    target.wechat_pay_rl = null;
    target.wechat_pay_image = null;
    target.alipay_rl = null;
    target.alipay_pay_image = null;
    target.commit_btn = null;

    // This class clears its own fields before delegating, so the base teardown runs last.
    super.unbind();
  }
}
