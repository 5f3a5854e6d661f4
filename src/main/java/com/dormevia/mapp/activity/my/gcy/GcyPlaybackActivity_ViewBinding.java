/*
 * Connects GcyPlaybackActivity's view fields, covering the player, its controls, title texts and
 * three lists, to views in its layout, and clears them again on unbind. The constructor lets the
 * base class bind its views first, then looks up each id under the source view and casts it to the
 * field's type; unbind nulls the same fields and finishes with the base class. Several fields have
 * names that differ from their ids, such as course_title_text bound to titTextView and
 * view_jky_player_iv_share bound to player_share, so a rename on either side must be matched here.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import androidx.annotation.UiThread;

public class GcyPlaybackActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private GcyPlaybackActivity activity;

    @UiThread
    public GcyPlaybackActivity_ViewBinding(GcyPlaybackActivity target) {
        // Using the decor view as root means the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcyPlaybackActivity_ViewBinding(GcyPlaybackActivity target, View source) {
        super(target, source);
        this.activity = target;
        // Required lookups fail at bind time if the layout lacks the id or holds another view
        // type, and the message names the field.
        target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
        target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
        target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
        target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
        target.video_image_bg1 = Utils.findRequiredViewAsType(source, R.id.video_image_bg1, "field 'video_image_bg1'", ImageView.class);
        target.course_title_text = Utils.findRequiredViewAsType(source, R.id.titTextView, "field 'course_title_text'", TextView.class);
        target.subTitTextView = Utils.findRequiredViewAsType(source, R.id.subTitTextView, "field 'subTitTextView'", TextView.class);
        target.tjRecyclerView = Utils.findRequiredViewAsType(source, R.id.tjRecyclerView, "field 'tjRecyclerView'", RecyclerView.class);
        target.moreArrowImageView = Utils.findRequiredViewAsType(source, R.id.moreArrowImageView, "field 'moreArrowImageView'", ImageView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
        target.jieRecyclerView = Utils.findRequiredViewAsType(source, R.id.jieRecyclerView, "field 'jieRecyclerView'", RecyclerView.class);
        target.playConLayout = Utils.findRequiredViewAsType(source, R.id.playConLayout, "field 'playConLayout'", ConstraintLayout.class);
        target.jieNumTextView = Utils.findRequiredViewAsType(source, R.id.jieNumTextView, "field 'jieNumTextView'", TextView.class);
        target.playRecyclerView = Utils.findRequiredViewAsType(source, R.id.playRecyclerView, "field 'playRecyclerView'", RecyclerView.class);
        // Looked up without a type, so the field receives a plain View.
        target.popup_window_line = Utils.findRequiredView(source, R.id.popup_window_line, "field 'popup_window_line'");
        target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'view_jky_player_iv_share'", ImageView.class);
    }

    @Override
    public void unbind() {
        GcyPlaybackActivity target = this.activity;
        if (target == null) {
            // Unbinding twice is reported as an error instead of being ignored.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Nulling every bound field and then calling the base unbind leaves the activity
            // holding no layout views.
            target.player_view = null;
            target.play_rl = null;
            target.app_video_back = null;
            target.play_image = null;
            target.timeTextView = null;
            target.video_image_bg1 = null;
            target.course_title_text = null;
            target.subTitTextView = null;
            target.tjRecyclerView = null;
            target.moreArrowImageView = null;
            target.closeImageView = null;
            target.jieRecyclerView = null;
            target.playConLayout = null;
            target.jieNumTextView = null;
            target.playRecyclerView = null;
            target.popup_window_line = null;
            target.view_jky_player_iv_share = null;
            super.unbind();
        }
    }
}
