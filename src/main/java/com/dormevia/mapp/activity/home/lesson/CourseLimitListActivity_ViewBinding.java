/*
 * Binds the activity's four view fields to views in its layout, after the base class has bound its
 * own toolbar views, and clears them again on unbind.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class CourseLimitListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CourseLimitListActivity target;

  @Keep
  public CourseLimitListActivity_ViewBinding(CourseLimitListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CourseLimitListActivity_ViewBinding(CourseLimitListActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has a different type, so the layout
    // must contain all four ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.details_recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'details_recyclerView'", RecyclerView.class);
    target.imgBtn_share = Utils.findRequiredViewAsType(source, R.id.imgBtn_share, "field 'imgBtn_share'", ImageButton.class);
    target.imgBtn_search = Utils.findRequiredViewAsType(source, R.id.imgBtn_search, "field 'imgBtn_search'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CourseLimitListActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.details_recyclerView = null;
    target.imgBtn_share = null;
    target.imgBtn_search = null;

    // This class's fields are cleared first, then the base class clears its own, in reverse of the
    // order in which they were bound.
    super.unbind();
  }
}
