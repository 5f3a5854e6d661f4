/*
 * Binds PrivateLetterActivity's seven view fields to views found under a root view, on top of the
 * toolbar bindings of the parent binding class. unbind nulls them again. Each lookup throws if the
 * id is missing or the view has another type, and the message names the field. The EditText field
 * cart_message_exit is bound from the layout id et_sendmessage.
 */
package com.dormevia.mapp.activity.news;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.FaceRelativeLayout;

import androidx.annotation.Keep;

public class PrivateLetterActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PrivateLetterActivity target;

    @Keep
    public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target) {
        // With no source given, the activity window's decor view is used as the root.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PrivateLetterActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, then the parent releases its own bindings.
            this.target = null;
            target.chat_recycler = null;
            target.faceRelativeLayout = null;
            target.replay_frame = null;
            target.voice_re = null;
            target.btn_send = null;
            target.cart_message_exit = null;
            target.btn_plus = null;
            super.unbind();
        }
    }

    @Keep
    public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target, View source) {
        super(target, source);
        this.target = target;
        target.chat_recycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chat_recycler'", RecyclerView.class);
        // The layout id here is FaceRelativeLayout, capitalized like the view class, and the view
        // must be that custom class.
        target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
        target.replay_frame = Utils.findRequiredViewAsType(source, R.id.replay_frame, "field 'replay_frame'", FrameLayout.class);
        target.voice_re = Utils.findRequiredViewAsType(source, R.id.voice_re, "field 'voice_re'", RelativeLayout.class);
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
        target.cart_message_exit = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'cart_message_exit'", EditText.class);
        target.btn_plus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btn_plus'", ImageButton.class);
    }
}
