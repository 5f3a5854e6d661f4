/*
 * Connects PushNewsActivity's three annotated view fields to views found by id in a given root
 * view, and clears them again on unbind. The single-argument constructor uses the window's decor
 * view as that root. The superclass binding handles the toolbar views shared with other screens.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import androidx.annotation.UiThread;

public class PushNewsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PushNewsActivity activity;

  @UiThread
  public PushNewsActivity_ViewBinding(PushNewsActivity activity) {
    // Binding against the decor view covers the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PushNewsActivity_ViewBinding(PushNewsActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    activity.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    activity.empty_rl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'empty_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PushNewsActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.swipe_refresh_layout = null;
    activity.recyclerView = null;
    activity.empty_rl = null;

    // The superclass clears its own bindings after this class clears its fields.
    super.unbind();
  }
}
