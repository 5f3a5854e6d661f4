/*
 * Connects GcyPayActivity's view fields to views in its layout and clears them again. The
 * constructor lets the base class bind its views first, then looks up each view by resource id
 * under a source view and assigns it to the matching field; unbind sets the same fields back to
 * null. Field names and ids differ in several places, for example price_text is bound to
 * priceTextView and commit_btn to chargePayTextView, so renaming either side means changing the
 * lookup here.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class GcyPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Bound activity; null after unbind, which is how a second unbind is detected.
     */
    private GcyPayActivity activity;

    @UiThread
    public GcyPayActivity_ViewBinding(GcyPayActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcyPayActivity_ViewBinding(GcyPayActivity target, View source) {
        super(target, source);
        this.activity = target;
        // Each lookup is required: a missing id or a wrong view type fails binding, and the quoted
        // text names the field in that error.
        target.buyNameTextView = Utils.findRequiredViewAsType(source, R.id.buyNameTextView, "field 'buyNameTextView'", TextView.class);
        target.offline_image = Utils.findRequiredViewAsType(source, R.id.offline_image, "field 'offline_image'", ImageView.class);
        target.offline_title = Utils.findRequiredViewAsType(source, R.id.offline_title, "field 'offline_title'", TextView.class);
        target.price_text = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'price_text'", TextView.class);
        target.coupon_text = Utils.findRequiredViewAsType(source, R.id.yhqRightTextView, "field 'coupon_text'", TextView.class);
        target.currency_rl = Utils.findRequiredViewAsType(source, R.id.yeLayout, "field 'currency_rl'", ConstraintLayout.class);
        target.money_text = Utils.findRequiredViewAsType(source, R.id.myYeTextView, "field 'money_text'", TextView.class);
        target.currency_image = Utils.findRequiredViewAsType(source, R.id.yePayImageView, "field 'currency_image'", ImageView.class);
        target.wechat_pay_rl = Utils.findRequiredViewAsType(source, R.id.wechatLayout, "field 'wechat_pay_rl'", ConstraintLayout.class);
        target.wechat_pay_image = Utils.findRequiredViewAsType(source, R.id.wechatPayImageView, "field 'wechat_pay_image'", ImageView.class);
        target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.aliLayout, "field 'alipay_rl'", ConstraintLayout.class);
        target.alipay_pay_image = Utils.findRequiredViewAsType(source, R.id.aliPayImageView, "field 'alipay_pay_image'", ImageView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView, "field 'totalPriceTextView'", TextView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.chargePayTextView, "field 'commit_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        GcyPayActivity target = this.activity;
        // A second unbind throws rather than silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Nulling the fields drops the activity's references to its views; super.unbind then
            // clears the base class fields last.
            target.buyNameTextView = null;
            target.offline_image = null;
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
            target.totalPriceTextView = null;
            target.commit_btn = null;
            super.unbind();
        }
    }
}
