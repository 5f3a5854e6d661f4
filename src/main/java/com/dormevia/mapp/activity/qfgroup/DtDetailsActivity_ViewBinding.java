/*
 * Binds DtDetailsActivity's view fields to views in its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument one lets the
 * base binding run first, then looks up each required view by ID and casts it to the field's type.
 * unbind nulls the same fields, then calls the base unbind, and may run only once per binding.
 */
package com.dormevia.mapp.activity.qfgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.FaceRelativeLayout;

import androidx.annotation.Keep;

public class DtDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private DtDetailsActivity target;
  @Keep
  public DtDetailsActivity_ViewBinding(DtDetailsActivity target) {
    // The lookups search the whole window, so the activity's content view must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    DtDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.edit_tool_ll = null;
    target.share_rl = null;
    target.prise_rl = null;
    target.reply_rl = null;
    target.reply_num_text = null;
    target.edit_rl = null;
    target.faceRelativeLayout = null;
    target.rl_input = null;
    target.second_reply_rl = null;
    target.second_edit = null;
    target.face_imgBtn = null;
    target.send_text = null;
    // The base fields are cleared after this class's own fields, the reverse of the constructor,
    // where super runs first.
    super.unbind();
  }
  @Keep
  public DtDetailsActivity_ViewBinding(DtDetailsActivity target, View source) {
    // The base binding fills its own toolbar-level fields first from the same source view.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if no view has this ID or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131363074, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'recyclerView'", RecyclerView.class);
    target.edit_tool_ll = Utils.findRequiredViewAsType(source, R.id.edit_tool_ll, "field 'edit_tool_ll'", LinearLayout.class);
    target.share_rl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'share_rl'", RelativeLayout.class);
    target.prise_rl = Utils.findRequiredViewAsType(source, R.id.prise_rl, "field 'prise_rl'", RelativeLayout.class);
    target.reply_rl = Utils.findRequiredViewAsType(source, R.id.reply_rl, "field 'reply_rl'", RelativeLayout.class);
    target.reply_num_text = Utils.findRequiredViewAsType(source, R.id.reply_num_text, "field 'reply_num_text'", TextView.class);
    // edit_rl is bound as a TextView, so its layout element must be a TextView or a subclass.
    target.edit_rl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'edit_rl'", TextView.class);
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.second_reply_rl = Utils.findRequiredViewAsType(source, R.id.second_reply_rl, "field 'second_reply_rl'", RelativeLayout.class);
    target.second_edit = Utils.findRequiredViewAsType(source, R.id.second_edit, "field 'second_edit'", EditText.class);
    target.face_imgBtn = Utils.findRequiredViewAsType(source, R.id.face_imgBtn, "field 'face_imgBtn'", ImageButton.class);
    target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
  }
}
