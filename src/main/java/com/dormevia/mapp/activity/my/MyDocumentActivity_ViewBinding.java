/*
 * Binds MyDocumentActivity's three tab views and its ViewPager by resource id on top of the base
 * toolbar bindings, and nulls them on unbind so the activity drops its view references.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class MyDocumentActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MyDocumentActivity target;

    @UiThread
    public MyDocumentActivity_ViewBinding(MyDocumentActivity target) {
        // Searches the window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyDocumentActivity target = this.target;
        // Unbind works once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.professional_text_rl = null;
            target.video_text_rl = null;
            target.private_text_rl = null;
            target.video_viewpager = null;
            // This class's fields are cleared before the base class releases its own bindings.
            super.unbind();
        }
    }

    @UiThread
    public MyDocumentActivity_ViewBinding(MyDocumentActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup is required: a missing id or a view of another type throws, naming the field
        // in the message.
        target.professional_text_rl = Utils.findRequiredViewAsType(source, R.id.professional_text_rl, "field 'professional_text_rl'", CustomTextView.class);
        target.video_text_rl = Utils.findRequiredViewAsType(source, R.id.video_text_rl, "field 'video_text_rl'", CustomTextView.class);
        target.private_text_rl = Utils.findRequiredViewAsType(source, R.id.private_text_rl, "field 'private_text_rl'", CustomTextView.class);
        target.video_viewpager = Utils.findRequiredViewAsType(source, R.id.video_viewpager, "field 'video_viewpager'", ViewPager.class);
    }
}
