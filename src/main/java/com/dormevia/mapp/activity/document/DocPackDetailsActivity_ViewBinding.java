/*
 * Butter Knife binding for DocPackDetailsActivity. The constructor finds the seven views by id in
 * the source view and assigns them to the activity's public fields, and a missing view or one of
 * the wrong type throws. unbind clears those fields before the base binding clears its own.
 */
package com.dormevia.mapp.activity.document;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class DocPackDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DocPackDetailsActivity activity;

  @Keep
  public DocPackDetailsActivity_ViewBinding(DocPackDetailsActivity activity) {
    // With no source given, the binding searches the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public DocPackDetailsActivity_ViewBinding(DocPackDetailsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    activity.doc_webView = Utils.findRequiredViewAsType(source, R.id.doc_webView, "field 'doc_webView'", WebView.class);
    activity.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    activity.vip_text = Utils.findRequiredViewAsType(source, R.id.vip_text, "field 'vip_text'", TextView.class);
    activity.preferential_text = Utils.findRequiredViewAsType(source, R.id.preferential_text, "field 'preferential_text'", TextView.class);
    activity.copy_text = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'copy_text'", TextView.class);
    activity.no_pay_ll = Utils.findRequiredViewAsType(source, R.id.no_pay_ll, "field 'no_pay_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocPackDetailsActivity activity = this.activity;
    // A second unbind throws, because the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.progressbar = null;
    activity.doc_webView = null;
    activity.price_text = null;
    activity.vip_text = null;
    activity.preferential_text = null;
    activity.copy_text = null;
    activity.no_pay_ll = null;
    super.unbind();
  }
}
