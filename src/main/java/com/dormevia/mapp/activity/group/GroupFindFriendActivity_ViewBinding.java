/*
 * Binds the three tab labels and the fragment frame of the friend-discovery activity to its
 * fields, and clears them on unbind. The constructor runs the base binding before its own lookups,
 * and unbind may run only once.
 */
package com.dormevia.mapp.activity.group;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

public class GroupFindFriendActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GroupFindFriendActivity target;

  @UiThread
  public GroupFindFriendActivity_ViewBinding(GroupFindFriendActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupFindFriendActivity_ViewBinding(GroupFindFriendActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is missing under the root or the view is not a CustomTextView.
    target.recommend_text = Utils.findRequiredViewAsType(source, R.id.recommend_text, "field 'recommend_text'", CustomTextView.class);
    target.interest_text = Utils.findRequiredViewAsType(source, R.id.interest_text, "field 'interest_text'", CustomTextView.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", CustomTextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupFindFriendActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend_text = null;
    target.interest_text = null;
    target.city_text = null;
    target.fragment = null;

    super.unbind();
  }
}
