/*
 * Binds the follow tab, fans tab and ViewPager of PersonalInformationActivity by id. unbind()
 * nulls them before the base binding releases the toolbar views, and a second unbind() throws
 * because target is cleared first.
 */
package com.dormevia.mapp.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Keep;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.CustomHomeTextView;

public class PersonalInformationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PersonalInformationActivity target;

  @Keep
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches the window's decor view, so all three ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow_rl = null;
    target.fans_rl = null;
    target.video_viewpager = null;

    super.unbind();
  }

  @Keep
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails at this point, naming the quoted field, if the view is missing or is not of
    // the given type.
    target.follow_rl = Utils.findRequiredViewAsType(source, R.id.follow_rl, "field 'follow_rl'", CustomHomeTextView.class);
    target.fans_rl = Utils.findRequiredViewAsType(source, R.id.fans_rl, "field 'fans_rl'", CustomHomeTextView.class);
    target.video_viewpager = Utils.findRequiredViewAsType(source, R.id.video_viewpager, "field 'video_viewpager'", ViewPager.class);
  }
}
