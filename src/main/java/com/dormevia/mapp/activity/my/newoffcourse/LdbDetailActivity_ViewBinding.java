/*
 * Binds LdbDetailActivity's @BindView fields to views found by id in the layout, and clears them
 * on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor lets the base binding handle its own fields first and then assigns this class's
 * eleven.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CoordinatorScrollview;

public class LdbDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private LdbDetailActivity target;

  @UiThread
  public LdbDetailActivity_ViewBinding(LdbDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LdbDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding cannot be used again halfway through.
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

    // The base binding clears its own fields only after this class has cleared its fields.
    super.unbind();
  }

  @UiThread
  public LdbDetailActivity_ViewBinding(LdbDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and the
    // quoted field name goes into the message.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPapger = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPapger'", ViewPager2.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.playBackTextView = Utils.findRequiredViewAsType(source, R.id.playBackTextView, "field 'playBackTextView'", TextView.class);
    // Field names need not match ids: buyLayout is bound to studyLayout here, and the top and
    // bottom title fields are bound to topTitleTextView and botTitleTextView.
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.studyLayout, "field 'buyLayout'", LinearLayout.class);
    target.playPriceTextView = Utils.findRequiredViewAsType(source, R.id.playPriceTextView, "field 'playPriceTextView'", TextView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTitleTextView, "field 'topTextView'", TextView.class);
    target.botTextView = Utils.findRequiredViewAsType(source, R.id.botTitleTextView, "field 'botTextView'", TextView.class);
    target.noCourseLayout = Utils.findRequiredViewAsType(source, R.id.noCourseLayout, "field 'noCourseLayout'", RelativeLayout.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", CoordinatorScrollview.class);
  }
}
