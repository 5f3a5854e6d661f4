/*
 * Binds MyCollectionActivity's three tab views and its ViewPager after the base toolbar binding,
 * using the activity's decor view as root when no view is passed. unbind releases them before
 * releasing the base binding. A missing id or a view of another class makes the constructor fail,
 * naming the field.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

import androidx.annotation.UiThread;

public class MyCollectionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // The three tabs are looked up as CustomTextView, so the layout must use that class for these
    // ids.
    target.video_text_rl = Utils.findRequiredViewAsType(source, R.id.video_text_rl, "field 'video_text_rl'", CustomTextView.class);
    target.professional_text_rl = Utils.findRequiredViewAsType(source, R.id.professional_text_rl, "field 'professional_text_rl'", CustomTextView.class);
    target.private_text_rl = Utils.findRequiredViewAsType(source, R.id.private_text_rl, "field 'private_text_rl'", CustomTextView.class);
    target.video_viewpager = Utils.findRequiredViewAsType(source, R.id.video_viewpager, "field 'video_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.video_text_rl = null;
    target.professional_text_rl = null;
    target.private_text_rl = null;
    target.video_viewpager = null;

    super.unbind();
  }
}
