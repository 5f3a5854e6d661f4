/*
 * Binds the WebView and progress bar of LdbPublicwebActivity to their layout ids after the base
 * toolbar views are bound. Each lookup is required, so a layout missing either id fails at bind
 * time, not at first use. unbind nulls the fields and can run once; a second call throws
 * IllegalStateException.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class LdbPublicwebActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbPublicwebActivity target;

  @UiThread
  public LdbPublicwebActivity_ViewBinding(LdbPublicwebActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbPublicwebActivity_ViewBinding(LdbPublicwebActivity target, View source) {
    super(target, source);
    this.target = target;
    target.pubWebView = Utils.findRequiredViewAsType(source, R.id.pubWebView, "field 'pubWebView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LdbPublicwebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pubWebView = null;
    target.progressbar = null;
    super.unbind();
  }
}
