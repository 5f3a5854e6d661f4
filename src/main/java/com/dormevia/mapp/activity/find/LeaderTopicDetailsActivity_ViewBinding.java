package com.dormevia.mapp.activity.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

/**
 * Binds LeaderTopicDetailsActivity's progress bar, WebView, price label and buy button on top of
 * the base toolbar binding. unbind clears them and may run only once.
 */
public class LeaderTopicDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private LeaderTopicDetailsActivity target;

    @Keep
    public LeaderTopicDetailsActivity_ViewBinding(LeaderTopicDetailsActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public LeaderTopicDetailsActivity_ViewBinding(LeaderTopicDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup raises an error naming the field if the view is missing or of the wrong
        // type.
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.topic_webView = Utils.findRequiredViewAsType(source, R.id.topic_webView, "field 'topic_webView'", WebView.class);
        target.topic_price_text = Utils.findRequiredViewAsType(source, R.id.topic_price_text, "field 'topic_price_text'", TextView.class);
        target.topic_follow = Utils.findRequiredViewAsType(source, R.id.topic_follow, "field 'topic_follow'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderTopicDetailsActivity target = this.target;
        // A second call throws. This class's fields are cleared before super.unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressbar = null;
        target.topic_webView = null;
        target.topic_price_text = null;
        target.topic_follow = null;
        super.unbind();
    }
}
