/*
 * Binds the coupon list screen's views to InvalidCouponActivity. The constructor first lets the
 * base class bind the toolbar, then looks up the swipe-refresh container and the list by resource
 * id. unbind() clears both fields before handing off to the base class. A missing view, or one of
 * the wrong class, makes a required lookup throw.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class InvalidCouponActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InvalidCouponActivity target;

  @UiThread
  public InvalidCouponActivity_ViewBinding(InvalidCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvalidCouponActivity_ViewBinding(InvalidCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_swipe, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvalidCouponActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
