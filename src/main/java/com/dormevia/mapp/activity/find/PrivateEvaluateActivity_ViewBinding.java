/*
 * Binds the content_edit and text_num_text views into PrivateEvaluateActivity's fields after the
 * base binding runs, and nulls them in unbind before calling the base unbind last.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class PrivateEvaluateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PrivateEvaluateActivity target;

  @UiThread
  public PrivateEvaluateActivity_ViewBinding(PrivateEvaluateActivity target) {
    // The window's decor view is the root, so both ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateEvaluateActivity_ViewBinding(PrivateEvaluateActivity target, View source) {
    super(target, source);
    this.target = target;

    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    target.text_num_text = Utils.findRequiredViewAsType(source, R.id.text_num_text, "field 'text_num_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateEvaluateActivity target = this.target;
    // A binding can be unbound only once; clearing target below makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_edit = null;
    target.text_num_text = null;

    super.unbind();
  }
}
