/*
 * ButterKnife view binding for the schedule list screen. The two-argument constructor looks up
 * each annotated view by id and expected type under the given root and stores it on the activity,
 * and the one-argument form uses the window's decor view as that root. unbind clears those
 * references and then lets the base binding clear its own.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class GcyListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GcyListActivity target;

  @Keep
  public GcyListActivity_ViewBinding(GcyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    GcyListActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gcyVipTipTextView = null;
    target.appGcyTextView = null;
    target.recyclerView = null;
    target.rootLayout = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }

  @Keep
  public GcyListActivity_ViewBinding(GcyListActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
    // holds another view type.
    target.gcyVipTipTextView = Utils.findRequiredViewAsType(source, R.id.gcyVipTipTextView, "field 'gcyVipTipTextView'", TextView.class);
    target.appGcyTextView = Utils.findRequiredViewAsType(source, R.id.appGcyTextView, "field 'appGcyTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
