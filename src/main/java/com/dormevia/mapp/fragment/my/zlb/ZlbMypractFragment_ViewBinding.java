/*
 * Connects ZlbMypractFragment's view fields to an inflated layout and clears them again. The
 * constructor finds each view by resource id in source and assigns it with the expected type;
 * findRequiredViewAsType also receives the field name for its error message. unbind clears its own
 * target reference first and then nulls every bound field, so a second call finds target null and
 * throws IllegalStateException.
 */
package com.dormevia.mapp.fragment.my.zlb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevia.mapp.R;

public class ZlbMypractFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null means the bindings are already
   * cleared.
   */
  private ZlbMypractFragment target;

  @UiThread
  public ZlbMypractFragment_ViewBinding(ZlbMypractFragment target, View source) {
    this.target = target;

    target.titTextView = Utils.findRequiredViewAsType(source, R.id.titTextView, "field 'titTextView'", TextView.class);
    target.kbTextView = Utils.findRequiredViewAsType(source, R.id.kbTextView, "field 'kbTextView'", TextView.class);
    target.cgTextView = Utils.findRequiredViewAsType(source, R.id.cgTextView, "field 'cgTextView'", TextView.class);
    target.xmTextView = Utils.findRequiredViewAsType(source, R.id.xmTextView, "field 'xmTextView'", TextView.class);
    target.xxTextView = Utils.findRequiredViewAsType(source, R.id.xxTextView, "field 'xxTextView'", TextView.class);
    target.praRecyclerView = Utils.findRequiredViewAsType(source, R.id.praRecyclerView, "field 'praRecyclerView'", RecyclerView.class);
    // The field is mSwipeRefreshLayout, but the layout id it reads is swipeRefresh.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.selProTextView = Utils.findRequiredViewAsType(source, R.id.selProTextView, "field 'selProTextView'", TextView.class);
    target.proselConLayout = Utils.findRequiredViewAsType(source, R.id.proselConLayout, "field 'proselConLayout'", ConstraintLayout.class);
    target.closeProSelView = Utils.findRequiredViewAsType(source, R.id.closeProSelView, "field 'closeProSelView'", ImageView.class);
    target.proselRecyclerView = Utils.findRequiredViewAsType(source, R.id.proselRecyclerView, "field 'proselRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZlbMypractFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titTextView = null;
    target.kbTextView = null;
    target.cgTextView = null;
    target.xmTextView = null;
    target.xxTextView = null;
    target.praRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.selProTextView = null;
    target.proselConLayout = null;
    target.closeProSelView = null;
    target.proselRecyclerView = null;
  }
}
