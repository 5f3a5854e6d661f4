/*
 * Butter Knife view binding for PersonalActivitys. The constructor first lets the base binding
 * fill the toolbar fields, then looks up each annotated view by id in the source view and stores
 * it in the activity's public field, checking its type. unbind reverses this: it nulls every
 * field, drops the target and then calls the base unbind, so any later call fails.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class PersonalActivitys_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private PersonalActivitys target;

    @UiThread
    public PersonalActivitys_ViewBinding(PersonalActivitys target) {
        // With no source given, the lookup starts at the activity window's decor view, which holds
        // the whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PersonalActivitys target = this.target;
        // A second unbind finds target already null and throws instead of running the base unbind
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapsing_toolbar = null;
        target.group_head_bg = null;
        target.group_head_icon = null;
        target.group_user_name = null;
        target.home_adr_text = null;
        target.follow_text = null;
        target.more_image = null;
        target.self_follow_text = null;
        target.self_fans_text = null;
        target.ask_text_rl = null;
        target.answer_text_rl = null;
        target.expert_text_rl = null;
        target.post_text_rl = null;
        target.fragment_personal = null;
        target.toolbar_bottom_view = null;
        target.location_icon = null;
        target.question_image = null;
        target.address_rl = null;

        super.unbind();
    }

    @UiThread
    public PersonalActivitys_ViewBinding(PersonalActivitys target, View source) {
        // The base binding runs first, so the inherited toolbar fields are in place before the
        // fields below are set.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, naming the field in the message; the layout must therefore contain all of
        // these ids.
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.group_head_bg = Utils.findRequiredViewAsType(source, R.id.group_head_bg, "field 'group_head_bg'", ImageView.class);
        target.group_head_icon = Utils.findRequiredViewAsType(source, R.id.group_head_icon, "field 'group_head_icon'", ImageView.class);
        target.group_user_name = Utils.findRequiredViewAsType(source, R.id.group_user_name, "field 'group_user_name'", TextView.class);
        target.home_adr_text = Utils.findRequiredViewAsType(source, R.id.home_adr_text, "field 'home_adr_text'", TextView.class);
        target.follow_text = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'follow_text'", TextView.class);
        target.more_image = Utils.findRequiredViewAsType(source, R.id.more_image, "field 'more_image'", ImageView.class);
        target.self_follow_text = Utils.findRequiredViewAsType(source, R.id.self_follow_text, "field 'self_follow_text'", TextView.class);
        target.self_fans_text = Utils.findRequiredViewAsType(source, R.id.self_fans_text, "field 'self_fans_text'", TextView.class);
        target.ask_text_rl = Utils.findRequiredViewAsType(source, R.id.ask_text_rl, "field 'ask_text_rl'", CustomTextView.class);
        target.answer_text_rl = Utils.findRequiredViewAsType(source, R.id.answer_text_rl, "field 'answer_text_rl'", CustomTextView.class);
        target.expert_text_rl = Utils.findRequiredViewAsType(source, R.id.expert_text_rl, "field 'expert_text_rl'", CustomTextView.class);
        target.post_text_rl = Utils.findRequiredViewAsType(source, R.id.post_text_rl, "field 'post_text_rl'", CustomTextView.class);
        target.fragment_personal = Utils.findRequiredViewAsType(source, R.id.fragment_personal, "field 'fragment_personal'", FrameLayout.class);
        // Stored as a plain View, so only the id is checked here and not the type.
        target.toolbar_bottom_view = Utils.findRequiredView(source, R.id.toolbar_bottom_view, "field 'toolbar_bottom_view'");
        target.location_icon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'location_icon'", ImageView.class);
        target.question_image = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'question_image'", ImageView.class);
        target.address_rl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'address_rl'", RelativeLayout.class);
    }
}
