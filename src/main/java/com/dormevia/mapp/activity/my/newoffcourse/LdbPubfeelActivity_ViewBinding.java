/*
 * Binds the activity's picture grid and text field by id, after the base toolbar binding has bound
 * the inherited views. unbind nulls them, and a second call throws.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class LdbPubfeelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LdbPubfeelActivity target;

    @UiThread
    public LdbPubfeelActivity_ViewBinding(LdbPubfeelActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow()
                .getDecorView());
    }

    @Override
    public void unbind() {
        LdbPubfeelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Subclass fields are cleared before the base binding releases its own.
        target.picRecyclerView = null;
        target.etDescribe = null;

        super.unbind();
    }

    @UiThread
    public LdbPubfeelActivity_ViewBinding(LdbPubfeelActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once, naming the field, if the id is missing or the view has the
        // wrong type.
        target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    }

}
