/*
 * Binds ten view fields of JointCourseDetailActivity to their layout ids after the base binding
 * has run on the same root. Each lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type, fails at binding time rather than on first use. unbind nulls the
 * same fields, then lets the base class clear its own.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class JointCourseDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private JointCourseDetailActivity target;

  @UiThread
  public JointCourseDetailActivity_ViewBinding(JointCourseDetailActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    JointCourseDetailActivity target = this.target;
    // Binding can be cleared only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic_webView = null;
    target.progressbar = null;
    target.go_play_text = null;
    target.buy_commit_rl = null;
    target.this_price_text = null;
    target.all_price_rl = null;
    target.tip_num = null;
    target.all_price_text = null;
    target.share_tip_rl = null;
    target.coupon_price_text = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }

  @UiThread
  public JointCourseDetailActivity_ViewBinding(JointCourseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field names given here must match the fields the activity reads; for example, the
    // webview id is bound to topic_webView.
    target.topic_webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'topic_webView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.go_play_text = Utils.findRequiredViewAsType(source, R.id.go_play_text, "field 'go_play_text'", TextView.class);
    target.buy_commit_rl = Utils.findRequiredViewAsType(source, R.id.buy_commit_rl, "field 'buy_commit_rl'", LinearLayout.class);
    target.this_price_text = Utils.findRequiredViewAsType(source, R.id.this_price_text, "field 'this_price_text'", TextView.class);
    target.all_price_rl = Utils.findRequiredViewAsType(source, R.id.all_price_rl, "field 'all_price_rl'", RelativeLayout.class);
    target.tip_num = Utils.findRequiredViewAsType(source, R.id.tip_num, "field 'tip_num'", TextView.class);
    target.all_price_text = Utils.findRequiredViewAsType(source, R.id.all_price_text, "field 'all_price_text'", TextView.class);
    target.share_tip_rl = Utils.findRequiredViewAsType(source, R.id.share_tip_rl, "field 'share_tip_rl'", RelativeLayout.class);
    target.coupon_price_text = Utils.findRequiredViewAsType(source, R.id.coupon_price_text, "field 'coupon_price_text'", TextView.class);
  }
}
