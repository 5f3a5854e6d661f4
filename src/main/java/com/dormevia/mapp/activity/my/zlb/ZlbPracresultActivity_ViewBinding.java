/*
 * Binds ZlbPracresultActivity's RecyclerView, SwipeRefreshLayout and root ConstraintLayout fields
 * by id once the parent binding has bound the toolbar views, and nulls them on unbind. The
 * activity's initViews attaches adapters, listeners and the empty view to all three, so they must
 * be bound before it runs.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class ZlbPracresultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZlbPracresultActivity target;

  @UiThread
  public ZlbPracresultActivity_ViewBinding(ZlbPracresultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZlbPracresultActivity_ViewBinding(ZlbPracresultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rootLayout is the container the activity hands to addEmptyView for its empty-state view.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ZlbPracresultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of touching
    // the activity again.
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rootLayout = null;

    super.unbind();
  }
}
