/*
 * Binds NoCategoryClassListActivity's swipe layout, list and back-to-top button by ID after the
 * base binding has run. unbind clears those fields again and then delegates to the base class.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class NoCategoryClassListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NoCategoryClassListActivity target;

  @UiThread
  public NoCategoryClassListActivity_ViewBinding(NoCategoryClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCategoryClassListActivity_ViewBinding(NoCategoryClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The layout ID recyclerView is bound to the field details_recyclerView, so renaming either
    // one requires changing this pairing to match.
    target.details_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'details_recyclerView'", RecyclerView.class);
    target.go_back_top_view = Utils.findRequiredViewAsType(source, R.id.go_back_top_view, "field 'go_back_top_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoCategoryClassListActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.details_recyclerView = null;
    target.go_back_top_view = null;

    super.unbind();
  }
}
