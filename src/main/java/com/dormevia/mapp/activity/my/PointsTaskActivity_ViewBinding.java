/*
 * Binds the activity's annotated view fields. Construction calls the base binding first, which
 * handles the toolbar fields, then looks up each of this class's views by id and stores it in the
 * target. unbind runs in the reverse order: it nulls this class's fields, then lets the base
 * binding clear its own.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class PointsTaskActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PointsTaskActivity target;

  @UiThread
  public PointsTaskActivity_ViewBinding(PointsTaskActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PointsTaskActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_listView = null;
    target.register_listView = null;
    target.points_detailed = null;
    target.points_text = null;
    target.buy_points_rl = null;
    target.lucky_image = null;
    target.register_task_text = null;
    target.sign_ll = null;

    super.unbind();
  }

  @UiThread
  public PointsTaskActivity_ViewBinding(PointsTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has a different type; the quoted field name appears
    // in that error message.
    target.day_listView = Utils.findRequiredViewAsType(source, R.id.day_listView, "field 'day_listView'", ListView.class);
    target.register_listView = Utils.findRequiredViewAsType(source, R.id.register_listView, "field 'register_listView'", ListView.class);
    target.points_detailed = Utils.findRequiredViewAsType(source, R.id.points_detailed, "field 'points_detailed'", TextView.class);
    target.points_text = Utils.findRequiredViewAsType(source, R.id.points_text, "field 'points_text'", TextView.class);
    target.buy_points_rl = Utils.findRequiredViewAsType(source, R.id.buy_points_rl, "field 'buy_points_rl'", RelativeLayout.class);
    target.lucky_image = Utils.findRequiredViewAsType(source, R.id.lucky_image, "field 'lucky_image'", ImageView.class);
    target.register_task_text = Utils.findRequiredViewAsType(source, R.id.register_task_text, "field 'register_task_text'", TextView.class);
    target.sign_ll = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
  }
}
