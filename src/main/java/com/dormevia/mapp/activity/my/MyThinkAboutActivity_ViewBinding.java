/*
 * Finds the three tab views and the ViewPager of MyThinkAboutActivity in a root view and assigns
 * them to the activity's public fields. unbind sets them back to null, after the parent binding
 * has handled the toolbar views in the constructor.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class MyThinkAboutActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MyThinkAboutActivity target;

    @UiThread
    public MyThinkAboutActivity_ViewBinding(MyThinkAboutActivity target) {
        // With no root given, the window's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyThinkAboutActivity_ViewBinding(MyThinkAboutActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the layout has no view with that id or the view has another type,
        // so the layout must provide all four.
        target.private_text_rl = Utils.findRequiredViewAsType(source, R.id.private_text_rl, "field 'private_text_rl'", CustomTextView.class);
        target.leader_text_rl = Utils.findRequiredViewAsType(source, R.id.leader_text_rl, "field 'leader_text_rl'", CustomTextView.class);
        target.answer_text_rl = Utils.findRequiredViewAsType(source, R.id.answer_text_rl, "field 'answer_text_rl'", CustomTextView.class);
        target.think_viewpager = Utils.findRequiredViewAsType(source, R.id.think_viewpager, "field 'think_viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyThinkAboutActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.private_text_rl = null;
            target.leader_text_rl = null;
            target.answer_text_rl = null;
            target.think_viewpager = null;

            super.unbind();
        }
    }
}
