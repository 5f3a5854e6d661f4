/*
 * Binds LdbCumonlistActivity's coupon RecyclerView by id when constructed and clears it on unbind,
 * after the base toolbar bindings are set up.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class LdbCumonlistActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Becomes null after unbind, and a second unbind call then throws.
     */
    private LdbCumonlistActivity target;

    @UiThread
    public LdbCumonlistActivity_ViewBinding(LdbCumonlistActivity target) {
        // Searches the window decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LdbCumonlistActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        super.unbind();
    }

    @UiThread
    public LdbCumonlistActivity_ViewBinding(LdbCumonlistActivity target, View view) {
        super(target, view);
        this.target = target;
        // Throws if recycler_ldbcoupon_view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_ldbcoupon_view, "field 'recyclerView'", RecyclerView.class);
    }
}
