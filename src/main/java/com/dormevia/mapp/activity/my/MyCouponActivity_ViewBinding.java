/*
 * Binds MyCouponActivity's list and refresh layout from a root view after the base toolbar
 * bindings, and clears them again on unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class MyCouponActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MyCouponActivity target;

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.mSwipeRefreshLayout = null;
            super.unbind();
        }
    }

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        super(target, source);
        this.target = target;
        // Required lookups throw if the id is missing or the view has another type; the message
        // string names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }
}
