/*
 * Connects HorizontalPlayerActivity's player_view field to the GsyPlayerView with the player_view
 * id, and clears it on unbind.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import androidx.annotation.UiThread;

public class HorizontalPlayerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HorizontalPlayerActivity target;

  @UiThread
  public HorizontalPlayerActivity_ViewBinding(HorizontalPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    HorizontalPlayerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player_view = null;

    super.unbind();
  }

  @UiThread
  public HorizontalPlayerActivity_ViewBinding(HorizontalPlayerActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws with the field name in its message if the id is absent or the view is not a
    // GsyPlayerView.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", GsyPlayerView.class);
  }
}
