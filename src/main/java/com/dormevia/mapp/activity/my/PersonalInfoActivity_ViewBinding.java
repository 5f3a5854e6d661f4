/*
 * Binds the views of the profile-editing screen to fields of PersonalInfoActivity and releases
 * them again. The constructor fills each field by resource id, searching either the activity's
 * window or a given root view, and unbind() nulls the same fields before the base binding releases
 * the toolbar views. A binding can be unbound only once; after that the activity's view fields are
 * null.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

public class PersonalInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It is set in the two-argument constructor and cleared by
   * unbind(), so null here marks a binding that is already released.
   */
  private PersonalInfoActivity target;

  /**
   * Uses the whole window's decor view as the search root, so every id below must exist somewhere
   * in the activity's content.
   */
  @Keep
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // The reference is cleared before any field is touched, so a second unbind() call hits the
    // null check and throws instead of running again.
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the rows, labels and photo-choice panel so the activity holds no
    // views after unbind. The order of these lines has no effect.
    target.user_icon_rl = null;
    target.user_name_rl = null;
    target.user_sex_rl = null;
    target.user_age_rl = null;
    target.user_city_rl = null;
    target.user_work_rl = null;
    target.user_post_rl = null;
    target.user_like_rl = null;
    target.user_sign_rl = null;
    target.user_image = null;
    target.user_name_text = null;
    target.user_sex_text = null;
    target.user_age_text = null;
    target.user_city_text = null;
    target.user_work_text = null;
    target.user_post_text = null;
    target.user_like_text = null;
    target.user_sing_text = null;
    target.select_picture_rl = null;
    target.take_photos = null;
    target.album_text = null;
    target.cancel_text = null;

    // The base class clears its toolbar bindings last, the reverse of the constructor, which binds
    // them first.
    super.unbind();
  }

  @Keep
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    // The base bindings come first so the toolbar fields are ready before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type. ButterKnife's
    // Utils throws, naming the quoted field, if the view is missing or is another type, so a
    // layout that lacks any of these ids fails here at bind time.
    target.user_icon_rl = Utils.findRequiredViewAsType(source, R.id.user_icon_rl, "field 'user_icon_rl'", RelativeLayout.class);
    target.user_name_rl = Utils.findRequiredViewAsType(source, R.id.user_name_rl, "field 'user_name_rl'", RelativeLayout.class);
    target.user_sex_rl = Utils.findRequiredViewAsType(source, R.id.user_sex_rl, "field 'user_sex_rl'", RelativeLayout.class);
    target.user_age_rl = Utils.findRequiredViewAsType(source, R.id.user_age_rl, "field 'user_age_rl'", RelativeLayout.class);
    target.user_city_rl = Utils.findRequiredViewAsType(source, R.id.user_city_rl, "field 'user_city_rl'", RelativeLayout.class);
    target.user_work_rl = Utils.findRequiredViewAsType(source, R.id.user_work_rl, "field 'user_work_rl'", RelativeLayout.class);
    target.user_post_rl = Utils.findRequiredViewAsType(source, R.id.user_post_rl, "field 'user_post_rl'", RelativeLayout.class);
    target.user_like_rl = Utils.findRequiredViewAsType(source, R.id.user_like_rl, "field 'user_like_rl'", RelativeLayout.class);
    target.user_sign_rl = Utils.findRequiredViewAsType(source, R.id.user_sign_rl, "field 'user_sign_rl'", RelativeLayout.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_name_text = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'user_name_text'", TextView.class);
    target.user_sex_text = Utils.findRequiredViewAsType(source, R.id.user_sex_text, "field 'user_sex_text'", TextView.class);
    target.user_age_text = Utils.findRequiredViewAsType(source, R.id.user_age_text, "field 'user_age_text'", TextView.class);
    target.user_city_text = Utils.findRequiredViewAsType(source, R.id.user_city_text, "field 'user_city_text'", TextView.class);
    target.user_work_text = Utils.findRequiredViewAsType(source, R.id.user_work_text, "field 'user_work_text'", TextView.class);
    target.user_post_text = Utils.findRequiredViewAsType(source, R.id.user_post_text, "field 'user_post_text'", TextView.class);
    target.user_like_text = Utils.findRequiredViewAsType(source, R.id.user_like_text, "field 'user_like_text'", TextView.class);
    target.user_sing_text = Utils.findRequiredViewAsType(source, R.id.user_sing_text, "field 'user_sing_text'", TextView.class);
    target.select_picture_rl = Utils.findRequiredViewAsType(source, R.id.select_picture_rl, "field 'select_picture_rl'", RelativeLayout.class);
    target.take_photos = Utils.findRequiredViewAsType(source, R.id.take_photos, "field 'take_photos'", TextView.class);
    target.album_text = Utils.findRequiredViewAsType(source, R.id.album_text, "field 'album_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
  }
}
