/*
 * Binds fourteen views of GcyDetailActivity into its fields by id, and sets them to null in
 * unbind(). Some field names differ from their ids: tabLayout comes from tablayout, viewPapger
 * from viewpager2, and checkBox from agreement_box. The one-argument constructor searches the
 * window's decor view. The superclass constructor binds first, and its unbind() runs after these
 * fields are cleared.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CoordinatorScrollview;

import androidx.annotation.UiThread;

public class GcyDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null while bound. unbind() sets it to null so a repeated call can be detected.
   */
  private GcyDetailActivity target;

  @UiThread
  public GcyDetailActivity_ViewBinding(GcyDetailActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcyDetailActivity_ViewBinding(GcyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ImageView.class);
    // The field is tabLayout but the id is tablayout. Renaming either side needs this line changed
    // to match.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPapger = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPapger'", ViewPager2.class);
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.leftTextView, "field 'leftTextView'", TextView.class);
    target.playBackTextView = Utils.findRequiredViewAsType(source, R.id.playBackTextView, "field 'playBackTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.rightTextView, "field 'rightTextView'", TextView.class);
    target.disTextView = Utils.findRequiredViewAsType(source, R.id.disTextView, "field 'disTextView'", TextView.class);
    target.chexBoxLayout = Utils.findRequiredViewAsType(source, R.id.chexBoxLayout, "field 'chexBoxLayout'", LinearLayout.class);
    // The checkBox field is bound to the agreement_box id.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.agreement_box, "field 'checkBox'", CheckBox.class);
    target.agreementprice_xy = Utils.findRequiredViewAsType(source, R.id.agreementprice_xy, "field 'agreementprice_xy'", TextView.class);
    target.agreement_xy = Utils.findRequiredViewAsType(source, R.id.agreement_xy, "field 'agreement_xy'", TextView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", LinearLayout.class);
    target.playPriceTextView = Utils.findRequiredViewAsType(source, R.id.playPriceTextView, "field 'playPriceTextView'", TextView.class);
    // Each required lookup throws, naming the quoted field, when the id is absent or its view is
    // not of the given class.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", CoordinatorScrollview.class);
  }

  @Override
  public void unbind() {
    GcyDetailActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBanner = null;
    target.tabLayout = null;
    target.viewPapger = null;
    target.leftTextView = null;
    target.playBackTextView = null;
    target.rightTextView = null;
    target.disTextView = null;
    target.chexBoxLayout = null;
    target.checkBox = null;
    target.agreementprice_xy = null;
    target.agreement_xy = null;
    target.buyLayout = null;
    target.playPriceTextView = null;
    target.observableScrollView = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
