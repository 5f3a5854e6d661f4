/*
 * Binds the account-safety screen's views into the activity's public fields by looking up each
 * resource ID under a root view, and clears them again on unbind. The inherited toolbar views are
 * bound by the base binding through super, which runs first in the constructor and last in unbind.
 * The binding holds the activity in target, and that field doubles as a state flag: non-null means
 * bound, null means already unbound.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class AccountSafeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private AccountSafeActivity target;

    @Keep
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
        // The base binding fills the toolbar fields before this class's own lookups run.
        super(target, source);
        this.target = target;

        // Each lookup throws if the ID is absent under source or the view is not of the given
        // class, and the quoted field text appears in that error message. Thirteen fields are
        // bound here and the same thirteen are cleared in unbind, so adding a view means editing
        // both places.
        target.reset_pwd_relative = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.reset_pwd_relative, "field 'reset_pwd_relative'", RelativeLayout.class);
        target.reset_logout = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.reset_logout, "field 'reset_logout'", RelativeLayout.class);
        target.password_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.password_text, "field 'password_text'", TextView.class);
        target.reset_phone_rl = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.reset_phone_rl, "field 'reset_phone_rl'", RelativeLayout.class);
        target.reset_wx_rl = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.reset_wx_rl, "field 'reset_wx_rl'", RelativeLayout.class);
        target.phone_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.phone_text, "field 'phone_text'", TextView.class);
        target.phone_tip_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.phone_tip_text, "field 'phone_tip_text'", TextView.class);
        target.wx_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.wx_text, "field 'wx_text'", TextView.class);
        target.qq_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.qq_text, "field 'qq_text'", TextView.class);
        target.unbind_rl = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.unbind_rl, "field 'unbind_rl'", RelativeLayout.class);
        target.unbind_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.unbind_text, "field 'unbind_text'", TextView.class);
        target.cancel_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.cancel_text, "field 'cancel_text'", TextView.class);
        target.account_text = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.account_text, "field 'account_text'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountSafeActivity t = this.target;
        // A second unbind fails fast instead of nulling fields again.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so nothing can use them
        // after unbinding.
        t.reset_pwd_relative = null;
        t.reset_logout = null;
        t.password_text = null;
        t.reset_phone_rl = null;
        t.reset_wx_rl = null;
        t.phone_text = null;
        t.phone_tip_text = null;
        t.wx_text = null;
        t.qq_text = null;
        t.unbind_rl = null;
        t.unbind_text = null;
        t.cancel_text = null;
        t.account_text = null;

        // Base toolbar fields are cleared last, the reverse of the binding order.
        super.unbind();
    }
}
