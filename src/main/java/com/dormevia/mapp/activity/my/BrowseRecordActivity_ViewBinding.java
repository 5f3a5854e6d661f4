/*
 * Binds the activity's SwipeRefreshLayout and RecyclerView fields by view id in the constructor
 * and nulls them in unbind, with the base class binding and unbinding the inherited toolbar views.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class BrowseRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private BrowseRecordActivity target;

    @Keep
    public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
        // With no view given, it looks up views from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrowseRecordActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
