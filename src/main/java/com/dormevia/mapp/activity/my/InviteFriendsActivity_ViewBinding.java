/*
 * Binds InviteFriendsActivity's message field and invite text by resource id after the base
 * toolbar binding. unbind() nulls both before delegating to the base class, and a second unbind()
 * throws IllegalStateException.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class InviteFriendsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InviteFriendsActivity target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class.
    target.invite_edit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'invite_edit'", EditText.class);
    target.invite_text = Utils.findRequiredViewAsType(source, R.id.invite_text, "field 'invite_text'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_edit = null;
    target.invite_text = null;

    super.unbind();
  }
}
