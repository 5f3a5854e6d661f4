/*
 * Binds the activity's three @BindView fields by looking up their ids in a view tree, on top of
 * the base toolbar binding that handles the inherited views. unbind nulls those fields and marks
 * the binding as used.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class LdbPracresultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LdbPracresultActivity target;

    @UiThread
    public LdbPracresultActivity_ViewBinding(LdbPracresultActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow()
                .getDecorView());
    }

    @Override
    public void unbind() {
        LdbPracresultActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Subclass fields are cleared before super.unbind, mirroring the constructor, which binds
        // super first.
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.rootLayout = null;

        super.unbind();
    }

    @UiThread
    public LdbPracresultActivity_ViewBinding(LdbPracresultActivity target, View source) {
        // The base binding runs first, so inherited toolbar views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        // A missing id or wrong view type fails at once with a message naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    }

}
