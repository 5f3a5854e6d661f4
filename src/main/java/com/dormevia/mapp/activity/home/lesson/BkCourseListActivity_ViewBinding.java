/*
 * Connects BkCourseListActivity's five view fields to views found in a given root, through
 * Butterknife's Utils. findRequiredViewAsType fails if a view is missing or has the wrong type.
 * unbind nulls those fields and then lets the superclass clear the toolbar bindings.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class BkCourseListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private com.dormevia.mapp.activity.home.lesson.BkCourseListActivity activity;

    @UiThread
    public BkCourseListActivity_ViewBinding(com.dormevia.mapp.activity.home.lesson.BkCourseListActivity activity) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BkCourseListActivity_ViewBinding(com.dormevia.mapp.activity.home.lesson.BkCourseListActivity activity, View source) {
        // The superclass binds the toolbar fields first, before this class binds the activity's
        // own fields.
        super(activity, source);
        this.activity = activity;
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecyclerView, "field 'topRecyclerView'", RecyclerView.class);
        activity.subRecyclerView = Utils.findRequiredViewAsType(source, R.id.subRecyclerView, "field 'subRecyclerView'", RecyclerView.class);
        activity.details_recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'details_recyclerView'", RecyclerView.class);
        activity.go_back_top_view = Utils.findRequiredViewAsType(source, R.id.go_back_top_view, "field 'go_back_top_view'", ImageView.class);
    }

    @Override
    public void unbind() {
        com.dormevia.mapp.activity.home.lesson.BkCourseListActivity activity = this.activity;
        if (activity == null) {
            // A second unbind throws, because the activity reference is nulled on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are nulled, so any later unbind call hits
            // the check above.
            this.activity = null;
            activity.mSwipeRefreshLayout = null;
            activity.topRecyclerView = null;
            activity.subRecyclerView = null;
            activity.details_recyclerView = null;
            activity.go_back_top_view = null;
            super.unbind();
        }
    }
}
