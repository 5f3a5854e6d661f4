/*
 * Binds SignOfflineCourseActivity's swipe_refresh_layout and recyclerView to its public fields and
 * nulls them again on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType throws if either id is missing or its view has the wrong type. @Keep
 * stops code shrinking from removing the constructors, which are looked up reflectively.
 */
package com.dormevia.mapp.activity.home.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class SignOfflineCourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SignOfflineCourseActivity target;

    @Keep
    public SignOfflineCourseActivity_ViewBinding(SignOfflineCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SignOfflineCourseActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        // The base binding's unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }

    @Keep
    public SignOfflineCourseActivity_ViewBinding(SignOfflineCourseActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
