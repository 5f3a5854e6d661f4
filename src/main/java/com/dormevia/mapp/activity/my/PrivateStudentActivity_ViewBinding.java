/*
 * Binds a PrivateStudentActivity's swipe-refresh layout and list view to its fields, on top of the
 * base toolbar binding, and clears them again on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails if the view is absent or is of another type.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class PrivateStudentActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PrivateStudentActivity target;

  /**
   * With no explicit root given, the lookups search the activity window's decor view.
   */
  @Keep
  public PrivateStudentActivity_ViewBinding(PrivateStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind call throw instead of nulling the fields
    // twice.
    PrivateStudentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mSwipeRefreshLayout = null;
      target.recyclerView = null;
      super.unbind();
    }
  }
    @Keep
    public PrivateStudentActivity_ViewBinding(PrivateStudentActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
