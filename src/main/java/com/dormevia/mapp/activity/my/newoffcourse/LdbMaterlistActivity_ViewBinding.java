/*
 * Fills the three @BindView fields of LdbMaterlistActivity by looking up views in the activity's
 * decor view or a given root, after the base binding runs, and nulls them again on unbind.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class LdbMaterlistActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LdbMaterlistActivity target;

    @Keep
    public LdbMaterlistActivity_ViewBinding(LdbMaterlistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LdbMaterlistActivity target = this.target;
        // Unbinding is allowed once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.rootLayout = null;

        super.unbind();
    }

    @Keep
    public LdbMaterlistActivity_ViewBinding(LdbMaterlistActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so the layout must contain all three ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    }
}
