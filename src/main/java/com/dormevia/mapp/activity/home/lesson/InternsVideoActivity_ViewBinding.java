/*
 * Binds the view fields of InternsVideoActivity to views in its layout. The constructor finds the
 * refresh layout, the list (id recy) and the back-to-top image under a root view. unbind clears
 * those fields, then lets the base binding release its own.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class InternsVideoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InternsVideoActivity target;

  @UiThread
  public InternsVideoActivity_ViewBinding(InternsVideoActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    InternsVideoActivity target = this.target;
    // Binding can be cleared only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.go_back_top_view = null;

    super.unbind();
  }

  @UiThread
  public InternsVideoActivity_ViewBinding(InternsVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recyclerView'", RecyclerView.class);
    target.go_back_top_view = Utils.findRequiredViewAsType(source, R.id.go_back_top_view, "field 'go_back_top_view'", ImageView.class);
  }
}
