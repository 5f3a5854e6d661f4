/*
 * Fills PlayerActivity's view fields with the views found by id under a root view, and clears them
 * again on unbind. The constructor calls the base binding first, then looks up each id and casts
 * it to the field's type. A missing or mistyped view stops construction with an exception. unbind
 * nulls every field in the same order and then lets the base binding clear its own fields. It must
 * run at most once per binding instance.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.mediaplayer.SuperPlayer;

/**
 * One instance serves one activity instance; the target field links the constructor and unbind.
 */
public class PlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private PlayerActivity target;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // bound; the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    // The base binding fills the toolbar fields from the same root before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is absent under source or the view is not a SuperPlayer.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", SuperPlayer.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    target.video_play_rl = Utils.findRequiredViewAsType(source, R.id.video_play_rl, "field 'video_play_rl'", RelativeLayout.class);
    target.video_image_bg = Utils.findRequiredViewAsType(source, R.id.video_image_bg, "field 'video_image_bg'", ImageView.class);
    target.video_image_bg1 = Utils.findRequiredViewAsType(source, R.id.video_image_bg1, "field 'video_image_bg1'", ImageView.class);
    target.video_power_rl = Utils.findRequiredViewAsType(source, R.id.video_power_rl, "field 'video_power_rl'", RelativeLayout.class);
    target.play_video_back = Utils.findRequiredViewAsType(source, R.id.play_video_back, "field 'play_video_back'", ImageView.class);
    target.play_video_text = Utils.findRequiredViewAsType(source, R.id.play_video_text, "field 'play_video_text'", TextView.class);
    target.pay_video_text = Utils.findRequiredViewAsType(source, R.id.pay_video_text, "field 'pay_video_text'", TextView.class);
    target.vip_video_image = Utils.findRequiredViewAsType(source, R.id.vip_video_image, "field 'vip_video_image'", TextView.class);
    // The id has the same name as the field here, so the layout must define
    // R.id.mSwipeRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    target.bottom_tools_ll = Utils.findRequiredViewAsType(source, R.id.bottom_tools_ll, "field 'bottom_tools_ll'", LinearLayout.class);
    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RelativeLayout.class);
    target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", ImageView.class);
    target.share_rl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'share_rl'", ImageView.class);
    // findRequiredView only checks that the view exists, so any View subclass is accepted for this
    // field and for tablayout_line.
    target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
    target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.view_jky_player_iv_share, "field 'view_jky_player_iv_share'", ImageView.class);
    target.app_share_rl = Utils.findRequiredViewAsType(source, R.id.app_share_rl, "field 'app_share_rl'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tablayout_line = Utils.findRequiredView(source, R.id.tablayout_line, "field 'tablayout_line'");
    target.edit_leaving_rl = Utils.findRequiredViewAsType(source, R.id.edit_leaving_rl, "field 'edit_leaving_rl'", RelativeLayout.class);
    target.leave_gone_image = Utils.findRequiredViewAsType(source, R.id.leave_gone_image, "field 'leave_gone_image'", ImageView.class);
    target.leave_edit = Utils.findRequiredViewAsType(source, R.id.leave_edit, "field 'leave_edit'", EditText.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    target.commit_leave_text = Utils.findRequiredViewAsType(source, R.id.commit_leave_text, "field 'commit_leave_text'", TextView.class);
    target.vip_tip_test_text = Utils.findRequiredViewAsType(source, R.id.vip_tip_test_text, "field 'vip_tip_test_text'", TextView.class);
    target.vip_test_rl = Utils.findRequiredViewAsType(source, R.id.vip_test_rl, "field 'vip_test_rl'", RelativeLayout.class);
    target.open_video_text = Utils.findRequiredViewAsType(source, R.id.open_video_text, "field 'open_video_text'", TextView.class);
    // Once the constructor returns, every field bound above is non-null.
    target.vip_player_text = Utils.findRequiredViewAsType(source, R.id.vip_player_text, "field 'vip_player_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the views can still be
    // cleared through it.
    PlayerActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared first means a failure below cannot leave it looking still bound.
    this.target = null;

    // Dropping each reference stops the activity from holding views after unbind.
    target.player_view = null;
    target.play_rl = null;
    target.app_video_back = null;
    target.play_image = null;
    target.video_play_rl = null;
    target.video_image_bg = null;
    target.video_image_bg1 = null;
    target.video_power_rl = null;
    target.play_video_back = null;
    target.play_video_text = null;
    target.pay_video_text = null;
    target.vip_video_image = null;
    target.mSwipeRefreshLayout = null;
    target.comment_recyclerView = null;
    target.bottom_tools_ll = null;
    target.evaluate_rl = null;
    target.down_text = null;
    target.share_rl = null;
    target.popup_window_line = null;
    target.view_jky_player_iv_share = null;
    target.app_share_rl = null;
    target.tablayout = null;
    target.tablayout_line = null;
    target.edit_leaving_rl = null;
    target.leave_gone_image = null;
    target.leave_edit = null;
    target.edit_text = null;
    target.commit_leave_text = null;
    target.vip_tip_test_text = null;
    target.vip_test_rl = null;
    target.open_video_text = null;
    target.vip_player_text = null;

    // The base binding clears its toolbar fields last, which mirrors the order of construction.
    super.unbind();
  }
}
