/*
 * Generated ButterKnife binding that finds fourteen views by id and assigns them to the public
 * fields of LivePlayerActivity. The base class binding runs first for the toolbar views. unbind
 * nulls the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.view.CustomTextView;

import androidx.annotation.UiThread;

public class LivePlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LivePlayerActivity target;

  @UiThread
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
    // The parent binding runs first so the BaseToolbarActivity fields are in place before this
    // class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view is not the
    // expected class; the quoted field name identifies the failing field in that error.
    target.play_top_rl = Utils.findRequiredViewAsType(source, R.id.play_top_rl, "field 'play_top_rl'", RelativeLayout.class);
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", SuperPlayer.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.app_video_share = Utils.findRequiredViewAsType(source, R.id.app_video_share, "field 'app_video_share'", ImageView.class);
    target.stop_live_bg = Utils.findRequiredViewAsType(source, R.id.stop_live_bg, "field 'stop_live_bg'", ImageView.class);
    target.bottom_tool_rl = Utils.findRequiredViewAsType(source, R.id.bottom_tool_rl, "field 'bottom_tool_rl'", RelativeLayout.class);
    target.live_time_text = Utils.findRequiredViewAsType(source, R.id.live_time_text, "field 'live_time_text'", TextView.class);
    target.remind_text_rl = Utils.findRequiredViewAsType(source, R.id.remind_text_rl, "field 'remind_text_rl'", RelativeLayout.class);
    target.remind_text = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remind_text'", TextView.class);
    target.remind_text_ling = Utils.findRequiredViewAsType(source, R.id.remind_text_ling, "field 'remind_text_ling'", TextView.class);
    target.video_evaluate = Utils.findRequiredViewAsType(source, R.id.video_evaluate, "field 'video_evaluate'", CustomTextView.class);
    target.video_details = Utils.findRequiredViewAsType(source, R.id.video_details, "field 'video_details'", CustomTextView.class);
    target.video_viewpager = Utils.findRequiredViewAsType(source, R.id.video_viewpager, "field 'video_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields is what makes a second unbind throw.
    LivePlayerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.play_top_rl = null;
    target.player_view = null;
    target.play_rl = null;
    target.app_video_back = null;
    target.app_video_share = null;
    target.stop_live_bg = null;
    target.bottom_tool_rl = null;
    target.live_time_text = null;
    target.remind_text_rl = null;
    target.remind_text = null;
    target.remind_text_ling = null;
    target.video_evaluate = null;
    target.video_details = null;
    target.video_viewpager = null;

    // The parent's fields are released only after this class's own fields.
    super.unbind();
  }
}
