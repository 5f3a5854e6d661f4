/*
 * Looks up the purchase screen's views by resource id and stores them in the activity's fields,
 * then clears those fields on unbind. The base binding is built first, so the toolbar views it
 * owns are set before these twelve. Teardown runs in the reverse order: this class nulls its own
 * fields first, then the base unbind runs.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class PurchaseCourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only between construction and unbind. Unbind sets it to null and uses that to detect a
   * second call.
   */
  private PurchaseCourseActivity target;

  @UiThread
  public PurchaseCourseActivity_ViewBinding(PurchaseCourseActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCourseActivity_ViewBinding(PurchaseCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given class, and the quoted field name goes into that message. The three payment rows are
    // looked up as LinearLayout, so the layout must declare them as LinearLayout or a subclass of
    // it.
    target.img_lesson_icon = Utils.findRequiredViewAsType(source, R.id.img_lesson_icon, "field 'img_lesson_icon'", ImageView.class);
    target.course_name_text = Utils.findRequiredViewAsType(source, R.id.course_name_text, "field 'course_name_text'", TextView.class);
    target.course_order_price_text = Utils.findRequiredViewAsType(source, R.id.course_order_price_text, "field 'course_order_price_text'", TextView.class);
    target.currency_text = Utils.findRequiredViewAsType(source, R.id.currency_text, "field 'currency_text'", TextView.class);
    target.commit_play_text = Utils.findRequiredViewAsType(source, R.id.commit_play_text, "field 'commit_play_text'", TextView.class);
    target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
    target.currency_rl = Utils.findRequiredViewAsType(source, R.id.currency_rl, "field 'currency_rl'", LinearLayout.class);
    target.currency_image = Utils.findRequiredViewAsType(source, R.id.currency_image, "field 'currency_image'", ImageView.class);
    target.wxapi_rl = Utils.findRequiredViewAsType(source, R.id.wxapi_rl, "field 'wxapi_rl'", LinearLayout.class);
    target.wxapi_image = Utils.findRequiredViewAsType(source, R.id.wxapi_image, "field 'wxapi_image'", ImageView.class);
    target.alipay_rl = Utils.findRequiredViewAsType(source, R.id.alipay_rl, "field 'alipay_rl'", LinearLayout.class);
    target.alipay_image = Utils.findRequiredViewAsType(source, R.id.alipay_image, "field 'alipay_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseCourseActivity target = this.target;
    // A second unbind finds target null and throws, so the binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_lesson_icon = null;
    target.course_name_text = null;
    target.course_order_price_text = null;
    target.currency_text = null;
    target.commit_play_text = null;
    target.commit_text = null;
    target.currency_rl = null;
    target.currency_image = null;
    target.wxapi_rl = null;
    target.wxapi_image = null;
    target.alipay_rl = null;
    target.alipay_image = null;

    // Called last, so the base class clears its own views after this class has released its
    // fields.
    super.unbind();
  }
}
