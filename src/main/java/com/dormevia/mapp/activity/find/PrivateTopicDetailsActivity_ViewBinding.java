/*
 * Connects the progress bar, web view, price text and follow button fields of
 * PrivateTopicDetailsActivity to views found by id, and nulls them on unbind before clearing the
 * parent binding.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class PrivateTopicDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PrivateTopicDetailsActivity target;

  @UiThread
  public PrivateTopicDetailsActivity_ViewBinding(PrivateTopicDetailsActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateTopicDetailsActivity_ViewBinding(PrivateTopicDetailsActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view has another class.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.topic_webView = Utils.findRequiredViewAsType(source, R.id.topic_webView, "field 'topic_webView'", WebView.class);
    target.topic_price_text = Utils.findRequiredViewAsType(source, R.id.topic_price_text, "field 'topic_price_text'", TextView.class);
    target.topic_follow = Utils.findRequiredViewAsType(source, R.id.topic_follow, "field 'topic_follow'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateTopicDetailsActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.topic_webView = null;
    target.topic_price_text = null;
    target.topic_follow = null;

    super.unbind();
  }
}
