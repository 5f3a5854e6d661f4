/*
 * Binds a ZlbMpracontainerActivity's tabLayout and viewPapger fields to views looked up by id,
 * after the parent binding has bound the shared toolbar views. unbind nulls both fields before the
 * parent clears its own, and it may run only once.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class ZlbMpracontainerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; it becomes null there, which is how a second unbind is
   * detected.
   */
  private ZlbMpracontainerActivity target;

  @UiThread
  public ZlbMpracontainerActivity_ViewBinding(ZlbMpracontainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZlbMpracontainerActivity_ViewBinding(ZlbMpracontainerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws during construction if the id is absent or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPapger = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPapger'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ZlbMpracontainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPapger = null;

    super.unbind();
  }
}
