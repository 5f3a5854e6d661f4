/*
 * Wires the nine views of PutForwardActivity's layout into its public fields, and releases them on
 * unbind. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor binds the toolbar base first, then the fields. unbind works once, nulls each field,
 * then calls the base unbind.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class PutForwardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind. A null value makes a repeated unbind
   * throw.
   */
  private PutForwardActivity boundActivity;

  @UiThread
  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardActivity_ViewBinding(PutForwardActivity target, View source) {
    super(target, source);

    this.boundActivity = target;

    // Each lookup throws if the id is missing or the view is not an instance of the given class,
    // so the two selectors must be CustomTextView views in the layout.
    target.wechat_text_rl = Utils.findRequiredViewAsType(source, R.id.wechat_text_rl, "field 'wechat_text_rl'", CustomTextView.class);
    target.alipay_text_rl = Utils.findRequiredViewAsType(source, R.id.alipay_text_rl, "field 'alipay_text_rl'", CustomTextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.alipay_ll = Utils.findRequiredViewAsType(source, R.id.alipay_ll, "field 'alipay_ll'", LinearLayout.class);
    target.alipay_edit = Utils.findRequiredViewAsType(source, R.id.alipay_edit, "field 'alipay_edit'", EditText.class);
    target.put_forward_text = Utils.findRequiredViewAsType(source, R.id.put_forward_text, "field 'put_forward_text'", TextView.class);
    target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PutForwardActivity target = boundActivity;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.wechat_text_rl = null;
    target.alipay_text_rl = null;
    target.price_text = null;
    target.price_edit = null;
    target.name_edit = null;
    target.alipay_ll = null;
    target.alipay_edit = null;
    target.put_forward_text = null;
    target.commit_text = null;

    // The base toolbar fields are cleared last, after this class's own fields, mirroring the
    // constructor.
    super.unbind();
  }
}
