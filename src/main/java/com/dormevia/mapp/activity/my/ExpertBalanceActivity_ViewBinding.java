/*
 * Binds ExpertBalanceActivity's five view fields to views looked up by id, and clears them again
 * on unbind. The constructor runs the base class binding first, then fills each field from the
 * source view, failing if a view is missing or has the wrong type. Unbind nulls the same fields
 * and then calls the base unbind.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ExpertBalanceActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ExpertBalanceActivity activity;

  @UiThread
  public ExpertBalanceActivity_ViewBinding(ExpertBalanceActivity activity) {
    // The one-argument form searches the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExpertBalanceActivity_ViewBinding(ExpertBalanceActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.text_expert_income = Utils.findRequiredViewAsType(source, R.id.text_expert_income, "field 'text_expert_income'", TextView.class);
    activity.text_can_withdraw = Utils.findRequiredViewAsType(source, R.id.text_can_withdraw, "field 'text_can_withdraw'", TextView.class);
    activity.linear_expert_withdraw = Utils.findRequiredViewAsType(source, R.id.linear_expert_withdraw, "field 'linear_expert_withdraw'", LinearLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertBalanceActivity activity = this.activity;
    // A second unbind throws, because the first one clears the stored activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.text_expert_income = null;
    activity.text_can_withdraw = null;
    activity.linear_expert_withdraw = null;
    activity.recyclerView = null;
    activity.mSwipeRefreshLayout = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
