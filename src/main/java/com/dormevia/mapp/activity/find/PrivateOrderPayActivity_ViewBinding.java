/*
 * Connects the sixteen view fields of PrivateOrderPayActivity to views in its layout, and clears
 * them again. The constructor finds each view by id under a root view and stores it in the
 * activity's public field. unbind nulls those fields and the activity reference, then clears the
 * parent binding. The three input fields are bound as EditText, so the layout must use EditText or
 * a subclass for those ids.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class PrivateOrderPayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value means the bindings were cleared.
   */
  private PrivateOrderPayActivity target;

  @UiThread
  public PrivateOrderPayActivity_ViewBinding(PrivateOrderPayActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateOrderPayActivity_ViewBinding(PrivateOrderPayActivity target, View source) {
    super(target, source);
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw IllegalStateException with
    // the field's description in the message.
    target.price_time = Utils.findRequiredViewAsType(source, R.id.price_time, "field 'price_time'", TextView.class);
    target.private_image = Utils.findRequiredViewAsType(source, R.id.private_image, "field 'private_image'", ImageView.class);
    target.private_name = Utils.findRequiredViewAsType(source, R.id.private_name, "field 'private_name'", TextView.class);
    target.private_title = Utils.findRequiredViewAsType(source, R.id.private_title, "field 'private_title'", TextView.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.phone_num_edit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phone_num_edit'", EditText.class);
    target.asterisk_info_edit = Utils.findRequiredViewAsType(source, R.id.asterisk_info_edit, "field 'asterisk_info_edit'", EditText.class);
    target.asterisk_num_text = Utils.findRequiredViewAsType(source, R.id.asterisk_num_text, "field 'asterisk_num_text'", TextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.wechat_pay_rl = Utils.findRequiredViewAsType(source, R.id.wechat_pay_rl, "field 'wechat_pay_rl'", RelativeLayout.class);
    target.wechat_pay_image = Utils.findRequiredViewAsType(source, R.id.wechat_pay_image, "field 'wechat_pay_image'", ImageView.class);
    target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", RelativeLayout.class);
    target.alipay_pay_image = Utils.findRequiredViewAsType(source, R.id.alipay_pay_image, "field 'alipay_pay_image'", ImageView.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    target.private_rl = Utils.findRequiredViewAsType(source, R.id.private_rl, "field 'private_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateOrderPayActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price_time = null;
    target.private_image = null;
    target.private_name = null;
    target.private_title = null;
    target.topic_title = null;
    target.name_edit = null;
    target.phone_num_edit = null;
    target.asterisk_info_edit = null;
    target.asterisk_num_text = null;
    target.price_text = null;
    target.wechat_pay_rl = null;
    target.wechat_pay_image = null;
    target.alipay_rl = null;
    target.alipay_pay_image = null;
    target.commit_btn = null;
    target.private_rl = null;

    // The parent's views are cleared after this class's own fields.
    super.unbind();
  }
}
