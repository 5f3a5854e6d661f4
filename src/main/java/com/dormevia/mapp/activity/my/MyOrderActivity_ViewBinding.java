/*
 * Binds the activity's two tab views and its pager from the layout after the base class binds its
 * own views, and clears them again in unbind. A lookup fails if an id is missing or the view has
 * another type.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class MyOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window content for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.private_text_rl = Utils.findRequiredViewAsType(source, R.id.private_text_rl, "field 'private_text_rl'", CustomTextView.class);
    target.leader_text_rl = Utils.findRequiredViewAsType(source, R.id.leader_text_rl, "field 'leader_text_rl'", CustomTextView.class);
    target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.private_text_rl = null;
    target.leader_text_rl = null;
    target.order_viewpager = null;

    super.unbind();
  }
}
