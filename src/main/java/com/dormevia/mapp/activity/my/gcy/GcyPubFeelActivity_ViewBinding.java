/*
 * Fills the activity's image grid and description field by looking each one up by id under a root
 * view, on top of what the base toolbar binding sets up. A lookup fails when the view is missing
 * or has the wrong type. unbind clears both fields and can run only once.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class GcyPubFeelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private GcyPubFeelActivity target;

    @UiThread
    public GcyPubFeelActivity_ViewBinding(GcyPubFeelActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcyPubFeelActivity_ViewBinding(GcyPubFeelActivity target, View source) {
        super(target, source);

        this.target = target;

        target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    }

    @Override
    public void unbind() {
        GcyPubFeelActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.picRecyclerView = null;
        target.etDescribe = null;

        super.unbind();
    }
}
