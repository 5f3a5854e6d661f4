/*
 * Fills PrivateSettingActivity's twelve view fields from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * lets BaseToolbarActivity_ViewBinding bind its own fields first, then assigns each field by id.
 * unbind may run only once: it nulls the fields, then hands off to the superclass.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class PrivateSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PrivateSettingActivity target;

  @Keep
  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view of the given class under source. The quoted text names the field
    // in the error raised when that view is absent.
    target.user_server_rl = Utils.findRequiredViewAsType(source, R.id.user_server_rl, "field 'user_server_rl'", RelativeLayout.class);
    target.booking_places_rl = Utils.findRequiredViewAsType(source, R.id.booking_places_rl, "field 'booking_places_rl'", RelativeLayout.class);
    target.class_hour_rl = Utils.findRequiredViewAsType(source, R.id.class_hour_rl, "field 'class_hour_rl'", RelativeLayout.class);
    target.service_text = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'service_text'", TextView.class);
    target.class_data_text = Utils.findRequiredViewAsType(source, R.id.class_data_text, "field 'class_data_text'", TextView.class);
    target.people_num_text = Utils.findRequiredViewAsType(source, R.id.people_num_text, "field 'people_num_text'", TextView.class);
    target.class_hour_text = Utils.findRequiredViewAsType(source, R.id.class_hour_text, "field 'class_hour_text'", TextView.class);
    target.pay_money_text = Utils.findRequiredViewAsType(source, R.id.pay_money_text, "field 'pay_money_text'", TextView.class);
    target.pay_money_rl = Utils.findRequiredViewAsType(source, R.id.pay_money_rl, "field 'pay_money_rl'", RelativeLayout.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    target.expert_post_text = Utils.findRequiredViewAsType(source, R.id.expert_post_text, "field 'expert_post_text'", EditText.class);
    target.personal_profile_edit = Utils.findRequiredViewAsType(source, R.id.personal_profile_edit, "field 'personal_profile_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; any later unbind call then reaches the
    // IllegalStateException.
    PrivateSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_server_rl = null;
    target.booking_places_rl = null;
    target.class_hour_rl = null;
    target.service_text = null;
    target.class_data_text = null;
    target.people_num_text = null;
    target.class_hour_text = null;
    target.pay_money_text = null;
    target.pay_money_rl = null;
    target.commit_btn = null;
    target.expert_post_text = null;
    target.personal_profile_edit = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
