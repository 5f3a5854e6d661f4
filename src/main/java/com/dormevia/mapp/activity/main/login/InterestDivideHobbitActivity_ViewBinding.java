/*
 * Butter Knife binding that fills InterestDivideHobbitActivity's view fields from a root view and
 * sets them back to null on unbind. The base toolbar binding handles its own fields first when
 * binding and last when unbinding.
 */
package com.dormevia.mapp.activity.main.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class InterestDivideHobbitActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InterestDivideHobbitActivity target;

  @UiThread
  public InterestDivideHobbitActivity_ViewBinding(InterestDivideHobbitActivity target) {
    // When only an activity is given, the window's decor view is the root that each id is searched
    // in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestDivideHobbitActivity_ViewBinding(InterestDivideHobbitActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type;
    // the quoted field name goes into that error message.
    target.jump_text = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jump_text'", TextView.class);
    target.bg_text = Utils.findRequiredViewAsType(source, R.id.bg_text, "field 'bg_text'", TextView.class);
    target.qz_text = Utils.findRequiredViewAsType(source, R.id.qz_text, "field 'qz_text'", TextView.class);
    target.zc_text = Utils.findRequiredViewAsType(source, R.id.zc_text, "field 'zc_text'", TextView.class);
    target.fl_text = Utils.findRequiredViewAsType(source, R.id.fl_text, "field 'fl_text'", TextView.class);
    target.yl_text = Utils.findRequiredViewAsType(source, R.id.yl_text, "field 'yl_text'", TextView.class);
    target.qt_text = Utils.findRequiredViewAsType(source, R.id.qt_text, "field 'qt_text'", TextView.class);
    target.xw_text = Utils.findRequiredViewAsType(source, R.id.xw_text, "field 'xw_text'", TextView.class);
    target.kz_text = Utils.findRequiredViewAsType(source, R.id.kz_text, "field 'kz_text'", TextView.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    InterestDivideHobbitActivity target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jump_text = null;
    target.bg_text = null;
    target.qz_text = null;
    target.zc_text = null;
    target.fl_text = null;
    target.yl_text = null;
    target.qt_text = null;
    target.xw_text = null;
    target.kz_text = null;
    target.commit_btn = null;
    target.title_back = null;

    // Base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
