/*
 * Binds LeaderSettingActivity's ten form, list and confirm-panel views by resource id, after the
 * base class has bound the toolbar, and clears them in unbind(). Each lookup is required. A layout
 * that lacks any of these ids, or holds a view of another class there, fails at bind time with an
 * exception rather than later with a null field.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class LeaderSettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LeaderSettingActivity target;

  @UiThread
  public LeaderSettingActivity_ViewBinding(LeaderSettingActivity target) {
    // Binding against the decor view searches the activity's entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderSettingActivity_ViewBinding(LeaderSettingActivity target, View source) {
    // The base binding runs first, so toolbar fields are set before this class's own lookups.
    super(target, source);

    this.target = target;

    target.expert_post_text = Utils.findRequiredViewAsType(source, R.id.expert_post_text, "field 'expert_post_text'", EditText.class);
    target.user_server_rl = Utils.findRequiredViewAsType(source, R.id.user_server_rl, "field 'user_server_rl'", RelativeLayout.class);
    target.service_text = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'service_text'", TextView.class);
    target.topic_recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topic_recyclerView'", RecyclerView.class);
    target.add_option_text = Utils.findRequiredViewAsType(source, R.id.add_option_text, "field 'add_option_text'", TextView.class);
    target.personal_profile_edit = Utils.findRequiredViewAsType(source, R.id.personal_profile_edit, "field 'personal_profile_edit'", EditText.class);
    target.commit_btn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commit_btn'", TextView.class);
    target.delete_topic_rl = Utils.findRequiredViewAsType(source, R.id.delete_topic_rl, "field 'delete_topic_rl'", RelativeLayout.class);
    target.commit_text = Utils.findRequiredViewAsType(source, R.id.commit_text, "field 'commit_text'", TextView.class);
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderSettingActivity target = this.target;
    // Once target is nulled, a second unbind() lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.expert_post_text = null;
    target.user_server_rl = null;
    target.service_text = null;
    target.topic_recyclerView = null;
    target.add_option_text = null;
    target.personal_profile_edit = null;
    target.commit_btn = null;
    target.delete_topic_rl = null;
    target.commit_text = null;
    target.delete_text = null;

    // Delegates to the base class only after this class's fields are cleared.
    super.unbind();
  }
}
