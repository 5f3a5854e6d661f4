/*
 * Butter Knife view binding for CourseHumanActivity. After the superclass's own bindings, it finds
 * the required RecyclerView by id in the root view, which defaults to the window's decor view, and
 * unbind nulls that field again.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class CourseHumanActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CourseHumanActivity target;

  @UiThread
  public CourseHumanActivity_ViewBinding(CourseHumanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHumanActivity_ViewBinding(CourseHumanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseHumanActivity target = this.target;
    // Clearing target on the first unbind makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
