/*
 * Binds ten views of PrivateTeacherActivity's layout to its public fields, on top of the base
 * toolbar binding, and releases them on unbind. Every lookup uses ButterKnife's
 * findRequiredViewAsType, so a view missing from the layout, or of the wrong type, fails while the
 * binding is built.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class PrivateTeacherActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PrivateTeacherActivity target;

  /**
   * The single-argument form roots every lookup at the activity window's decor view.
   */
  @Keep
  public PrivateTeacherActivity_ViewBinding(PrivateTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a repeated unbind throws rather than running
    // again; the base binding is unbound last.
    PrivateTeacherActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      // Each field that the constructor set is nulled here, so the activity stops holding its
      // views.
      target.user_image = null;
      target.user_name = null;
      target.user_balance = null;
      target.balance_manager = null;
      target.edit_info = null;
      target.private_tip_text = null;
      target.mSwipeRefreshLayout = null;
      target.recyclerView = null;
      target.no_data_rl = null;
      target.no_data_image = null;
      super.unbind();
    }
  }
    @Keep
    public PrivateTeacherActivity_ViewBinding(PrivateTeacherActivity target, View source) {
        // The base constructor runs before any field here is assigned, so the toolbar bindings
        // already exist when these lookups run.
        super(target, source);
        this.target = target;
        target.user_image = Utils.findRequiredViewAsType(source, 2131364137, "field 'user_image'", ImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, 2131364142, "field 'user_name'", TextView.class);
        target.user_balance = Utils.findRequiredViewAsType(source, R.id.user_balance, "field 'user_balance'", TextView.class);
        target.balance_manager = Utils.findRequiredViewAsType(source, R.id.balance_manager, "field 'balance_manager'", TextView.class);
        target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", TextView.class);
        target.private_tip_text = Utils.findRequiredViewAsType(source, R.id.private_tip_text, "field 'private_tip_text'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.no_data_rl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'no_data_rl'", RelativeLayout.class);
        target.no_data_image = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'no_data_image'", ImageView.class);
    }
}
