/*
 * Finds seven NewsActivity views in a root view and assigns them to the activity's fields: two tab
 * labels, each with a red dot view, plus a ViewPager and two text actions. The constructor lets
 * the parent binding handle the toolbar views first. unbind sets these fields to null before
 * releasing the parent's views.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomHomeTextView;

public class NewsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private NewsActivity target;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        // With no root given, the lookups search the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong type makes the constructor
        // throw, so the layout must keep all seven ids.
        target.notice_tab_text_rl = Utils.findRequiredViewAsType(source, R.id.notice_tab_text_rl, "field 'notice_tab_text_rl'", CustomHomeTextView.class);
        target.notice_point_red = Utils.findRequiredViewAsType(source, R.id.notice_point_red, "field 'notice_point_red'", TextView.class);
        target.private_letter_tab_text_rl = Utils.findRequiredViewAsType(source, R.id.private_letter_tab_text_rl, "field 'private_letter_tab_text_rl'", CustomHomeTextView.class);
        target.private_letter_point_red = Utils.findRequiredViewAsType(source, R.id.private_letter_point_red, "field 'private_letter_point_red'", TextView.class);
        target.news_viewPager = Utils.findRequiredViewAsType(source, R.id.news_viewPager, "field 'news_viewPager'", ViewPager.class);
        target.all_read_text = Utils.findRequiredViewAsType(source, R.id.all_read_text, "field 'all_read_text'", TextView.class);
        target.setting_text = Utils.findRequiredViewAsType(source, R.id.setting_text, "field 'setting_text'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) {
            // target is cleared on the first unbind, so calling it again throws here instead of
            // nulling fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.notice_tab_text_rl = null;
            target.notice_point_red = null;
            target.private_letter_tab_text_rl = null;
            target.private_letter_point_red = null;
            target.news_viewPager = null;
            target.all_read_text = null;
            target.setting_text = null;

            // The parent's fields are released only after this class has nulled its own seven.
            super.unbind();
        }
    }
}
