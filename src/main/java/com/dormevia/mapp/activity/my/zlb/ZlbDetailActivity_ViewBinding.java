/*
 * Binds the detail screen's layout views to the activity's public fields, in the ButterKnife
 * style. The constructor lets the superclass bind the shared toolbar views, then looks up each
 * view by id in source and casts it to the field's type. unbind clears those fields before handing
 * off to the superclass, and a second call throws.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CoordinatorScrollview;

public class ZlbDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZlbDetailActivity target;

  @UiThread
  public ZlbDetailActivity_ViewBinding(ZlbDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZlbDetailActivity_ViewBinding(ZlbDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has a different
    // type, and the quoted field text names the field in the message.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPapger = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPapger'", ViewPager2.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.playBackTextView = Utils.findRequiredViewAsType(source, R.id.playBackTextView, "field 'playBackTextView'", TextView.class);
    // The view with id studyLayout is bound to the field named buyLayout.
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.studyLayout, "field 'buyLayout'", LinearLayout.class);
    target.playPriceTextView = Utils.findRequiredViewAsType(source, R.id.playPriceTextView, "field 'playPriceTextView'", TextView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
    target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
    target.noCourseLayout = Utils.findRequiredViewAsType(source, R.id.noCourseLayout, "field 'noCourseLayout'", RelativeLayout.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", CoordinatorScrollview.class);
  }

  @Override
  public void unbind() {
    ZlbDetailActivity target = this.target;
    // A second unbind hits this check because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBanner = null;
    target.tabLayout = null;
    target.viewPapger = null;
    target.price_text = null;
    target.playBackTextView = null;
    target.buyLayout = null;
    target.playPriceTextView = null;
    target.topTextView = null;
    target.botTextView = null;
    target.noCourseLayout = null;
    target.observableScrollView = null;

    // The superclass clears its toolbar bindings last, after this class's own fields.
    super.unbind();
  }
}
