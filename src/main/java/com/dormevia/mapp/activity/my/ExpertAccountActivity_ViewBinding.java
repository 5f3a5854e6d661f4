/*
 * Connects ExpertAccountActivity's account list and empty-state frame to their layout ids, and
 * clears both again on unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ExpertAccountActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ExpertAccountActivity target;

  @UiThread
  public ExpertAccountActivity_ViewBinding(ExpertAccountActivity target) {
    // Uses the window's decor view as the root of the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertAccountActivity_ViewBinding(ExpertAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // Looks the view up by id and checks its type, failing with the quoted field name if it is
    // absent.
    target.expert_account_list = Utils.findRequiredViewAsType(source, R.id.expert_account_list, "field 'expert_account_list'", ListView.class);
    target.empty_frame = Utils.findRequiredViewAsType(source, R.id.empty_frame, "field 'empty_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExpertAccountActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so later calls hit the check
    // above.
    this.target = null;

    target.expert_account_list = null;
    target.empty_frame = null;

    super.unbind();
  }
}
