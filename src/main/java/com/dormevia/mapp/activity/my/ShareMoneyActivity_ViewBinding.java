/*
 * Binds the views of the share-money screen onto public fields of a ShareMoneyActivity, on top of
 * the toolbar views bound by the base class, and clears them again with ButterKnife. The
 * constructor must run before the activity touches any of these fields. unbind may run only once,
 * after which every field reads as null.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class ShareMoneyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only between construction and unbind, and null afterwards, which is how a second unbind
   * is detected.
   */
  private ShareMoneyActivity target;

  @Keep
  public ShareMoneyActivity_ViewBinding(ShareMoneyActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // window layout.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public ShareMoneyActivity_ViewBinding(ShareMoneyActivity target, View source) {
    // The base binding runs first, so its toolbar fields are set before the screen-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the layout or the view is
    // not of the requested type. A layout change that drops any of these ids therefore fails at
    // bind time rather than on first use.
    target.wallet_count_text = Utils.findRequiredViewAsType(source, R.id.wallet_count_text, "field 'wallet_count_text'", TextView.class);
    target.order_num_text = Utils.findRequiredViewAsType(source, R.id.order_num_text, "field 'order_num_text'", TextView.class);
    target.all_money_text = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'all_money_text'", TextView.class);
    target.forward_rl = Utils.findRequiredViewAsType(source, R.id.forward_rl, "field 'forward_rl'", RelativeLayout.class);
    target.share_gc = Utils.findRequiredViewAsType(source, R.id.share_gc, "field 'share_gc'", RelativeLayout.class);
    target.share_sy = Utils.findRequiredViewAsType(source, R.id.share_sy, "field 'share_sy'", RelativeLayout.class);
    target.share_sy_ll = Utils.findRequiredViewAsType(source, R.id.share_sy_ll, "field 'share_sy_ll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.share_gc_ll = Utils.findRequiredViewAsType(source, R.id.share_gc_ll, "field 'share_gc_ll'", LinearLayout.class);
    target.recyclerView_gc = Utils.findRequiredViewAsType(source, R.id.recyclerView_gc, "field 'recyclerView_gc'", RecyclerView.class);
    target.mSwipeRefreshLayout_gc = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout_gc, "field 'mSwipeRefreshLayout_gc'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareMoneyActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_count_text = null;
    target.order_num_text = null;
    target.all_money_text = null;
    target.forward_rl = null;
    target.share_gc = null;
    target.share_sy = null;
    target.share_sy_ll = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.share_gc_ll = null;
    target.recyclerView_gc = null;
    target.mSwipeRefreshLayout_gc = null;

    // Base fields are cleared last, in the reverse of the constructor's order.
    super.unbind();
  }
}
