/*
 * Connects EditSignatureActivity's edit box and hint label to their layout ids, and clears both
 * again on unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class EditSignatureActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditSignatureActivity target;

  @UiThread
  public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
    // Uses the window's decor view as the root of the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSignatureActivity_ViewBinding(EditSignatureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Looks the view up by id and checks its type, failing with the quoted field name if it is
    // absent.
    target.edit_signature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'edit_signature'", EditText.class);
    target.signature_tip_text = Utils.findRequiredViewAsType(source, R.id.signature_tip_text, "field 'signature_tip_text'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSignatureActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so later calls hit the check
    // above.
    this.target = null;

    target.edit_signature = null;
    target.signature_tip_text = null;

    super.unbind();
  }
}
