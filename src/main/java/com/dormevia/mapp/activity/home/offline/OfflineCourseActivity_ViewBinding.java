/*
 * Binds OfflineCourseActivity's annotated view fields to views in the given source, by default the
 * window's decor view, after the base class has bound its own fields. Each lookup requires a view
 * with that id and type to be present. unbind clears the fields and the stored target, then lets
 * the base class unbind; a second call throws IllegalStateException because the target is already
 * null.
 */
package com.dormevia.mapp.activity.home.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class OfflineCourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OfflineCourseActivity target;

  @UiThread
  public OfflineCourseActivity_ViewBinding(OfflineCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCourseActivity_ViewBinding(OfflineCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
