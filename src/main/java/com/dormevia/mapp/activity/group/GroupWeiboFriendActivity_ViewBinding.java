/*
 * Binds the friend list and two text views of the Weibo friends activity to its fields, and clears
 * them on unbind. The base binding runs first, and unbind may run only once.
 */
package com.dormevia.mapp.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class GroupWeiboFriendActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GroupWeiboFriendActivity target;

  @UiThread
  public GroupWeiboFriendActivity_ViewBinding(GroupWeiboFriendActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupWeiboFriendActivity_ViewBinding(GroupWeiboFriendActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if its id is missing under the root or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.weibo_num_text = Utils.findRequiredViewAsType(source, R.id.weibo_num_text, "field 'weibo_num_text'", TextView.class);
    target.follow_all_text = Utils.findRequiredViewAsType(source, R.id.follow_all_text, "field 'follow_all_text'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupWeiboFriendActivity target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.weibo_num_text = null;
    target.follow_all_text = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
