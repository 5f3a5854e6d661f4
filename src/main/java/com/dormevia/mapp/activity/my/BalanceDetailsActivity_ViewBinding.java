/*
 * Binds the swipe-refresh layout and RecyclerView of BalanceDetailsActivity and clears them on
 * unbind. The activity's initViews and initListeners dereference both fields, so they must be
 * bound before those hooks run. The base binding handles the toolbar views and runs first here.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Keep;

import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class BalanceDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private BalanceDetailsActivity target;

    @Keep
    public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing ID or wrong view class throws here, naming the field in the message.
        target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(
                source, com.dormevia.mapp.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BalanceDetailsActivity t = this.target;
        // A second unbind throws because target is already null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.mSwipeRefreshLayout = null;
        t.recyclerView = null;

        super.unbind();
    }
}
