/*
 * ButterKnife binding that fills MemberPayActivity's eleven @BindView fields from its view tree
 * after the parent binding has bound its own fields. unbind clears those fields again and then
 * lets the parent clear its own.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class MemberPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MemberPayActivity target;

  @UiThread
  public MemberPayActivity_ViewBinding(MemberPayActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPayActivity_ViewBinding(MemberPayActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.offline_title = Utils.findRequiredViewAsType(source, R.id.offline_title, "field 'offline_title'", TextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.coupon_text = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'coupon_text'", TextView.class);
    target.currency_rl = Utils.findRequiredViewAsType(source, R.id.currency_rl, "field 'currency_rl'", RelativeLayout.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.currency_image = Utils.findRequiredViewAsType(source, R.id.currency_image, "field 'currency_image'", ImageView.class);
    target.wechat_pay_rl = Utils.findRequiredViewAsType(source, R.id.wechat_pay_rl, "field 'wechat_pay_rl'", RelativeLayout.class);
    target.wechat_pay_image = Utils.findRequiredViewAsType(source, R.id.wechat_pay_image, "field 'wechat_pay_image'", ImageView.class);
    target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", RelativeLayout.class);
    target.alipay_pay_image = Utils.findRequiredViewAsType(source, R.id.alipay_pay_image, "field 'alipay_pay_image'", ImageView.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind call fails the check
    // above and throws.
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

    // The parent unbinds after this class, the reverse of the constructor's order.
    super.unbind();
  }
}
