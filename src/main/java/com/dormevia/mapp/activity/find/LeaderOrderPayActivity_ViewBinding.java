/*
 * Binds the ten views named by LeaderOrderPayActivity's @BindView fields on top of the base
 * toolbar binding, and clears them on unbind. The one-argument constructor uses the activity
 * window's decor view as the lookup root. The two-argument one finds each id under source and
 * casts it to the field's type. This binding must run before the activity's initViews, which reads
 * these fields directly.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class LeaderOrderPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding{
    private LeaderOrderPayActivity target;

    @Keep
    public LeaderOrderPayActivity_ViewBinding(LeaderOrderPayActivity target) {

        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public LeaderOrderPayActivity_ViewBinding(LeaderOrderPayActivity target, View source) {
        // The superclass binding runs first, before this class assigns its own fields.
        super(target, source);

        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view is not of the given type.
        target.topic_title_text = Utils.findRequiredViewAsType(source, R.id.topic_title_text, "field 'topic_title_text'", TextView.class);
        target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
        target.phone_num_edit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phone_num_edit'", EditText.class);
        target.asterisk_info_edit = Utils.findRequiredViewAsType(source, R.id.asterisk_info_edit, "field 'asterisk_info_edit'", EditText.class);
        target.asterisk_num_text = Utils.findRequiredViewAsType(source, R.id.asterisk_num_text, "field 'asterisk_num_text'", TextView.class);
        target.wechat_pay_rl = Utils.findRequiredViewAsType(source, R.id.wechat_pay_rl, "field 'wechat_pay_rl'", RelativeLayout.class);
        target.wechat_pay_image = Utils.findRequiredViewAsType(source, R.id.wechat_pay_image, "field 'wechat_pay_image'", ImageView.class);
        target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", RelativeLayout.class);
        target.alipay_pay_image = Utils.findRequiredViewAsType(source, R.id.alipay_pay_image, "field 'alipay_pay_image'", ImageView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderOrderPayActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topic_title_text = null;
        target.price_text = null;
        target.phone_num_edit = null;
        target.asterisk_info_edit = null;
        target.asterisk_num_text = null;
        target.wechat_pay_rl = null;
        target.wechat_pay_image = null;
        target.alipay_rl = null;
        target.alipay_pay_image = null;
        target.commit_btn = null;
        // The superclass is unbound last, the reverse of the constructor's order.
        super.unbind();
    }
}
