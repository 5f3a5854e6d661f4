/*
 * Binds twelve views of WithdrawScheduleActivity into its public fields by id, and clears them
 * again in unbind(). The one-argument constructor searches the window's decor view. The superclass
 * constructor runs first with the same target and source, and its unbind() runs after this class
 * has cleared its own fields.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class WithdrawScheduleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null while bound. unbind() sets it to null to mark the binding as cleared.
   */
  private WithdrawScheduleActivity target;

  @UiThread
  public WithdrawScheduleActivity_ViewBinding(WithdrawScheduleActivity target) {
    // Searches the whole window, so the layout must already be set as content view, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawScheduleActivity_ViewBinding(WithdrawScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs a view with that id and type. If one is missing, findRequiredViewAsType
    // throws, and the message uses the quoted field description.
    target.withdraw_ing_text = Utils.findRequiredViewAsType(source, R.id.withdraw_ing_text, "field 'withdraw_ing_text'", TextView.class);
    target.text_description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'text_description'", TextView.class);
    target.first_schedule_name_text = Utils.findRequiredViewAsType(source, R.id.first_schedule_name_text, "field 'first_schedule_name_text'", TextView.class);
    target.first_schedule_time_text = Utils.findRequiredViewAsType(source, R.id.first_schedule_time_text, "field 'first_schedule_time_text'", TextView.class);
    target.second_schedule_name_text = Utils.findRequiredViewAsType(source, R.id.second_schedule_name_text, "field 'second_schedule_name_text'", TextView.class);
    target.second_schedule_time_text = Utils.findRequiredViewAsType(source, R.id.second_schedule_time_text, "field 'second_schedule_time_text'", TextView.class);
    target.third_schedule_name_text = Utils.findRequiredViewAsType(source, R.id.third_schedule_name_text, "field 'third_schedule_name_text'", TextView.class);
    target.third_schedule_time_text = Utils.findRequiredViewAsType(source, R.id.third_schedule_time_text, "field 'third_schedule_time_text'", TextView.class);
    target.linear_withdraw_count = Utils.findRequiredViewAsType(source, R.id.linear_withdraw_count, "field 'linear_withdraw_count'", LinearLayout.class);
    target.text_withdraw_left = Utils.findRequiredViewAsType(source, R.id.text_withdraw_left, "field 'text_withdraw_left'", TextView.class);
    target.text_withdraw_count = Utils.findRequiredViewAsType(source, R.id.text_withdraw_count, "field 'text_withdraw_count'", TextView.class);
    target.text_withdraw_id = Utils.findRequiredViewAsType(source, R.id.text_withdraw_id, "field 'text_withdraw_id'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawScheduleActivity target = this.target;
    // A second unbind() throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference from the activity so no view is reached through it after
    // unbinding.
    target.withdraw_ing_text = null;
    target.text_description = null;
    target.first_schedule_name_text = null;
    target.first_schedule_time_text = null;
    target.second_schedule_name_text = null;
    target.second_schedule_time_text = null;
    target.third_schedule_name_text = null;
    target.third_schedule_time_text = null;
    target.linear_withdraw_count = null;
    target.text_withdraw_left = null;
    target.text_withdraw_count = null;
    target.text_withdraw_id = null;

    // The superclass cleanup runs last, after this class's fields are cleared.
    super.unbind();
  }
}
