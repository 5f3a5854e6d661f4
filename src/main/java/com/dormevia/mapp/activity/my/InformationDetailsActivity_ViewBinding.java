/*
 * Binds InformationDetailsActivity's view fields to views found under a root view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor lets the base class bind its toolbar fields first, then looks
 * up each field by id with Utils.findRequiredViewAsType, which fails when a view is missing or has
 * another type. unbind may run only once: it nulls the fields here before the base class clears
 * its own.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class InformationDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private InformationDetailsActivity target;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field faceRelativeLayout is bound from the id FaceRelativeLayout, which is capitalised
    // differently.
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.edit_tool_ll = Utils.findRequiredViewAsType(source, R.id.edit_tool_ll, "field 'edit_tool_ll'", LinearLayout.class);
    // edit_rl is looked up as a TextView, not a layout.
    target.edit_rl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'edit_rl'", TextView.class);
    target.share_rl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'share_rl'", RelativeLayout.class);
    target.reply_rl = Utils.findRequiredViewAsType(source, R.id.reply_rl, "field 'reply_rl'", RelativeLayout.class);
    target.reply_num_text = Utils.findRequiredViewAsType(source, R.id.reply_num_text, "field 'reply_num_text'", TextView.class);
    target.second_reply_rl = Utils.findRequiredViewAsType(source, R.id.second_reply_rl, "field 'second_reply_rl'", RelativeLayout.class);
    target.second_edit = Utils.findRequiredViewAsType(source, R.id.second_edit, "field 'second_edit'", EditText.class);
    target.face_imgBtn = Utils.findRequiredViewAsType(source, R.id.face_imgBtn, "field 'face_imgBtn'", ImageButton.class);
    target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.faceRelativeLayout = null;
    target.rl_input = null;
    target.edit_tool_ll = null;
    target.edit_rl = null;
    target.share_rl = null;
    target.reply_rl = null;
    target.reply_num_text = null;
    target.second_reply_rl = null;
    target.second_edit = null;
    target.face_imgBtn = null;
    target.send_text = null;

    // The base class is cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
