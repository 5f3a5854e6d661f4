/*
 * ButterKnife binding for the notice list screen. The constructor finds the recycler view, the
 * root layout and the swipe layout in the source view and writes them into the activity's
 * @BindView fields. findRequiredViewAsType fails on a missing or wrongly typed id. unbind clears
 * those fields once and then calls the base unbind.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LdbPracnoticeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbPracnoticeActivity target;

  @UiThread
  public LdbPracnoticeActivity_ViewBinding(LdbPracnoticeActivity target) {
    // Without a source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbPracnoticeActivity_ViewBinding(LdbPracnoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LdbPracnoticeActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
