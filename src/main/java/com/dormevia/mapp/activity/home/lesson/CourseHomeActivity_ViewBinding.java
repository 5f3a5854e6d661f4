/*
 * Butter Knife view binding for CourseHomeActivity. The constructors look up each annotated view
 * by id in the given root and assign it to the activity's public fields, and unbind clears them
 * again. The superclass handles its own bindings, running first on bind and last on unbind.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class CourseHomeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CourseHomeActivity target;

  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has another view type;
    // the quoted field name labels that failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.guide_rl = Utils.findRequiredViewAsType(source, R.id.guide_rl, "field 'guide_rl'", RelativeLayout.class);
    target.private_image = Utils.findRequiredViewAsType(source, R.id.private_image, "field 'private_image'", ImageView.class);
    target.course_image = Utils.findRequiredViewAsType(source, R.id.course_image, "field 'course_image'", ImageView.class);
    target.doc_image = Utils.findRequiredViewAsType(source, R.id.doc_image, "field 'doc_image'", ImageView.class);
    target.next_image = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'next_image'", ImageView.class);
    target.imgBtn_search = Utils.findRequiredViewAsType(source, R.id.imgBtn_search, "field 'imgBtn_search'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CourseHomeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.guide_rl = null;
    target.private_image = null;
    target.course_image = null;
    target.doc_image = null;
    target.next_image = null;
    target.imgBtn_search = null;

    super.unbind();
  }
}
