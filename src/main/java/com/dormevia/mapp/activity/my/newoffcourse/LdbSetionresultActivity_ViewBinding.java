/*
 * Binds the RecyclerView, SwipeRefreshLayout and root ConstraintLayout of LdbSetionresultActivity
 * to their layout ids, after the base class binds the toolbar views. Each lookup is required, so a
 * layout missing any of the three ids fails at bind time, before initViews uses them. unbind nulls
 * all three fields and then lets the base class clear its own; it works once, and a second call
 * throws IllegalStateException.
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

public class LdbSetionresultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbSetionresultActivity target;

  @UiThread
  public LdbSetionresultActivity_ViewBinding(LdbSetionresultActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbSetionresultActivity_ViewBinding(LdbSetionresultActivity target, View source) {
    super(target, source);
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LdbSetionresultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing the fields again.
    this.target = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rootLayout = null;
    super.unbind();
  }
}
