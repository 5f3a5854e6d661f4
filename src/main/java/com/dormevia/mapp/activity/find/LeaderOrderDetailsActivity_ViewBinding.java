/*
 * Connects LeaderOrderDetailsActivity's public view fields to the views in its layout and releases
 * them again. The base binding first handles the toolbar views. This constructor then looks up
 * each id under the given root and assigns the typed view to the matching field. unbind reverses
 * this: it clears the stored target, nulls every field set here, and then lets the base clear its
 * own, so the fields are usable after construction and null after unbind.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.RatingBar;

import androidx.annotation.UiThread;

public class LeaderOrderDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; it is nulled on the first unbind, which makes a
     * second call throw.
     */
    private LeaderOrderDetailsActivity target;

    @UiThread
    public LeaderOrderDetailsActivity_ViewBinding(LeaderOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaderOrderDetailsActivity_ViewBinding(LeaderOrderDetailsActivity target, View source) {
        // source is the root searched for every id. super runs first, so the base toolbar bindings
        // are in place before these fields are set.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // is not of the given class, and the quoted text names the field in that message.
        target.order_progress_image = Utils.findRequiredViewAsType(source,
                R.id.order_progress_image, "field 'order_progress_image'", ImageView.class);
        target.topic_title_text = Utils.findRequiredViewAsType(source,
                R.id.topic_title_text, "field 'topic_title_text'", TextView.class);
        target.cancel_order_text = Utils.findRequiredViewAsType(source,
                R.id.cancel_order_text, "field 'cancel_order_text'", TextView.class);

        target.meet_time_text = Utils.findRequiredViewAsType(source,
                R.id.meet_time_text, "field 'meet_time_text'", TextView.class);
        target.meet_address_text = Utils.findRequiredViewAsType(source,
                R.id.meet_address_text, "field 'meet_address_text'", TextView.class);
        target.leader_image = Utils.findRequiredViewAsType(source,
                R.id.leader_image, "field 'leader_image'", ImageView.class);

        target.leader_price_text = Utils.findRequiredViewAsType(source,
                R.id.leader_price_text, "field 'leader_price_text'", TextView.class);
        target.leader_order_name = Utils.findRequiredViewAsType(source,
                R.id.leader_order_name, "field 'leader_order_name'", TextView.class);
        target.leader_name = Utils.findRequiredViewAsType(source,
                R.id.leader_name, "field 'leader_name'", TextView.class);
        target.leader_tip_text = Utils.findRequiredViewAsType(source,
                R.id.leader_tip_text, "field 'leader_tip_text'", TextView.class);
        target.phone_num_edit = Utils.findRequiredViewAsType(source,
                R.id.phone_num_edit, "field 'phone_num_edit'", TextView.class);

        target.asterisk_info_text = Utils.findRequiredViewAsType(source,
                R.id.asterisk_info_text, "field 'asterisk_info_text'", TextView.class);
        target.order_num_text = Utils.findRequiredViewAsType(source,
                R.id.order_num_text, "field 'order_num_text'", TextView.class);
        target.order_time_text = Utils.findRequiredViewAsType(source,
                R.id.order_time_text, "field 'order_time_text'", TextView.class);

        target.comment_ll = Utils.findRequiredViewAsType(source,
                R.id.comment_ll, "field 'comment_ll'", LinearLayout.class);
        // The class given here is the app's own RatingBar from com.dormevia.mapp.view, matching
        // the field's declared type.
        target.comment_bar = Utils.findRequiredViewAsType(source,
                R.id.comment_bar, "field 'comment_bar'", RatingBar.class);
        target.comment_info_text = Utils.findRequiredViewAsType(source,
                R.id.comment_info_text, "field 'comment_info_text'", TextView.class);
        target.commit_btn = Utils.findRequiredViewAsType(source,
                R.id.commit_btn, "field 'commit_btn'", TextView.class);

        target.meet_time_rl = Utils.findRequiredViewAsType(source,
                R.id.meet_time_rl, "field 'meet_time_rl'", RelativeLayout.class);
        target.meet_time_image = Utils.findRequiredViewAsType(source,
                R.id.meet_time_image, "field 'meet_time_image'", ImageView.class);
        // The class passed follows each field's declared type: meet_time_edit is looked up as a
        // TextView, while meet_address_edit is an EditText.
        target.meet_time_edit = Utils.findRequiredViewAsType(source,
                R.id.meet_time_edit, "field 'meet_time_edit'", TextView.class);
        target.meet_address_ll = Utils.findRequiredViewAsType(source,
                R.id.meet_address_ll, "field 'meet_address_ll'", LinearLayout.class);
        target.meet_address_edit = Utils.findRequiredViewAsType(source,
                R.id.meet_address_edit, "field 'meet_address_edit'", EditText.class);

        target.leader_commit_text = Utils.findRequiredViewAsType(source,
                R.id.leader_commit_text, "field 'leader_commit_text'", TextView.class);
        target.leader_topic_rl = Utils.findRequiredViewAsType(source,
                R.id.leader_topic_rl, "field 'leader_topic_rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields can still
        // be nulled after the guard is reset.
        LeaderOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_progress_image = null;
        target.topic_title_text     = null;
        target.cancel_order_text    = null;

        target.meet_time_text       = null;
        target.meet_address_text    = null;
        target.leader_image         = null;

        target.leader_price_text    = null;
        target.leader_order_name    = null;
        target.leader_name          = null;
        target.leader_tip_text      = null;
        target.phone_num_edit       = null;

        target.asterisk_info_text   = null;
        target.order_num_text       = null;
        target.order_time_text      = null;

        target.comment_ll           = null;
        target.comment_bar          = null;
        target.comment_info_text    = null;
        target.commit_btn           = null;

        target.meet_time_rl         = null;
        target.meet_time_image      = null;
        target.meet_time_edit       = null;
        target.meet_address_ll      = null;
        target.meet_address_edit    = null;

        target.leader_commit_text   = null;
        target.leader_topic_rl      = null;

        // The base binding clears its toolbar views last, after every field of this class is null.
        super.unbind();
    }
}
