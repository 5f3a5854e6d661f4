/*
 * Binds GcyMaterListActivity's recycler, root layout and swipe-refresh fields to views in its
 * layout, and clears them again on unbind. The base binding handles the inherited fields before
 * the lookups and after the clearing.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class GcyMaterListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GcyMaterListActivity target;

  @Keep
  public GcyMaterListActivity_ViewBinding(GcyMaterListActivity target) {
    // The one-argument form searches the window's decor view, so any id in the activity's inflated
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    GcyMaterListActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }

  @Keep
  public GcyMaterListActivity_ViewBinding(GcyMaterListActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
