/*
 * Looks up the MyShowActivity views in a root view and stores each in the activity's matching
 * field, then sets those fields back to null in unbind. The constructor first lets the parent
 * binding handle the toolbar views, and unbind releases the parent's views last. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws if no view has that id or if the view is not
 * of the requested type.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.FaceRelativeLayout;

public class MyShowActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MyShowActivity target;

    @UiThread
    public MyShowActivity_ViewBinding(MyShowActivity target) {
        // With no root given, every lookup searches the whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShowActivity_ViewBinding(MyShowActivity target, View source) {
        super(target, source);

        this.target = target;

        target.chat_recycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chat_recycler'", RecyclerView.class);
        target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
        target.replay_frame = Utils.findRequiredViewAsType(source, R.id.replay_frame, "field 'replay_frame'", FrameLayout.class);
        target.voice_re = Utils.findRequiredViewAsType(source, R.id.voice_re, "field 'voice_re'", RelativeLayout.class);
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
        // The EditText with id et_sendmessage goes into the field cart_message_exit, so if you
        // rename either one, keep this pairing.
        target.cart_message_exit = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'cart_message_exit'", EditText.class);
        target.btn_plus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btn_plus'", ImageButton.class);
    }

    @Override
    public void unbind() {
        MyShowActivity target = this.target;
        // target is cleared on the first call, so a second unbind on the same binding lands here
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.chat_recycler = null;
            target.faceRelativeLayout = null;
            target.replay_frame = null;
            target.voice_re = null;
            target.btn_send = null;
            target.cart_message_exit = null;
            target.btn_plus = null;

            // The parent's fields are released only after this class has nulled its own.
            super.unbind();
        }
    }
}
