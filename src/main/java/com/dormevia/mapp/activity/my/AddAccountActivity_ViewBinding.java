/*
 * Binds and clears AddAccountActivity's two image fields. Toolbar views are left to the base
 * binding, which runs first here and last in unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class AddAccountActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AddAccountActivity target;

    @Keep
    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if either ID is missing under source or is not an ImageView.
        target.add_ali_image = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.add_ali_image, "field 'add_ali_image'", ImageView.class);
        target.add_wx_image = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.add_wx_image, "field 'add_wx_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddAccountActivity t = this.target;
        // target becomes null after the first unbind, so a repeat call throws.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.add_ali_image = null;
        t.add_wx_image = null;

        super.unbind();
    }
}
