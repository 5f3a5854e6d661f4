/*
 * Binds the views of PrivateDetailsActivity's layout to that activity's fields, and clears them
 * again on unbind. The constructor first lets the base binding run, then finds each view by id
 * under a root view and casts it to the field's type. A missing id or a wrong type fails the bind
 * at once. unbind works in reverse: it nulls this class's fields first and calls the base unbind
 * last. unbind may run only once per binding.
 */
package com.dormevia.mapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.ObservableScrollView;

import androidx.annotation.UiThread;

public class PrivateDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PrivateDetailsActivity target;

  @UiThread
  public PrivateDetailsActivity_ViewBinding(PrivateDetailsActivity target) {
    // With no explicit root, the window's decor view is used, so any view in the whole activity
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDetailsActivity_ViewBinding(PrivateDetailsActivity target, View source) {
    // The base binding runs before this class assigns its own fields, so its fields are already
    // set when these lookups start.
    super(target, source);
    this.target = target;

    // The quoted field name only feeds the exception message thrown when the id is absent or the
    // view cannot be cast.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ObservableScrollView.class);
    target.private_image = Utils.findRequiredViewAsType(source, R.id.private_image, "field 'private_image'", ImageView.class);
    target.private_field = Utils.findRequiredViewAsType(source, R.id.private_field, "field 'private_field'", TextView.class);
    target.private_address = Utils.findRequiredViewAsType(source, R.id.private_address, "field 'private_address'", TextView.class);
    target.private_number = Utils.findRequiredViewAsType(source, R.id.private_number, "field 'private_number'", TextView.class);
    target.topic_recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topic_recyclerView'", RecyclerView.class);
    target.private_include = Utils.findRequiredViewAsType(source, R.id.private_include, "field 'private_include'", TextView.class);
    target.private_zk = Utils.findRequiredViewAsType(source, R.id.private_zk, "field 'private_zk'", TextView.class);
    target.comment_text = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'comment_text'", TextView.class);
    target.comment_recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'comment_recyclerView'", RecyclerView.class);
    target.comment_more_image = Utils.findRequiredViewAsType(source, R.id.comment_more_image, "field 'comment_more_image'", ImageView.class);
    target.title_bar_rl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'title_bar_rl'", RelativeLayout.class);
    target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.search_home_image = Utils.findRequiredViewAsType(source, R.id.search_home_image, "field 'search_home_image'", ImageView.class);
    target.think_about_text = Utils.findRequiredViewAsType(source, R.id.think_about_text, "field 'think_about_text'", TextView.class);
    target.private_service = Utils.findRequiredViewAsType(source, R.id.private_service, "field 'private_service'", TextView.class);
    // Although the field is named as an image, it is bound as a TextView, so the view with this id
    // must be a TextView or a subclass.
    target.commit_image = Utils.findRequiredViewAsType(source, R.id.commit_image, "field 'commit_image'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateDetailsActivity target = this.target;
    // A cleared target marks a binding that was already unbound, so a second unbind stops here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after unbinding.
    target.scroll_view = null;
    target.private_image = null;
    target.private_field = null;
    target.private_address = null;
    target.private_number = null;
    target.topic_recyclerView = null;
    target.private_include = null;
    target.private_zk = null;
    target.comment_text = null;
    target.comment_recyclerView = null;
    target.comment_more_image = null;
    target.title_bar_rl = null;
    target.share_img = null;
    target.title_text = null;
    target.search_home_image = null;
    target.think_about_text = null;
    target.private_service = null;
    target.commit_image = null;

    // The base unbind runs last, mirroring the constructor, so the base binding's own fields are
    // cleared after this class's fields.
    super.unbind();
  }
}
