/*
 * Binds eleven views of OfflinePayActivity with ButterKnife. The constructors search a root view
 * by id and assign the matching activity fields. unbind nulls the same eleven fields and then
 * defers to the base toolbar binding. The list of fields in the constructor and the one in unbind
 * must stay in step, or a field would never be set or would keep its view after unbinding.
 */
package com.dormevia.mapp.activity.home.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class OfflinePayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Activity being bound; null after unbind, which makes a second call throw.
     */
    private OfflinePayActivity target;

    @Override // com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        // The target is nulled before the fields, so a repeated unbind hits the null check and
        // throws rather than running again.
        OfflinePayActivity offlinePayActivity = this.target;
        if (offlinePayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        offlinePayActivity.offline_image = null;
        offlinePayActivity.offline_title = null;
        offlinePayActivity.price_text = null;
        offlinePayActivity.currency_rl = null;
        offlinePayActivity.money_text = null;
        offlinePayActivity.currency_image = null;
        offlinePayActivity.wechat_pay_rl = null;
        offlinePayActivity.wechat_pay_image = null;
        offlinePayActivity.alipay_rl = null;
        offlinePayActivity.alipay_pay_image = null;
        offlinePayActivity.commit_btn = null;
        // The base class releases its bindings only after this class's own fields are cleared.
        super.unbind();
    }

    @Keep
    public OfflinePayActivity_ViewBinding(OfflinePayActivity offlinePayActivity) {
        // With no root given, the window's decor view is used, so the layout must already be set
        // or every required lookup fails.
        this(offlinePayActivity, offlinePayActivity.getWindow().getDecorView());
    }

    @Keep
    public OfflinePayActivity_ViewBinding(OfflinePayActivity offlinePayActivity, View view) {
        // The base binding runs first on the same root. Each lookup then throws an error naming
        // the quoted field if the id is absent or the view is not of the class given.
        super(offlinePayActivity, view);
        this.target = offlinePayActivity;
        offlinePayActivity.offline_image = Utils.findRequiredViewAsType(view, R.id.offline_image, "field 'offline_image'", ImageView.class);
        offlinePayActivity.offline_title = Utils.findRequiredViewAsType(view, R.id.offline_title, "field 'offline_title'", TextView.class);
        offlinePayActivity.price_text = Utils.findRequiredViewAsType(view, R.id.price_text, "field 'price_text'", TextView.class);
        offlinePayActivity.currency_rl = Utils.findRequiredViewAsType(view, R.id.currency_rl, "field 'currency_rl'", RelativeLayout.class);
        offlinePayActivity.money_text = Utils.findRequiredViewAsType(view, R.id.money_text, "field 'money_text'", TextView.class);
        offlinePayActivity.currency_image = Utils.findRequiredViewAsType(view, R.id.currency_image, "field 'currency_image'", ImageView.class);
        offlinePayActivity.wechat_pay_rl = Utils.findRequiredViewAsType(view, R.id.wechat_pay_rl, "field 'wechat_pay_rl'", RelativeLayout.class);
        offlinePayActivity.wechat_pay_image = Utils.findRequiredViewAsType(view, R.id.wechat_pay_image, "field 'wechat_pay_image'", ImageView.class);
        offlinePayActivity.alipay_rl = Utils.findRequiredViewAsType(view, R.id.alipay_rl, "field 'alipay_rl'", RelativeLayout.class);
        offlinePayActivity.alipay_pay_image = Utils.findRequiredViewAsType(view, R.id.alipay_pay_image, "field 'alipay_pay_image'", ImageView.class);
        offlinePayActivity.commit_btn = Utils.findRequiredViewAsType(view, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    }
}
