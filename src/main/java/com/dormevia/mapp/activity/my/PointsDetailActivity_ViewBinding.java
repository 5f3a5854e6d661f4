/*
 * Binds the swipe-refresh layout and the points RecyclerView of PointsDetailActivity by id.
 * unbind() nulls both before the base toolbar bindings are released, and unbinding twice throws.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Keep;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class PointsDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PointsDetailActivity target;

  @Keep
  public PointsDetailActivity_ViewBinding(PointsDetailActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PointsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind() fails at the null check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.points_detail_list = null;

    super.unbind();
  }

  @Keep
  public PointsDetailActivity_ViewBinding(PointsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails here, naming the quoted field, if either id is missing or belongs to another
    // type of view.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.points_detail_list = Utils.findRequiredViewAsType(source, R.id.points_detail_list, "field 'points_detail_list'", RecyclerView.class);
  }
}
