/*
 * Binds PlayerGsyActivity's view fields to views found by id under a root view, and nulls them on
 * unbind. It follows the same flow as the other player binding: the base binding comes first, then
 * a lookup and cast for each id, and unbind clears the fields and then the base. It differs in
 * three places. The player field is a GsyPlayerView, the swipe layout comes from a differently
 * named id, and player_share replaces the other binding's share-icon field. A view that is absent
 * or of the wrong type throws during construction.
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
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

/**
 * Each instance binds exactly one activity instance, which is held in target.
 */
public class PlayerGsyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PlayerGsyActivity target;

  @UiThread
  public PlayerGsyActivity_ViewBinding(PlayerGsyActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerGsyActivity_ViewBinding(PlayerGsyActivity target, View source) {
    // Base toolbar fields are bound from the same root before any field below.
    super(target, source);

    this.target = target;

    // The view must be a GsyPlayerView; any other type makes the lookup throw
    // IllegalStateException.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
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
    // The field name and the id differ: mSwipeRefreshLayout is filled from
    // R.id.course_id_swipeRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_id_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    target.bottom_tools_ll = Utils.findRequiredViewAsType(source, R.id.bottom_tools_ll, "field 'bottom_tools_ll'", LinearLayout.class);
    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RelativeLayout.class);
    target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", ImageView.class);
    target.share_rl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'share_rl'", ImageView.class);
    // An untyped lookup, so only presence is checked; the same holds for tablayout_line.
    target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
    // player_share is bound from R.id.player_share, so the layout needs that id.
    target.player_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'player_share'", ImageView.class);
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
    // After this last lookup, all fields of this binding are set.
    target.vip_player_text = Utils.findRequiredViewAsType(source, R.id.vip_player_text, "field 'vip_player_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerGsyActivity target = this.target;
    // Calling unbind twice throws with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are touched.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view references after
    // unbind.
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
    target.player_share = null;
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

    // The toolbar fields in the base binding are released after this class's own fields.
    super.unbind();
  }
}
