/*
 * Assigns the views in InterestDivideWorkActivity's layout to its public fields, including the
 * title_back ImageView, and clears them on unbind. Lookups start from the decor view unless a root
 * is passed, and the superclass binds its own fields first.
 */
package com.dormevia.mapp.activity.main.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class InterestDivideWorkActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null until unbind, which uses null to mark the bindings as cleared.
     */
    private InterestDivideWorkActivity target;

    @UiThread
    public InterestDivideWorkActivity_ViewBinding(InterestDivideWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterestDivideWorkActivity_ViewBinding(InterestDivideWorkActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.jump_text = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jump_text'", TextView.class);
        target.py_text = Utils.findRequiredViewAsType(source, R.id.py_text, "field 'py_text'", TextView.class);
        target.ld_text = Utils.findRequiredViewAsType(source, R.id.ld_text, "field 'ld_text'", TextView.class);
        target.jx_text = Utils.findRequiredViewAsType(source, R.id.jx_text, "field 'jx_text'", TextView.class);
        target.rz_text = Utils.findRequiredViewAsType(source, R.id.rz_text, "field 'rz_text'", TextView.class);
        target.zp_text = Utils.findRequiredViewAsType(source, R.id.zp_text, "field 'zp_text'", TextView.class);
        target.xc_text = Utils.findRequiredViewAsType(source, R.id.xc_text, "field 'xc_text'", TextView.class);
        target.qt_text = Utils.findRequiredViewAsType(source, R.id.qt_text, "field 'qt_text'", TextView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
        // The only lookup typed as ImageView; if the layout uses another view type for title_back,
        // binding fails here.
        target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    }

    @Override
    public void unbind() {
        InterestDivideWorkActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are null after this, so its handlers must not run afterwards.
        target.jump_text = null;
        target.py_text = null;
        target.ld_text = null;
        target.jx_text = null;
        target.rz_text = null;
        target.zp_text = null;
        target.xc_text = null;
        target.qt_text = null;
        target.commit_btn = null;
        target.title_back = null;

        // The superclass clears its own bindings after this class's fields.
        super.unbind();
    }
}
