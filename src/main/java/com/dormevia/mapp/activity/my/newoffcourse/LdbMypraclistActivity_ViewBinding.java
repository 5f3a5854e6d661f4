/*
 * Fills LdbMypraclistActivity's seven annotated view fields by id, taking views from the
 * activity's decor view or from a given root. The base binding's constructor runs first. unbind
 * nulls these fields and then lets the base class clear its own.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LdbMypraclistActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbMypraclistActivity target;

  @UiThread
  public LdbMypraclistActivity_ViewBinding(LdbMypraclistActivity target) {
    // With no root given, the activity window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbMypraclistActivity_ViewBinding(LdbMypraclistActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error. Several field names differ from their ids, for example
    // classTextView from seeClassTextView.
    target.praRecyclerView = Utils.findRequiredViewAsType(source, R.id.praRecyclerView, "field 'praRecyclerView'", RecyclerView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.classTextView = Utils.findRequiredViewAsType(source, R.id.seeClassTextView, "field 'classTextView'", TextView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.seeResultTextView, "field 'resultTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.seeInfoTextView, "field 'infoTextView'", TextView.class);
    target.leanInfoTextView = Utils.findRequiredViewAsType(source, R.id.leanInfoTextView, "field 'leanInfoTextView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LdbMypraclistActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.praRecyclerView = null;
    target.topTitle = null;
    target.classTextView = null;
    target.resultTextView = null;
    target.infoTextView = null;
    target.leanInfoTextView = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
