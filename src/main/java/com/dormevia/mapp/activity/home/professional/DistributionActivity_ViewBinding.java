/*
 * Binds DistributionActivity's swipeRefreshLayout and recyclerView to its public fields and nulls
 * them on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType throws if either id is missing or its view has the wrong type, and the
 * layout must use the id swipeRefreshLayout.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class DistributionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DistributionActivity target;

    @Keep
    public DistributionActivity_ViewBinding(DistributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DistributionActivity target = this.target;
        // Throws on a second unbind, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        // The base binding's unbind runs after this class's fields are cleared.
        super.unbind();
    }

    @Keep
    public DistributionActivity_ViewBinding(DistributionActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
