/*
 * Binds ClassCustomActivity's two RecyclerView fields to their views and clears them again on
 * unbind, passing the inherited fields to the BaseToolbarActivity binding. The one-argument
 * constructor uses the activity window's decor view as the source of lookups. unbind works only
 * once; later calls throw IllegalStateException.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ClassCustomActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private com.dormevia.mapp.activity.home.lesson.ClassCustomActivity target;

  @UiThread
  public ClassCustomActivity_ViewBinding(com.dormevia.mapp.activity.home.lesson.ClassCustomActivity target) {
    // Searches the whole window's view tree for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    com.dormevia.mapp.activity.home.lesson.ClassCustomActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.first_recyclerView = null;
    target.second_recyclerView = null;
    super.unbind();
  }

  @UiThread
  public ClassCustomActivity_ViewBinding(com.dormevia.mapp.activity.home.lesson.ClassCustomActivity target, View source) {
    // The base binding gets the same source view before the two list fields are looked up.
    super(target, source);
    this.target = target;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or is not a RecyclerView,
    // and puts the quoted field name in its message.
    target.first_recyclerView = Utils.findRequiredViewAsType(source, R.id.first_recyclerView, "field 'first_recyclerView'", RecyclerView.class);
    target.second_recyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'second_recyclerView'", RecyclerView.class);
  }
}
