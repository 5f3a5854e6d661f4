/*
 * Binds the activity's two view fields. The one-argument constructor looks them up from the
 * window's decor view after the base binding has done its own fields, and unbind nulls them again
 * before delegating to the base class.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class FineListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private FineListActivity target;

  @UiThread
  public FineListActivity_ViewBinding(FineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FineListActivity_ViewBinding(FineListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FineListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
