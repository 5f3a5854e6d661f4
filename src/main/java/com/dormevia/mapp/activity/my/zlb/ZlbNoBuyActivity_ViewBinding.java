/*
 * Binds ZlbNoBuyActivity's top and bottom title text views by id after the parent binding runs,
 * and nulls them in unbind before the parent clears its own fields. A missing view or a wrong type
 * throws during construction, and calling unbind twice throws IllegalStateException.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class ZlbNoBuyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZlbNoBuyActivity target;

  @UiThread
  public ZlbNoBuyActivity_ViewBinding(ZlbNoBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZlbNoBuyActivity_ViewBinding(ZlbNoBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is used in the error message when the id is not found.
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
    target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ZlbNoBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTextView = null;
    target.botTextView = null;

    super.unbind();
  }
}
