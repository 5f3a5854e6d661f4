/*
 * Binds the six views that GcyVipActivity declares with @BindView by looking them up by id under a
 * root view, after the base class binds its own; unbind clears them again.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class GcyVipActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GcyVipActivity target;

  @UiThread
  public GcyVipActivity_ViewBinding(GcyVipActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcyVipActivity_ViewBinding(GcyVipActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.pubWebView = Utils.findRequiredViewAsType(source, R.id.pubWebView, "field 'pubWebView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.appKfTextView = Utils.findRequiredViewAsType(source, R.id.appKfTextView, "field 'appKfTextView'", TextView.class);
    target.buyTextView = Utils.findRequiredViewAsType(source, R.id.buyTextView, "field 'buyTextView'", TextView.class);
    target.vipForeverTextView = Utils.findRequiredViewAsType(source, R.id.vipForeverTextView, "field 'vipForeverTextView'", TextView.class);
    target.disTextView = Utils.findRequiredViewAsType(source, R.id.disTextView, "field 'disTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GcyVipActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pubWebView = null;
    target.progressbar = null;
    target.appKfTextView = null;
    target.buyTextView = null;
    target.vipForeverTextView = null;
    target.disTextView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
