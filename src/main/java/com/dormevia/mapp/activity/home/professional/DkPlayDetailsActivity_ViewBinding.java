/*
 * Binds 23 views of DkPlayDetailsActivity's layout to its fields and clears the same 23 fields on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor passes that root to the base binding, records the target, and then looks up each id
 * with findRequiredViewAsType, which throws as soon as an id is missing or its view is not of the
 * requested type. unbind nulls target first, then every field, then runs the base unbind. @Keep
 * protects both constructors from removal by code shrinking.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import androidx.annotation.Keep;

public class DkPlayDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set by the constructor and null after the first unbind.
     */
    private DkPlayDetailsActivity target;

    @Keep
    public DkPlayDetailsActivity_ViewBinding(DkPlayDetailsActivity target) {
        // Searching from the whole window lets the bound views sit anywhere in the activity's view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DkPlayDetailsActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each field looked up in the constructor is nulled here, one for one, so the activity
        // keeps no view references after unbinding.
        target.play_video_rl = null;
        target.player_view = null;
        target.app_video_back = null;
        target.app_video_reward = null;
        target.player_share = null;
        target.play_image = null;
        target.video_image_bg = null;
        target.play_rl = null;
        target.professional_details_text = null;
        target.video_text = null;
        target.down_text = null;
        target.fragment_personal_play = null;
        target.edit_leaving_rl = null;
        target.image_no = null;
        target.leave_edit = null;
        target.leave_gone_image = null;
        target.commit_leave_text = null;
        target.edit_text = null;
        target.play_video_text = null;
        target.evaluate_rl = null;
        target.share_text = null;
        target.tye_text = null;
        target.preferential_text = null;
        // The base unbind runs only after this class's fields are cleared.
        super.unbind();
    }

    /**
     * Sets target before the lookups, so unbind can find the target later.
     */
    @Keep
    public DkPlayDetailsActivity_ViewBinding(DkPlayDetailsActivity target, View source) {
        // The base binding receives the same root before this class's lookups.
        super(target, source);
        this.target = target;
        target.play_video_rl = Utils.findRequiredViewAsType(source, R.id.play_video_rl, "field 'play_video_rl'", RelativeLayout.class);
        // The view with id player_view must be a GsyPlayerView.
        target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
        target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
        target.app_video_reward = Utils.findRequiredViewAsType(source, R.id.app_video_reward, "field 'app_video_reward'", ImageView.class);
        target.player_share = Utils.findRequiredViewAsType(source, R.id.player_share, "field 'player_share'", ImageView.class);
        target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
        target.video_image_bg = Utils.findRequiredViewAsType(source, R.id.video_image_bg, "field 'video_image_bg'", ImageView.class);
        target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
        // The three text views professional_details_text, video_text and down_text must be
        // CustomTextView instances.
        target.professional_details_text = Utils.findRequiredViewAsType(source, R.id.professional_details_text, "field 'professional_details_text'", CustomTextView.class);
        target.video_text = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'video_text'", CustomTextView.class);
        target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", CustomTextView.class);
        target.fragment_personal_play = Utils.findRequiredViewAsType(source, R.id.fragment_personal_play, "field 'fragment_personal_play'", FrameLayout.class);
        target.edit_leaving_rl = Utils.findRequiredViewAsType(source, R.id.edit_leaving_rl, "field 'edit_leaving_rl'", RelativeLayout.class);
        target.image_no = Utils.findRequiredViewAsType(source, R.id.image_no, "field 'image_no'", ImageView.class);
        // leave_edit is the only EditText bound here.
        target.leave_edit = Utils.findRequiredViewAsType(source, R.id.leave_edit, "field 'leave_edit'", EditText.class);
        target.leave_gone_image = Utils.findRequiredViewAsType(source, R.id.leave_gone_image, "field 'leave_gone_image'", ImageView.class);
        target.commit_leave_text = Utils.findRequiredViewAsType(source, R.id.commit_leave_text, "field 'commit_leave_text'", TextView.class);
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
        target.play_video_text = Utils.findRequiredViewAsType(source, R.id.play_video_text, "field 'play_video_text'", TextView.class);
        // evaluate_rl is looked up as a TextView, so the view with that id must be a TextView or a
        // subclass of it.
        target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", TextView.class);
        target.share_text = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", TextView.class);
        target.tye_text = Utils.findRequiredViewAsType(source, R.id.tye_text, "field 'tye_text'", TextView.class);
        target.preferential_text = Utils.findRequiredViewAsType(source, R.id.preferential_text, "field 'preferential_text'", TextView.class);
    }
}
