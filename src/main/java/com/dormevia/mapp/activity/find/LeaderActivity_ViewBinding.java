/*
 * Connects LeaderActivity to its layout: it finds the banner image, refresh layout and list by id,
 * casts them to their types and stores them in the activity's fields. It also clears those fields
 * again when the binding is released.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LeaderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LeaderActivity target;

  @UiThread
  public LeaderActivity_ViewBinding(LeaderActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderActivity_ViewBinding(LeaderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails here, naming the field in
    // the message.
    target.banner_image = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'banner_image'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaderActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_image = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Releases the views bound by the toolbar base class after this class's own fields are
    // cleared.
    super.unbind();
  }
}
