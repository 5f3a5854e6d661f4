/*
 * Attaches sixteen view fields of PublicAnswerActivity by looking each id up in a root view, after
 * the base toolbar binding runs. They cover the swipe refresh, the chat list, the reply input and
 * emoji area, the adopt controls, the share and collection icons and the edit panels. Two lookups
 * use numeric ids in place of R.id names. unbind nulls every field and the stored target, and a
 * second call throws.
 */
package com.dormevia.mapp.activity.home.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.FaceRelativeLayout;

public class PublicAnswerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PublicAnswerActivity target;

    @UiThread
    public PublicAnswerActivity_ViewBinding(PublicAnswerActivity target) {
        // The decor view is used as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicAnswerActivity_ViewBinding(PublicAnswerActivity target, View source) {
        // The superclass binds the toolbar views first, so they are set before this class binds
        // its own.
        super(target, source);

        // The target is stored so that unbind can clear its fields and detect a repeated call.
        this.target = target;

        // This lookup uses a literal resource id, which must match the swipe refresh view in the
        // inflated layout, or findRequiredViewAsType throws.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
        target.second_edit = Utils.findRequiredViewAsType(source, R.id.second_edit, "field 'second_edit'", EditText.class);
        target.chatListView = Utils.findRequiredViewAsType(source, R.id.chatListView, "field 'chatListView'", RecyclerView.class);
        target.adopt_ll = Utils.findRequiredViewAsType(source, R.id.adopt_ll, "field 'adopt_ll'", LinearLayout.class);
        target.adopt_commit_btn = Utils.findRequiredViewAsType(source, R.id.adopt_commit_btn, "field 'adopt_commit_btn'", TextView.class);
        // The field name starts in lowercase while the id starts in uppercase; the quoted text
        // names the field only for error messages.
        target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
        target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
        target.second_reply_rl = Utils.findRequiredViewAsType(source, R.id.second_reply_rl, "field 'second_reply_rl'", RelativeLayout.class);
        target.delete_post_reply_text = Utils.findRequiredViewAsType(source, R.id.delete_post_reply_text, "field 'delete_post_reply_text'", TextView.class);
        // Like the swipe refresh lookup, this one uses a literal id, which must resolve to a
        // TextView in the layout.
        target.cancel_text = Utils.findRequiredViewAsType(source, 2131362117, "field 'cancel_text'", TextView.class);
        target.select_picture_rl = Utils.findRequiredViewAsType(source, R.id.select_picture_rl, "field 'select_picture_rl'", RelativeLayout.class);
        target.edit_tool_ll = Utils.findRequiredViewAsType(source, R.id.edit_tool_ll, "field 'edit_tool_ll'", LinearLayout.class);
        target.share_image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_image'", ImageView.class);
        target.collection_image = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'collection_image'", ImageView.class);
        target.edit_rl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'edit_rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PublicAnswerActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.send_text = null;
        target.second_edit = null;
        target.chatListView = null;
        target.adopt_ll = null;
        target.adopt_commit_btn = null;
        target.faceRelativeLayout = null;
        target.rl_input = null;
        target.second_reply_rl = null;
        target.delete_post_reply_text = null;
        target.cancel_text = null;
        target.select_picture_rl = null;
        target.edit_tool_ll = null;
        target.share_image = null;
        target.collection_image = null;
        target.edit_rl = null;

        // The superclass clears the toolbar bindings after this class has cleared its own fields.
        super.unbind();
    }
}
