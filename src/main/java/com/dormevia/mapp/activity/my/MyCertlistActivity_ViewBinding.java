/*
 * Copies view references from a layout into MyCertlistActivity's fields and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the search root
 * and hands off to the two-argument constructor. That constructor lets the base binding bind its
 * own views before looking up these ten. Each lookup requires the id to exist and the view to be
 * of the given class, or it fails with the quoted field name in the message.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class MyCertlistActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set only between binding and unbind; being null afterwards is how a repeated unbind is
   * detected.
   */
  private MyCertlistActivity target;

  @UiThread
  public MyCertlistActivity_ViewBinding(MyCertlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertlistActivity_ViewBinding(MyCertlistActivity target, View source) {
    super(target, source);

    this.target = target;

    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", ConstraintLayout.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    target.saveTextView = Utils.findRequiredViewAsType(source, R.id.saveTextView, "field 'saveTextView'", TextView.class);
    // This is the only lookup here whose layout id (photo_view) differs from the field name it
    // fills.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", ImageView.class);
    target.nickTextView = Utils.findRequiredViewAsType(source, R.id.nickTextView, "field 'nickTextView'", TextView.class);
    target.certNumTextView = Utils.findRequiredViewAsType(source, R.id.certNumTextView, "field 'certNumTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCertlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a second unbind throws instead of nulling
    // the fields again.
    this.target = null;

    target.photoLayout = null;
    target.closeImageView = null;
    target.saveTextView = null;
    target.photoView = null;
    target.backImageView = null;
    target.headImageView = null;
    target.nickTextView = null;
    target.certNumTextView = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    // The base binding is released last, after this class's own fields, mirroring the constructor
    // where the base binds first.
    super.unbind();
  }
}
