/*
 * Binds MainOffcourseActivity's five view fields to views in its layout by ID, after the base
 * binding has run. The one-argument constructor uses the window's decor view as the root for the
 * lookup. unbind sets the same fields back to null and then delegates to the base class.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class MainOffcourseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MainOffcourseActivity target;

  @UiThread
  public MainOffcourseActivity_ViewBinding(MainOffcourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainOffcourseActivity_ViewBinding(MainOffcourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.offline_webView = Utils.findRequiredViewAsType(source, R.id.offline_webView, "field 'offline_webView'", WebView.class);
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", LinearLayout.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.playBackTextView = Utils.findRequiredViewAsType(source, R.id.playBackTextView, "field 'playBackTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MainOffcourseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.offline_webView = null;
    target.bottom_rl = null;
    target.price_text = null;
    target.playBackTextView = null;

    super.unbind();
  }
}
