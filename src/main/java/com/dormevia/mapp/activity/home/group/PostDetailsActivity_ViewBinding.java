/*
 * Binds the sixteen views PostDetailsActivity uses for ButterKnife: a recycler list with its
 * swipe-refresh layout, a text input with its surrounding layouts, several text views and two
 * images. Binding happens in the constructor after the base class has bound its own views. Unbind
 * clears the same sixteen fields and then lets the base class clear its own.
 */
package com.dormevia.mapp.activity.home.group;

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

public class PostDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private PostDetailsActivity target;

    @UiThread
    public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostDetailsActivity_ViewBinding(PostDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class; the
        // quoted string names the field in that message.
        target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
        target.second_edit = Utils.findRequiredViewAsType(source, R.id.second_edit, "field 'second_edit'", EditText.class);
        target.chatListView = Utils.findRequiredViewAsType(source, R.id.chatListView, "field 'chatListView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.select_picture_rl = Utils.findRequiredViewAsType(source, R.id.select_picture_rl, "field 'select_picture_rl'", RelativeLayout.class);
        target.copy_reply_text = Utils.findRequiredViewAsType(source, R.id.copy_reply_text, "field 'copy_reply_text'", TextView.class);
        target.post_reply_text = Utils.findRequiredViewAsType(source, R.id.post_reply_text, "field 'post_reply_text'", TextView.class);
        target.delete_post_reply_text = Utils.findRequiredViewAsType(source, R.id.delete_post_reply_text, "field 'delete_post_reply_text'", TextView.class);
        target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
        target.second_reply_rl = Utils.findRequiredViewAsType(source, R.id.second_reply_rl, "field 'second_reply_rl'", RelativeLayout.class);
        target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
        // The layout id is FaceRelativeLayout with a capital F, while the field starts in
        // lowercase; the lookup goes by id.
        target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
        target.edit_tool_ll = Utils.findRequiredViewAsType(source, R.id.edit_tool_ll, "field 'edit_tool_ll'", LinearLayout.class);
        target.share_image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_image'", ImageView.class);
        target.edit_rl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'edit_rl'", RelativeLayout.class);
        target.collection_image = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'collection_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        PostDetailsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.send_text = null;
        target.second_edit = null;
        target.chatListView = null;
        target.mSwipeRefreshLayout = null;
        target.select_picture_rl = null;
        target.copy_reply_text = null;
        target.post_reply_text = null;
        target.delete_post_reply_text = null;
        target.cancel_text = null;
        target.second_reply_rl = null;
        target.rl_input = null;
        target.faceRelativeLayout = null;
        target.edit_tool_ll = null;
        target.share_image = null;
        target.edit_rl = null;
        target.collection_image = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
