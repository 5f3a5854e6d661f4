/*
 * Butter Knife binding that fills the activity's swipe_refresh_layout and recyclerView fields from
 * the inflated views, on top of what the toolbar base binding sets up.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class ProfessionalListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ProfessionalListActivity target;

  @UiThread
  public ProfessionalListActivity_ViewBinding(ProfessionalListActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalListActivity_ViewBinding(ProfessionalListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type, naming the field
    // in the message.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfessionalListActivity target = this.target;
    // unbind may run only once; a second call throws. The fields are nulled before the base
    // binding is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
