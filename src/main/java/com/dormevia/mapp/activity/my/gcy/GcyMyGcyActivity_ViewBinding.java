/*
 * Fills GcyMyGcyActivity's four view fields, including the VIP tip text, from its layout when
 * constructed, and nulls them on unbind. The base binding runs before the lookups and after the
 * clearing.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class GcyMyGcyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GcyMyGcyActivity target;

  @Keep
  public GcyMyGcyActivity_ViewBinding(GcyMyGcyActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    GcyMyGcyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the exception above.
    this.target = null;

    target.gcyVipTipTextView = null;
    target.recyclerView = null;
    target.rootLayout = null;
    target.mSwipeRefreshLayout = null;

    // Base-class fields are cleared only after this class's own.
    super.unbind();
  }

  @Keep
  public GcyMyGcyActivity_ViewBinding(GcyMyGcyActivity target, View source) {
    super(target, source);
    this.target = target;

    // A missing id or a wrong view class throws here with the quoted field name in the message, so
    // layout mismatches show up at bind time.
    target.gcyVipTipTextView = Utils.findRequiredViewAsType(source, R.id.gcyVipTipTextView, "field 'gcyVipTipTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
