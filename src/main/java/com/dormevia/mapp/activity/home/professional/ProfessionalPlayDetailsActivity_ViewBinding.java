/*
 * Wires twenty-six views of ProfessionalPlayDetailsActivity's layout into that activity's public
 * fields, including the SuperPlayer video view, several CustomTextView labels, a FrameLayout
 * container and the comment-entry widgets. The one-argument constructor uses the window's decor
 * view as the search root and delegates to the two-argument constructor. That constructor lets the
 * toolbar base binding attach its views first, then assigns each field. unbind is single-use: it
 * throws if the bindings were already cleared, otherwise it nulls every field it assigned and
 * finally calls the base unbind.
 */
package com.dormevia.mapp.activity.home.professional;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.view.CustomTextView;

public class ProfessionalPlayDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the activity between construction and unbind. Its null state marks the bindings as
   * already released.
   */
  private ProfessionalPlayDetailsActivity boundActivity;

  @UiThread
  public ProfessionalPlayDetailsActivity_ViewBinding(ProfessionalPlayDetailsActivity target) {
    // The decor view is the root of the activity's window, so any view in the activity's hierarchy
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalPlayDetailsActivity_ViewBinding(ProfessionalPlayDetailsActivity target, View source) {
    // Runs first so the toolbar views owned by the base binding are in place before this class's
    // lookups.
    super(target, source);

    this.boundActivity = target;

    // Each lookup throws if the id is absent from source or the found view is not an instance of
    // the given class. A layout change that drops or retypes any of these views therefore fails
    // here, when the screen is bound.
    target.play_video_rl = Utils.findRequiredViewAsType(source, R.id.play_video_rl, "field 'play_video_rl'", RelativeLayout.class);
    // Cast to SuperPlayer, so the element under player_view must be that player class or a
    // subclass of it.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", SuperPlayer.class);
    target.app_video_back = Utils.findRequiredViewAsType(source, R.id.app_video_back, "field 'app_video_back'", ImageView.class);
    target.app_video_reward = Utils.findRequiredViewAsType(source, R.id.app_video_reward, "field 'app_video_reward'", ImageView.class);
    target.view_jky_player_iv_share = Utils.findRequiredViewAsType(source, R.id.view_jky_player_iv_share, "field 'view_jky_player_iv_share'", ImageView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    target.video_image_bg = Utils.findRequiredViewAsType(source, R.id.video_image_bg, "field 'video_image_bg'", ImageView.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    // These four labels are bound as CustomTextView rather than plain TextView, so the layout must
    // declare that view class for each id.
    target.professional_details_text = Utils.findRequiredViewAsType(source, R.id.professional_details_text, "field 'professional_details_text'", CustomTextView.class);
    target.video_text = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'video_text'", CustomTextView.class);
    target.recommend_text = Utils.findRequiredViewAsType(source, R.id.recommend_text, "field 'recommend_text'", CustomTextView.class);
    target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", CustomTextView.class);
    // Bound as a FrameLayout, so the element under this id must be a FrameLayout or a subclass.
    target.fragment_personal_play = Utils.findRequiredViewAsType(source, R.id.fragment_personal_play, "field 'fragment_personal_play'", FrameLayout.class);
    target.edit_leaving_rl = Utils.findRequiredViewAsType(source, R.id.edit_leaving_rl, "field 'edit_leaving_rl'", RelativeLayout.class);
    target.image_no = Utils.findRequiredViewAsType(source, R.id.image_no, "field 'image_no'", ImageView.class);
    target.leave_edit = Utils.findRequiredViewAsType(source, R.id.leave_edit, "field 'leave_edit'", EditText.class);
    target.leave_gone_image = Utils.findRequiredViewAsType(source, R.id.leave_gone_image, "field 'leave_gone_image'", ImageView.class);
    target.commit_leave_text = Utils.findRequiredViewAsType(source, R.id.commit_leave_text, "field 'commit_leave_text'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    target.collection_rl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collection_rl'", RelativeLayout.class);
    target.collection_text = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'collection_text'", TextView.class);
    target.play_video_text = Utils.findRequiredViewAsType(source, R.id.play_video_text, "field 'play_video_text'", TextView.class);
    // Bound as a TextView despite its name, so the element under this id must be a TextView or
    // subclass, not an ImageView.
    target.vip_video_image = Utils.findRequiredViewAsType(source, R.id.vip_video_image, "field 'vip_video_image'", TextView.class);
    target.video_power_rl = Utils.findRequiredViewAsType(source, R.id.video_power_rl, "field 'video_power_rl'", RelativeLayout.class);
    target.evaluate_rl = Utils.findRequiredViewAsType(source, R.id.evaluate_rl, "field 'evaluate_rl'", RelativeLayout.class);
    target.share_fx_image = Utils.findRequiredViewAsType(source, R.id.share_fx_image, "field 'share_fx_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfessionalPlayDetailsActivity target = boundActivity;
    // A second unbind call throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity even if a later step fails.
    boundActivity = null;

    target.play_video_rl = null;
    target.player_view = null;
    target.app_video_back = null;
    target.app_video_reward = null;
    target.view_jky_player_iv_share = null;
    target.play_image = null;
    target.video_image_bg = null;
    target.play_rl = null;
    target.professional_details_text = null;
    target.video_text = null;
    target.recommend_text = null;
    target.down_text = null;
    target.fragment_personal_play = null;
    target.edit_leaving_rl = null;
    target.image_no = null;
    target.leave_edit = null;
    target.leave_gone_image = null;
    target.commit_leave_text = null;
    target.edit_text = null;
    target.collection_rl = null;
    target.collection_text = null;
    target.play_video_text = null;
    target.vip_video_image = null;
    target.video_power_rl = null;
    target.evaluate_rl = null;
    target.share_fx_image = null;

    // The base toolbar fields are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
