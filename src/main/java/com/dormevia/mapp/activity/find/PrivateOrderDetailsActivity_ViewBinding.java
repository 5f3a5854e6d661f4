/*
 * Connects the view fields of PrivateOrderDetailsActivity to views in its layout, and later
 * disconnects them. The constructor looks up nineteen views by id under a root view and stores
 * each one in the matching public field of the activity. unbind clears those fields and the held
 * activity reference, then defers to the parent binding. Construction must come before unbind, and
 * unbind may succeed only once per instance.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class PrivateOrderDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private PrivateOrderDetailsActivity target;

  @UiThread
  public PrivateOrderDetailsActivity_ViewBinding(PrivateOrderDetailsActivity target) {
    // With no explicit root, the window's decor view is searched, so a view id anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateOrderDetailsActivity_ViewBinding(PrivateOrderDetailsActivity target, View source) {
    // Java requires the parent constructor to run first, so whatever the base binding covers is
    // bound before this class's own fields.
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from its description string, when
    // the id is missing under source or the view is not of the given class. So the layout must
    // contain all nineteen ids with compatible view types.
    target.order_progress_image = Utils.findRequiredViewAsType(source, R.id.order_progress_image, "field 'order_progress_image'", ImageView.class);
    target.cancel_order_text = Utils.findRequiredViewAsType(source, R.id.cancel_order_text, "field 'cancel_order_text'", TextView.class);
    target.topic_title_text = Utils.findRequiredViewAsType(source, R.id.topic_title_text, "field 'topic_title_text'", TextView.class);
    target.leader_image = Utils.findRequiredViewAsType(source, R.id.leader_image, "field 'leader_image'", ImageView.class);
    target.leader_price_text = Utils.findRequiredViewAsType(source, R.id.leader_price_text, "field 'leader_price_text'", TextView.class);
    target.leader_order_name = Utils.findRequiredViewAsType(source, R.id.leader_order_name, "field 'leader_order_name'", TextView.class);
    target.leader_tip_text = Utils.findRequiredViewAsType(source, R.id.leader_tip_text, "field 'leader_tip_text'", TextView.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    // name_edit and phone_num_edit are bound as TextView here, so the layout may use any TextView
    // subclass for these ids.
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", TextView.class);
    target.phone_num_edit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phone_num_edit'", TextView.class);
    target.asterisk_info_text = Utils.findRequiredViewAsType(source, R.id.asterisk_info_text, "field 'asterisk_info_text'", TextView.class);
    target.order_num_text = Utils.findRequiredViewAsType(source, R.id.order_num_text, "field 'order_num_text'", TextView.class);
    target.order_time_text = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'order_time_text'", TextView.class);
    target.pay_type_text = Utils.findRequiredViewAsType(source, R.id.pay_type_text, "field 'pay_type_text'", TextView.class);
    target.comment_ll = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'comment_ll'", LinearLayout.class);
    target.comment_info_text = Utils.findRequiredViewAsType(source, R.id.comment_info_text, "field 'comment_info_text'", TextView.class);
    target.leader_commit_text = Utils.findRequiredViewAsType(source, R.id.leader_commit_text, "field 'leader_commit_text'", TextView.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    target.leader_topic_rl = Utils.findRequiredViewAsType(source, R.id.leader_topic_rl, "field 'leader_topic_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateOrderDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes any later unbind call hit the check above.
    this.target = null;

    target.order_progress_image = null;
    target.cancel_order_text = null;
    target.topic_title_text = null;
    target.leader_image = null;
    target.leader_price_text = null;
    target.leader_order_name = null;
    target.leader_tip_text = null;
    target.topic_title = null;
    target.name_edit = null;
    target.phone_num_edit = null;
    target.asterisk_info_text = null;
    target.order_num_text = null;
    target.order_time_text = null;
    target.pay_type_text = null;
    target.comment_ll = null;
    target.comment_info_text = null;
    target.leader_commit_text = null;
    target.commit_btn = null;
    target.leader_topic_rl = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
