/*
 * Binds MyCollageActivity's swipe-refresh layout and RecyclerView after the base toolbar binding,
 * taking the window's decor view as root when no view is given, and nulls both fields on unbind.
 * Each lookup fails at construction if the id is missing or the view has another class.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class MyCollageActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyCollageActivity target;

  @UiThread
  public MyCollageActivity_ViewBinding(MyCollageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollageActivity_ViewBinding(MyCollageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollageActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
