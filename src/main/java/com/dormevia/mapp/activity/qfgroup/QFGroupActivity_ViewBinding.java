/*
 * Binds each view field of QFGroupActivity to its layout view by id, and clears those fields again
 * on unbind. The two-argument constructor first lets the base binding wire the inherited views,
 * then looks up each field under the given root view. unbind nulls the same fields and then calls
 * the base unbind, and it may run only once per binding.
 */
package com.dormevia.mapp.activity.qfgroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomTextView;

import androidx.annotation.UiThread;

public class QFGroupActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set when binding and nulled by the first unbind, which is how a second unbind is detected.
   */
  private QFGroupActivity target;

  @UiThread
  public QFGroupActivity_ViewBinding(QFGroupActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    QFGroupActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not reachable through the activity
    // after unbind.
    target.home_page_rl = null;
    target.group_head_bg = null;
    target.company_logo = null;
    target.company_name = null;
    target.imgBtn_share = null;
    target.company_title = null;
    target.follow_image = null;
    target.fans_num = null;
    target.content_num = null;
    target.company_include = null;
    target.top_tool_1 = null;
    target.title_company_logo = null;
    target.title_company_name = null;
    target.top_tool_2 = null;
    target.follow_text = null;
    target.more_image = null;
    target.dy_text_rl = null;
    target.news_text_rl = null;
    target.video_text_rl = null;
    target.answer_text_rl = null;
    target.fragment_personal = null;

    // The base unbind runs last, after this class's own fields, which is the reverse of the
    // binding order.
    super.unbind();
  }

  @UiThread
  public QFGroupActivity_ViewBinding(QFGroupActivity target, View source) {
    // The base bindings run first, so inherited fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name goes into that error message. Every field here is
    // required, so the layout must contain all of these ids.
    target.home_page_rl = Utils.findRequiredViewAsType(source, R.id.home_page_rl, "field 'home_page_rl'", RelativeLayout.class);
    target.group_head_bg = Utils.findRequiredViewAsType(source, R.id.group_head_bg, "field 'group_head_bg'", ImageView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.imgBtn_share = Utils.findRequiredViewAsType(source, R.id.imgBtn_share, "field 'imgBtn_share'", ImageButton.class);
    target.company_title = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'company_title'", TextView.class);
    target.follow_image = Utils.findRequiredViewAsType(source, R.id.follow_image, "field 'follow_image'", ImageView.class);
    target.fans_num = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fans_num'", TextView.class);
    target.content_num = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'content_num'", TextView.class);
    target.company_include = Utils.findRequiredViewAsType(source, R.id.company_include, "field 'company_include'", TextView.class);
    target.top_tool_1 = Utils.findRequiredViewAsType(source, R.id.top_tool_1, "field 'top_tool_1'", LinearLayout.class);
    target.title_company_logo = Utils.findRequiredViewAsType(source, R.id.title_company_logo, "field 'title_company_logo'", ImageView.class);
    target.title_company_name = Utils.findRequiredViewAsType(source, R.id.title_company_name, "field 'title_company_name'", TextView.class);
    target.top_tool_2 = Utils.findRequiredViewAsType(source, R.id.top_tool_2, "field 'top_tool_2'", LinearLayout.class);
    target.follow_text = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'follow_text'", TextView.class);
    target.more_image = Utils.findRequiredViewAsType(source, R.id.more_image, "field 'more_image'", ImageView.class);
    // The tabs bind as CustomTextView, so the layout must declare these ids with that class or a
    // subclass.
    target.dy_text_rl = Utils.findRequiredViewAsType(source, R.id.dy_text_rl, "field 'dy_text_rl'", CustomTextView.class);
    target.news_text_rl = Utils.findRequiredViewAsType(source, R.id.news_text_rl, "field 'news_text_rl'", CustomTextView.class);
    target.video_text_rl = Utils.findRequiredViewAsType(source, R.id.video_text_rl, "field 'video_text_rl'", CustomTextView.class);
    target.answer_text_rl = Utils.findRequiredViewAsType(source, R.id.answer_text_rl, "field 'answer_text_rl'", CustomTextView.class);
    target.fragment_personal = Utils.findRequiredViewAsType(source, R.id.fragment_personal, "field 'fragment_personal'", FrameLayout.class);
  }
}
