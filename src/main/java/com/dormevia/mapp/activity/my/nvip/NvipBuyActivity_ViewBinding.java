/*
 * Binds the views of the purchase screen by id and clears them again. The constructor lets the
 * superclass bind its part first, then looks up each required view in the source view and assigns
 * it to the matching public field of the activity. unbind nulls those same fields before letting
 * the superclass clear its own, and refuses a second call.
 */
package com.dormevia.mapp.activity.my.nvip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class NvipBuyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind. A null value marks that the bindings are
     * already cleared.
     */
    private NvipBuyActivity target;

    @UiThread
    public NvipBuyActivity_ViewBinding(NvipBuyActivity target) {
        // When no source is given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NvipBuyActivity_ViewBinding(NvipBuyActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup names the field in the message that is used when the id is missing or the
        // view has the wrong type.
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
        NvipBuyActivity target = this.target;
        // A second unbind throws instead of silently clearing an activity that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
        // The superclass is cleared after this class's own fields.
        super.unbind();
    }
}
