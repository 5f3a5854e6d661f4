/*
 * Connects the activity's annotated view fields to the views in its layout and disconnects them
 * again. The constructor looks up each view by id in the source view, checks its type and assigns
 * it to the activity's field. unbind clears those fields and then lets the base binding clear the
 * toolbar's fields. It can run only once per binding.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import androidx.annotation.UiThread;

public class LdbPlaybackActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LdbPlaybackActivity target;

  @UiThread
  public LdbPlaybackActivity_ViewBinding(LdbPlaybackActivity target) {
    // With no source given, lookups search the activity window's decor view, which covers the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdbPlaybackActivity_ViewBinding(LdbPlaybackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The text argument names the field in that error message.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    target.video_image_bg1 = Utils.findRequiredViewAsType(source, R.id.video_image_bg1, "field 'video_image_bg1'", ImageView.class);
    target.course_title_text = Utils.findRequiredViewAsType(source, R.id.course_title_text, "field 'course_title_text'", TextView.class);
    target.course_time_text = Utils.findRequiredViewAsType(source, R.id.course_time_text, "field 'course_time_text'", TextView.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
    target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'view_jky_player_iv_share'", ImageView.class);
  }

  @Override
  public void unbind() {
    LdbPlaybackActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player_view = null;
    target.play_rl = null;
    target.app_video_back = null;
    target.play_image = null;
    target.video_image_bg1 = null;
    target.course_title_text = null;
    target.course_time_text = null;
    target.comment_recyclerView = null;
    target.popup_window_line = null;
    target.view_jky_player_iv_share = null;

    super.unbind();
  }
}
