/*
 * Connects ActualCourseListActivity's three view fields to views found under a root view, on top
 * of the views handled by the parent binding. unbind clears them and then calls the parent.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class ActualCourseListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ActualCourseListActivity target;

  @Keep
  public ActualCourseListActivity_ViewBinding(ActualCourseListActivity target) {
    // With only the activity given, its window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public ActualCourseListActivity_ViewBinding(ActualCourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Uses the same bare numeric ids as the activity's BindView annotations.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.details_recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'details_recyclerView'", RecyclerView.class);
    target.go_back_top_view = Utils.findRequiredViewAsType(source, R.id.go_back_top_view, "field 'go_back_top_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActualCourseListActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.details_recyclerView = null;
    target.go_back_top_view = null;

    super.unbind();
  }
}
