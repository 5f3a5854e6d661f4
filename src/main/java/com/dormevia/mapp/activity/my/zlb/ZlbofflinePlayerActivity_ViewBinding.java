/*
 * Assigns each annotated view field of the activity by looking up its id in the given view tree
 * and casting it to the field's type. The single-argument constructor uses the window's decor view
 * as that tree. unbind nulls the same fields and then hands off to the base binding.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public class ZlbofflinePlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ZlbofflinePlayerActivity activity;

  @UiThread
  public ZlbofflinePlayerActivity_ViewBinding(ZlbofflinePlayerActivity activity) {
    // The decor view holds the whole content tree, so every bound id is found under it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZlbofflinePlayerActivity_ViewBinding(ZlbofflinePlayerActivity target, View source) {
    // The base binding sets up the toolbar fields before this class assigns its own.
    super(target, source);

    this.activity = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong type; the quoted field
    // name appears in that error.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    target.video_image_bg1 = Utils.findRequiredViewAsType(source, R.id.video_image_bg1, "field 'video_image_bg1'", ImageView.class);
    target.course_title_text = Utils.findRequiredViewAsType(source, R.id.course_title_text, "field 'course_title_text'", TextView.class);
    target.course_time_text = Utils.findRequiredViewAsType(source, R.id.course_time_text, "field 'course_time_text'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    // This field is a plain View, so no type cast is needed.
    target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
    target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'view_jky_player_iv_share'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZlbofflinePlayerActivity target = this.activity;
    // The stored activity is cleared below, so a second unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.player_view = null;
    target.play_rl = null;
    target.app_video_back = null;
    target.play_image = null;
    target.video_image_bg1 = null;
    target.course_title_text = null;
    target.course_time_text = null;
    target.mSwipeRefreshLayout = null;
    target.comment_recyclerView = null;
    target.popup_window_line = null;
    target.view_jky_player_iv_share = null;

    // The base class clears its own fields after these.
    super.unbind();
  }
}
