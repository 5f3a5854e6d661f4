/*
 * Connects the views in InterestDivideJobActivity's layout to its public fields, and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root, after BaseToolbarActivity_ViewBinding has bound the inherited toolbar
 * fields. unbind reverses this work exactly once and then passes on to the superclass.
 */
package com.dormevia.mapp.activity.main.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class InterestDivideJobActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as already
     * cleared.
     */
    private InterestDivideJobActivity target;

    @UiThread
    public InterestDivideJobActivity_ViewBinding(InterestDivideJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterestDivideJobActivity_ViewBinding(InterestDivideJobActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws at once if the id is missing or the view is not a TextView; the
        // quoted field name appears in that error message.
        target.hrbf_text = Utils.findRequiredViewAsType(source, R.id.hrbf_text, "field 'hrbf_text'", TextView.class);
        target.vp_text = Utils.findRequiredViewAsType(source, R.id.vp_text, "field 'vp_text'", TextView.class);
        target.zy_text = Utils.findRequiredViewAsType(source, R.id.zy_text, "field 'zy_text'", TextView.class);
        target.zg_text = Utils.findRequiredViewAsType(source, R.id.zg_text, "field 'zg_text'", TextView.class);
        target.sxs_text = Utils.findRequiredViewAsType(source, R.id.sxs_text, "field 'sxs_text'", TextView.class);
        target.zj_text = Utils.findRequiredViewAsType(source, R.id.zj_text, "field 'zj_text'", TextView.class);
        target.zl_text = Utils.findRequiredViewAsType(source, R.id.zl_text, "field 'zl_text'", TextView.class);
        target.ceo_text = Utils.findRequiredViewAsType(source, R.id.ceo_text, "field 'ceo_text'", TextView.class);
        target.jl_text = Utils.findRequiredViewAsType(source, R.id.jl_text, "field 'jl_text'", TextView.class);
        target.cho_text = Utils.findRequiredViewAsType(source, R.id.cho_text, "field 'cho_text'", TextView.class);
        target.qt_text = Utils.findRequiredViewAsType(source, R.id.qt_text, "field 'qt_text'", TextView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
        target.jump_text = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jump_text'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestDivideJobActivity target = this.target;
        // A second unbind call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so the activity must not
        // touch them from here on.
        target.hrbf_text = null;
        target.vp_text = null;
        target.zy_text = null;
        target.zg_text = null;
        target.sxs_text = null;
        target.zj_text = null;
        target.zl_text = null;
        target.ceo_text = null;
        target.jl_text = null;
        target.cho_text = null;
        target.qt_text = null;
        target.commit_btn = null;
        target.jump_text = null;

        // The superclass clears its own toolbar bindings last, after this class's fields.
        super.unbind();
    }
}
