/*
 * Binds OfflinePlayerActivity's view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * root. Each lookup goes through Butter Knife's required-view helpers with the field's name, so a
 * missing or wrongly typed view fails at bind time instead of leaving a null field. unbind can run
 * only once, because the stored activity reference is cleared before the fields.
 */
package com.dormevia.mapp.activity.home.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import androidx.annotation.UiThread;

public class OfflinePlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    /**
     * Kept so unbind can clear the fields; null once unbind has run.
     */
    private OfflinePlayerActivity activity;

    @UiThread
    public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target, View source) {
        // The base class binds the toolbar views before this class binds the player and list
        // views.
        super(target, source);
        this.activity = target;
        target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
        target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
        target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
        target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
        target.video_image_bg1 = Utils.findRequiredViewAsType(source, R.id.video_image_bg1, "field 'video_image_bg1'", ImageView.class);
        target.course_title_text = Utils.findRequiredViewAsType(source, R.id.course_title_text, "field 'course_title_text'", TextView.class);
        target.course_time_text = Utils.findRequiredViewAsType(source, R.id.course_time_text, "field 'course_time_text'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
        // popup_window_line is bound as a plain View, so no type check is made.
        target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
        target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'view_jky_player_iv_share'", ImageView.class);
    }

    @Override
    public void unbind() {
        OfflinePlayerActivity target = this.activity;
        if (target == null) {
            // A second unbind call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        // Base bindings are cleared last, in reverse of the constructor's order.
        super.unbind();
    }
}
