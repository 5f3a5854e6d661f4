/*
 * Binds LeaderDetalisActivity's annotated view fields to views of its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor first lets the base binding set its own fields, then assigns each field
 * by id. unbind nulls the same fields and then calls the base unbind, and it may run only once.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.ObservableScrollView;

import androidx.annotation.Keep;

/**
 * Holds the activity only between construction and unbind; null afterwards marks the binding as
 * cleared.
 */
public class LeaderDetalisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LeaderDetalisActivity target;

    @Keep
    public LeaderDetalisActivity_ViewBinding(LeaderDetalisActivity target) {
        // Passing the decor view makes the lookup span the whole window, including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LeaderDetalisActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the activity before clearing that activity's
        // fields.
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the activity stops referencing
        // its views.
        target.leader_follow_scroll = null;
        target.trainer_follow_user_bg = null;
        target.img_trainer_follow_icon = null;
        target.tv_trainer_follow_name = null;
        target.tv_trainer_follow_title = null;
        target.home_adr_text = null;
        target.leader_meeted_num = null;
        target.leader_meet_num = null;
        target.topic_recyclerView = null;
        target.leader_intro_text = null;
        target.evaluate_text = null;
        target.evaluate_recycler = null;
        target.leader_meet_intro_text = null;
        target.collection_ll = null;
        target.btn_notice = null;
        target.btn_follow = null;
        target.title_rl = null;
        target.back_rl = null;
        target.image_back_image = null;
        target.custom_toolbar_title = null;
        target.custom_imgBtn_share = null;

        // The base fields are cleared last, the reverse of the order used in the constructor.
        super.unbind();
    }

    @Keep
    public LeaderDetalisActivity_ViewBinding(LeaderDetalisActivity target, View source) {
        // The base binding runs first, so the fields declared by BaseToolbarActivity are set
        // before these.
        super(target, source);

        this.target = target;

        // Each call finds the view by id under source and casts it to the field's type;
        // findRequiredViewAsType throws, naming the field from the quoted description, when the id
        // is missing or the view has another type.
        target.leader_follow_scroll = Utils.findRequiredViewAsType(source, R.id.leader_follow_scroll, "field 'leader_follow_scroll'", ObservableScrollView.class);
        target.trainer_follow_user_bg = Utils.findRequiredViewAsType(source, R.id.trainer_follow_user_bg, "field 'trainer_follow_user_bg'", ImageView.class);
        target.img_trainer_follow_icon = Utils.findRequiredViewAsType(source, R.id.img_trainer_follow_icon, "field 'img_trainer_follow_icon'", ImageView.class);
        target.tv_trainer_follow_name = Utils.findRequiredViewAsType(source, R.id.tv_trainer_follow_name, "field 'tv_trainer_follow_name'", TextView.class);
        target.tv_trainer_follow_title = Utils.findRequiredViewAsType(source, R.id.tv_trainer_follow_title, "field 'tv_trainer_follow_title'", TextView.class);
        target.home_adr_text = Utils.findRequiredViewAsType(source, R.id.home_adr_text, "field 'home_adr_text'", TextView.class);
        target.leader_meeted_num = Utils.findRequiredViewAsType(source, R.id.leader_meeted_num, "field 'leader_meeted_num'", TextView.class);
        target.leader_meet_num = Utils.findRequiredViewAsType(source, R.id.leader_meet_num, "field 'leader_meet_num'", TextView.class);
        target.topic_recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topic_recyclerView'", RecyclerView.class);
        target.leader_intro_text = Utils.findRequiredViewAsType(source, R.id.leader_intro_text, "field 'leader_intro_text'", TextView.class);
        target.evaluate_text = Utils.findRequiredViewAsType(source, R.id.evaluate_text, "field 'evaluate_text'", TextView.class);
        target.evaluate_recycler = Utils.findRequiredViewAsType(source, R.id.evaluate_recycler, "field 'evaluate_recycler'", RecyclerView.class);
        target.leader_meet_intro_text = Utils.findRequiredViewAsType(source, R.id.leader_meet_intro_text, "field 'leader_meet_intro_text'", TextView.class);
        target.collection_ll = Utils.findRequiredViewAsType(source, R.id.collection_ll, "field 'collection_ll'", LinearLayout.class);
        target.btn_notice = Utils.findRequiredViewAsType(source, R.id.btn_notice, "field 'btn_notice'", TextView.class);
        target.btn_follow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btn_follow'", TextView.class);
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
        target.image_back_image = Utils.findRequiredViewAsType(source, R.id.image_back_image, "field 'image_back_image'", ImageView.class);
        target.custom_toolbar_title = Utils.findRequiredViewAsType(source, R.id.custom_toolbar_title, "field 'custom_toolbar_title'", TextView.class);
        target.custom_imgBtn_share = Utils.findRequiredViewAsType(source, R.id.custom_imgBtn_share, "field 'custom_imgBtn_share'", ImageButton.class);
    }
}
