/*
 * Connects AllClassCourseActivity's two RecyclerView fields to views found under a root view, on
 * top of the parent binding's views. unbind sets them to null and then releases the parent.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class AllClassCourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AllClassCourseActivity target;

  @Keep
  public AllClassCourseActivity_ViewBinding(AllClassCourseActivity target) {
    // With only the activity given, its window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public AllClassCourseActivity_ViewBinding(AllClassCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.first_recyclerView = Utils.findRequiredViewAsType(source, R.id.first_recyclerView, "field 'first_recyclerView'", RecyclerView.class);
    target.second_recyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'second_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllClassCourseActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_recyclerView = null;
    target.second_recyclerView = null;

    super.unbind();
  }
}
