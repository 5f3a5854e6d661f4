/*
 * Assigns LdbNoBuyActivity's two annotated text views by id from the activity's decor view or from
 * a given root, after the base binding's constructor has run. unbind nulls both fields and then
 * lets the base class clear its own, so the pair must be undone in that order.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LdbNoBuyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbNoBuyActivity target;

  @UiThread
  public LdbNoBuyActivity_ViewBinding(LdbNoBuyActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbNoBuyActivity_ViewBinding(LdbNoBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
    target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LdbNoBuyActivity target = this.target;
    // Clearing target first means a repeated unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTextView = null;
    target.botTextView = null;

    super.unbind();
  }
}
