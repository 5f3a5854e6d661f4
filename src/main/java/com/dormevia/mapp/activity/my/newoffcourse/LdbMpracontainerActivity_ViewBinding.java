/*
 * Fills the TabLayout and ViewPager2 fields of LdbMpracontainerActivity from the decor view or a
 * given root, after the base binding runs, and nulls them on unbind.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class LdbMpracontainerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbMpracontainerActivity target;

  @Keep
  public LdbMpracontainerActivity_ViewBinding(LdbMpracontainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LdbMpracontainerActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPapger = null;

    super.unbind();
  }

  @Keep
  public LdbMpracontainerActivity_ViewBinding(LdbMpracontainerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPapger = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPapger'", ViewPager2.class);
  }
}
