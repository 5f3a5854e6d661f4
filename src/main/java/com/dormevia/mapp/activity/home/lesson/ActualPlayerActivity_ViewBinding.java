/*
 * Connects about twenty view fields of ActualPlayerActivity, covering the player, the comment
 * list, tabs, the collect and share controls and the comment-entry bar, to views found under a
 * root view. This happens after the parent binding has set up the toolbar views. Each lookup gets
 * its view by id and casts it to the field's type. unbind sets every one of these fields to null
 * before calling the parent, and after that the binding cannot be used again.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.mediaplayer.SuperPlayer;

import androidx.annotation.Keep;

public class ActualPlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ActualPlayerActivity target;

  @Keep
  public ActualPlayerActivity_ViewBinding(ActualPlayerActivity target) {
    // With only the activity given, the lookups search its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public ActualPlayerActivity_ViewBinding(ActualPlayerActivity target, View source) {
    // The parent constructor runs first, so the toolbar fields it sets are ready before these
    // lookups.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType fails if the id is not found under the source view or the view
    // does not match the field's type, and the quoted field name is used in that error.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", SuperPlayer.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.video_image_bg = Utils.findRequiredViewAsType(source, R.id.video_image_bg, "field 'video_image_bg'", ImageView.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    // The swipe layout is found by the same bare numeric id used for ActualCourseListActivity.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RelativeLayout.class);
    target.collection_rl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collection_rl'", RelativeLayout.class);
    target.collection_text = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'collection_text'", TextView.class);
    // Looked up with findRequiredView and no cast, so the field only needs to be a plain View.
    target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
    target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.view_jky_player_iv_share, "field 'view_jky_player_iv_share'", ImageView.class);
    // The lookup casts this view to ImageView, whatever its name suggests.
    target.app_share_rl = Utils.findRequiredViewAsType(source, R.id.app_share_rl, "field 'app_share_rl'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.edit_leaving_rl = Utils.findRequiredViewAsType(source, R.id.edit_leaving_rl, "field 'edit_leaving_rl'", RelativeLayout.class);
    target.leave_gone_image = Utils.findRequiredViewAsType(source, R.id.leave_gone_image, "field 'leave_gone_image'", ImageView.class);
    target.leave_edit = Utils.findRequiredViewAsType(source, R.id.leave_edit, "field 'leave_edit'", EditText.class);
    target.image_no = Utils.findRequiredViewAsType(source, R.id.image_no, "field 'image_no'", ImageView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    target.commit_leave_text = Utils.findRequiredViewAsType(source, R.id.commit_leave_text, "field 'commit_leave_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ActualPlayerActivity target = this.target;
    // target is read and cleared before the fields, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player_view = null;
    target.play_rl = null;
    target.video_image_bg = null;
    target.app_video_back = null;
    target.play_image = null;
    target.mSwipeRefreshLayout = null;
    target.comment_recyclerView = null;
    target.evaluate_rl = null;
    target.collection_rl = null;
    target.collection_text = null;
    target.popup_window_line = null;
    target.view_jky_player_iv_share = null;
    target.app_share_rl = null;
    target.tablayout = null;
    target.edit_leaving_rl = null;
    target.leave_gone_image = null;
    target.leave_edit = null;
    target.image_no = null;
    target.edit_text = null;
    target.commit_leave_text = null;

    // The parent is released last, after the child fields no longer refer to views.
    super.unbind();
  }
}
