/*
 * Binds SmartReplayActivity's five view fields, for the avatar, name, answer text and the accept
 * and decline controls, from a root view after the superclass binds the base toolbar. unbind nulls
 * them and the stored target, and it throws if called a second time.
 */
package com.dormevia.mapp.activity.home.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class SmartReplayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SmartReplayActivity target;

    @UiThread
    public SmartReplayActivity_ViewBinding(SmartReplayActivity target) {
        // The decor view is used as the root, so every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartReplayActivity_ViewBinding(SmartReplayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.reply_head_image = Utils.findRequiredViewAsType(source, R.id.reply_head_image, "field 'reply_head_image'", ImageView.class);
        target.reply_name = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'reply_name'", TextView.class);
        target.reply_content = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'reply_content'", TextView.class);
        target.adopt_rl = Utils.findRequiredViewAsType(source, R.id.adopt_rl, "field 'adopt_rl'", RelativeLayout.class);
        target.no_adopt_text = Utils.findRequiredViewAsType(source, R.id.no_adopt_text, "field 'no_adopt_text'", TextView.class);
    }

    @Override
    public void unbind() {
        SmartReplayActivity target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reply_head_image = null;
        target.reply_name = null;
        target.reply_content = null;
        target.adopt_rl = null;
        target.no_adopt_text = null;

        super.unbind();
    }
}
