/*
 * Wires the views of ProfessionalPayActivity's layout into that activity's public fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view and
 * delegates to the two-argument one. That constructor first lets the toolbar base binding attach
 * its views, then assigns fourteen fields. unbind may run at most once: it drops the target
 * reference, nulls every field it set, and only then calls the base class.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class ProfessionalPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how a second unbind call is
   * detected.
   */
  private ProfessionalPayActivity boundActivity;

  @UiThread
  public ProfessionalPayActivity_ViewBinding(ProfessionalPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalPayActivity_ViewBinding(ProfessionalPayActivity target, View source) {
    // The base toolbar views are bound before this class's fields. unbind releases them in the
    // reverse order.
    super(target, source);

    this.boundActivity = target;

    // Each lookup throws if the id is missing from source or the view cannot be cast to the given
    // class, so the layout must contain every one of these views. The quoted field name is used in
    // that error message.
    target.professional_image = Utils.findRequiredViewAsType(source, R.id.professional_image, "field 'professional_image'", ImageView.class);
    target.professional_class_name = Utils.findRequiredViewAsType(source, R.id.professional_class_name, "field 'professional_class_name'", TextView.class);
    target.professional_price = Utils.findRequiredViewAsType(source, R.id.professional_price, "field 'professional_price'", TextView.class);
    // The payment rows are bound as LinearLayout while coupon_rl below is a RelativeLayout, so the
    // elements under these ids must be instances of exactly these classes or their subclasses.
    target.currency_rl = Utils.findRequiredViewAsType(source, 2131362331, "field 'currency_rl'", LinearLayout.class);
    target.currency_image = Utils.findRequiredViewAsType(source, 2131362330, "field 'currency_image'", ImageView.class);
    target.currency_text = Utils.findRequiredViewAsType(source, R.id.currency_text, "field 'currency_text'", TextView.class);
    target.wxapi_rl = Utils.findRequiredViewAsType(source, 2131364287, "field 'wxapi_rl'", LinearLayout.class);
    target.wxapi_image = Utils.findRequiredViewAsType(source, 2131364286, "field 'wxapi_image'", ImageView.class);
    target.alipay_rl = Utils.findRequiredViewAsType(source, 2131361931, "field 'alipay_rl'", LinearLayout.class);
    target.alipay_image = Utils.findRequiredViewAsType(source, 2131361927, "field 'alipay_image'", ImageView.class);
    target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
    target.commit_pay = Utils.findRequiredViewAsType(source, R.id.commit_pay, "field 'commit_pay'", TextView.class);
    target.coupon_rl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'coupon_rl'", RelativeLayout.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalPayActivity target = boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.professional_image = null;
    target.professional_class_name = null;
    target.professional_price = null;
    target.currency_rl = null;
    target.currency_image = null;
    target.currency_text = null;
    target.wxapi_rl = null;
    target.wxapi_image = null;
    target.alipay_rl = null;
    target.alipay_image = null;
    target.commit_text = null;
    target.commit_pay = null;
    target.coupon_rl = null;
    target.coupon_price = null;

    // Base fields are cleared after this class's own fields, mirroring the constructor, where the
    // base bound first.
    super.unbind();
  }
}
