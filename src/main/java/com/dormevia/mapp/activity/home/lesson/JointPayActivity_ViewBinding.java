/*
 * Binds the checkout activity's annotated view fields to views in its layout, then nulls them
 * again on unbind. The constructors first let the base toolbar binding fill its own fields, then
 * look up each view by id and check its type. unbind clears this class's fields before the base
 * class clears its own. A second unbind throws because target has already been cleared.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class JointPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private JointPayActivity target;

    @UiThread
    public JointPayActivity_ViewBinding(JointPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JointPayActivity_ViewBinding(JointPayActivity target, View source) {
        // Binds the base toolbar fields first, before this class's own view fields.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // type, and the field name appears in the error.
        target.professional_image = Utils.findRequiredViewAsType(source, R.id.professional_image, "field 'professional_image'", ImageView.class);
        target.professional_class_name = Utils.findRequiredViewAsType(source, R.id.professional_class_name, "field 'professional_class_name'", TextView.class);
        target.professional_price = Utils.findRequiredViewAsType(source, R.id.professional_price, "field 'professional_price'", TextView.class);
        target.currency_rl = Utils.findRequiredViewAsType(source, R.id.currency_rl, "field 'currency_rl'", LinearLayout.class);
        target.currency_image = Utils.findRequiredViewAsType(source, R.id.currency_image, "field 'currency_image'", ImageView.class);
        target.currency_text = Utils.findRequiredViewAsType(source, R.id.currency_text, "field 'currency_text'", TextView.class);
        target.wxapi_rl = Utils.findRequiredViewAsType(source, R.id.wxapi_rl, "field 'wxapi_rl'", LinearLayout.class);
        target.wxapi_image = Utils.findRequiredViewAsType(source, R.id.wxapi_image, "field 'wxapi_image'", ImageView.class);
        target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", LinearLayout.class);
        target.alipay_image = Utils.findRequiredViewAsType(source, R.id.alipay_image, "field 'alipay_image'", ImageView.class);
        target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
        target.commit_pay = Utils.findRequiredViewAsType(source, R.id.commit_pay, "field 'commit_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        JointPayActivity target = this.target;
        // Clearing target first makes a repeated unbind fail with this exception instead of
        // writing into a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The base class clears its toolbar fields after this class's own fields are nulled.
        super.unbind();
    }
}
