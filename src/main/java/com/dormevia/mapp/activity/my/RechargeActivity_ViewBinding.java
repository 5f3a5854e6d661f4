/*
 * Binds the four views of the recharge screen into the matching fields of a RechargeActivity and
 * clears them again on unbind. The base toolbar binding is constructed before these lookups and
 * released after these fields are nulled.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

/**
 * 功能：充值页面
 */
public class RechargeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private RechargeActivity target;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // The window's decor view is the search root, so every id looked up below must exist
        // somewhere in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
        target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
        target.pay_num_text = Utils.findRequiredViewAsType(source, R.id.pay_num_text, "field 'pay_num_text'", TextView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind call throws here because the first call already set target to null;
        // super.unbind runs only after this class has cleared its own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money_text = null;
        target.grid_view = null;
        target.pay_num_text = null;
        target.commit_btn = null;

        super.unbind();
    }
}
