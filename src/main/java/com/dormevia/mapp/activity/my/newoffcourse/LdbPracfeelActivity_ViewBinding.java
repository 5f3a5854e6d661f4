/*
 * ButterKnife binding for the reflection list screen. The constructor finds the recycler view, the
 * publish text, the root layout and the swipe layout in the source view and writes them into the
 * activity's @BindView fields. findRequiredViewAsType fails if an id is missing or has the wrong
 * type. unbind clears those fields once and then calls the base unbind.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LdbPracfeelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbPracfeelActivity target;

  @UiThread
  public LdbPracfeelActivity_ViewBinding(LdbPracfeelActivity target) {
    // Without a source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbPracfeelActivity_ViewBinding(LdbPracfeelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.feelRecyclerView = Utils.findRequiredViewAsType(source, R.id.feelRecyclerView, "field 'feelRecyclerView'", RecyclerView.class);
    target.pubFeel = Utils.findRequiredViewAsType(source, R.id.pubFeel, "field 'pubFeel'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRrfreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LdbPracfeelActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feelRecyclerView = null;
    target.pubFeel = null;
    target.rootLayout = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
