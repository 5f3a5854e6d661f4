/*
 * Binds NewsSettingActivity's two row fields to their views in the layout and clears them again,
 * on top of the toolbar bindings handled by the parent binding class.
 */
package com.dormevia.mapp.activity.news;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class NewsSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private NewsSettingActivity target;

    @Keep
    public NewsSettingActivity_ViewBinding(NewsSettingActivity target) {
        // With no source view given, the activity window's decor view is used as the root to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NewsSettingActivity target = this.target;
        // unbind may run only once, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.all_people_rl = null;
            target.follow_people_rl = null;
            super.unbind();
        }
    }

    @Keep
    public NewsSettingActivity_ViewBinding(NewsSettingActivity target, View source) {
        super(target, source);
        this.target = target;
        // Fails if the view is missing or is not a RelativeLayout, which is why the field name is
        // passed for the error message.
        target.all_people_rl = Utils.findRequiredViewAsType(source, R.id.all_people_rl, "field 'all_people_rl'", RelativeLayout.class);
        target.follow_people_rl = Utils.findRequiredViewAsType(source, R.id.follow_people_rl, "field 'follow_people_rl'", RelativeLayout.class);
    }
}
