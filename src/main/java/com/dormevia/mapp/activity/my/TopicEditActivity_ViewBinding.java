/*
 * Binds the five form views of a TopicEditActivity onto its public fields after the base class
 * binds the toolbar. unbind sets them back to null and may run only once.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class TopicEditActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private TopicEditActivity target;

  @Keep
  public TopicEditActivity_ViewBinding(TopicEditActivity target) {
    // Searches the whole window layout, rooted at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public TopicEditActivity_ViewBinding(TopicEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    // Every @BindView id in the activity must therefore exist in its layout.
    target.topic_title_edit = Utils.findRequiredViewAsType(source, R.id.topic_title_edit, "field 'topic_title_edit'", EditText.class);
    target.topic_content_edit = Utils.findRequiredViewAsType(source, R.id.topic_content_edit, "field 'topic_content_edit'", EditText.class);
    target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
    target.time_edit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'time_edit'", EditText.class);
    target.topic_commit_text = Utils.findRequiredViewAsType(source, R.id.topic_commit_text, "field 'topic_commit_text'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic_title_edit = null;
    target.topic_content_edit = null;
    target.price_edit = null;
    target.time_edit = null;
    target.topic_commit_text = null;

    super.unbind();
  }
}
