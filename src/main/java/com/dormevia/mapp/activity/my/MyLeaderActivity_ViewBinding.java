/*
 * Fills the activity's bound view fields from a layout and clears them again. The one-argument
 * constructor uses the window's decor view as the source. The two-argument one first lets the base
 * class bind its own views, then looks up and casts each id, failing if a view is missing or has
 * another type. unbind nulls every field before calling the base unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class MyLeaderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyLeaderActivity target;

  @UiThread
  public MyLeaderActivity_ViewBinding(MyLeaderActivity target) {
    // Delegates with the whole window content as the view tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeaderActivity_ViewBinding(MyLeaderActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted description names the field in the error raised when the lookup fails.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_balance = Utils.findRequiredViewAsType(source, R.id.user_balance, "field 'user_balance'", TextView.class);
    target.balance_manager = Utils.findRequiredViewAsType(source, R.id.balance_manager, "field 'balance_manager'", TextView.class);
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", TextView.class);
    target.private_tip_text = Utils.findRequiredViewAsType(source, R.id.private_tip_text, "field 'private_tip_text'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_data_rl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'no_data_rl'", RelativeLayout.class);
    target.no_data_image = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'no_data_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyLeaderActivity target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
