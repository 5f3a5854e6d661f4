/*
 * Binds LdbOffcourseActivity's four annotated view fields to views looked up by id, after the base
 * binding has bound its own fields. unbind clears these fields before the base fields, and it
 * throws if it is called a second time.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class LdbOffcourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbOffcourseActivity target;

  @Keep
  public LdbOffcourseActivity_ViewBinding(LdbOffcourseActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LdbOffcourseActivity_ViewBinding(LdbOffcourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // The ids and field names cross over: noCourseLayout fills frameLayout, and frameLayout fills
    // recyclerView.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.noCourseLayout, "field 'frameLayout'", RelativeLayout.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
    target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LdbOffcourseActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.topTextView = null;
    target.botTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
