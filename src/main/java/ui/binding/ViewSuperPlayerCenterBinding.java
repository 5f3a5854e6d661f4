/*
 * Gives typed access to view_super_player_center: a RelativeLayout root and eighteen child views.
 * By name, the children are grouped into brightness, volume and fast-forward readouts, a loading
 * ProgressBar, a lock image, a center FrameLayout, and the viewJkyPlayer center-play and tip
 * controls. inflate turns the layout into a tree and passes it to bind. bind looks up all eighteen
 * ids in a fixed order and builds the instance only when every lookup succeeds. Callers then reach
 * each view through a public final field, or the root through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ViewSuperPlayerCenterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, so callers get the root without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  /**
   * This box is looked up on its own, like the brightness text and icon. bind searches the whole
   * tree under the root, so it does not check that those views are actually nested inside this
   * box.
   */
  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  /**
   * The only FrameLayout child. The cast in bind requires the layout to declare
   * app_video_center_box as a FrameLayout.
   */
  @NonNull
  public final FrameLayout appVideoCenterBox;

  @NonNull
  public final TextView appVideoFastForward;

  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  @NonNull
  public final TextView appVideoFastForwardTarget;

  /**
   * Typed as ProgressBar, so a different view type under this id fails the cast in bind instead of
   * producing the missing-view message.
   */
  @NonNull
  public final ProgressBar appVideoLoading;

  @NonNull
  public final ImageView appVideoLock;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  @NonNull
  public final LinearLayout viewJkyPlayerCenterControl;

  @NonNull
  public final ImageView viewJkyPlayerCenterPlay;

  @NonNull
  public final LinearLayout viewJkyPlayerTipControl;

  @NonNull
  public final TextView viewJkyPlayerTipText;

  @NonNull
  public final TextView viewJkyPlayerTvContinue;

  /**
   * The parameter order must match the call in bind. Many parameters share the types TextView,
   * LinearLayout or ImageView, so swapping two of the same type would still compile and bind the
   * wrong views.
   */
  private ViewSuperPlayerCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull FrameLayout appVideoCenterBox,
      @NonNull TextView appVideoFastForward, @NonNull TextView appVideoFastForwardAll,
      @NonNull LinearLayout appVideoFastForwardBox, @NonNull TextView appVideoFastForwardTarget,
      @NonNull ProgressBar appVideoLoading, @NonNull ImageView appVideoLock,
      @NonNull TextView appVideoVolume, @NonNull LinearLayout appVideoVolumeBox,
      @NonNull ImageView appVideoVolumeIcon, @NonNull LinearLayout viewJkyPlayerCenterControl,
      @NonNull ImageView viewJkyPlayerCenterPlay, @NonNull LinearLayout viewJkyPlayerTipControl,
      @NonNull TextView viewJkyPlayerTipText, @NonNull TextView viewJkyPlayerTvContinue) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoLoading = appVideoLoading;
    this.appVideoLock = appVideoLock;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
    this.viewJkyPlayerCenterControl = viewJkyPlayerCenterControl;
    this.viewJkyPlayerCenterPlay = viewJkyPlayerCenterPlay;
    this.viewJkyPlayerTipControl = viewJkyPlayerTipControl;
    this.viewJkyPlayerTipText = viewJkyPlayerTipText;
    this.viewJkyPlayerTvContinue = viewJkyPlayerTvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_super_player_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eighteen lookups run in declaration order, and the first null skips all the rest. For
    // example, if app_video_lock and view_jky_player_tip_text are both absent, nine lookups
    // succeed, the tenth fails, and only app_video_lock is named.
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = (TextView) rootView.findViewById(id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = (LinearLayout) rootView.findViewById(id);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = (ImageView) rootView.findViewById(id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.app_video_center_box;
      FrameLayout appVideoCenterBox = (FrameLayout) rootView.findViewById(id);
      if (appVideoCenterBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = (TextView) rootView.findViewById(id);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = (TextView) rootView.findViewById(id);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = (LinearLayout) rootView.findViewById(id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = (TextView) rootView.findViewById(id);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_loading;
      // The null check catches only a missing id. A view of another type under app_video_loading
      // throws ClassCastException on this cast instead.
      ProgressBar appVideoLoading = (ProgressBar) rootView.findViewById(id);
      if (appVideoLoading == null) {
        break missingId;
      }

      id = R.id.app_video_lock;
      ImageView appVideoLock = (ImageView) rootView.findViewById(id);
      if (appVideoLock == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = (TextView) rootView.findViewById(id);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = (LinearLayout) rootView.findViewById(id);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = (ImageView) rootView.findViewById(id);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.view_jky_player_center_control;
      LinearLayout viewJkyPlayerCenterControl = (LinearLayout) rootView.findViewById(id);
      if (viewJkyPlayerCenterControl == null) {
        break missingId;
      }

      id = R.id.view_jky_player_center_play;
      ImageView viewJkyPlayerCenterPlay = (ImageView) rootView.findViewById(id);
      if (viewJkyPlayerCenterPlay == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tip_control;
      LinearLayout viewJkyPlayerTipControl = (LinearLayout) rootView.findViewById(id);
      if (viewJkyPlayerTipControl == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tip_text;
      TextView viewJkyPlayerTipText = (TextView) rootView.findViewById(id);
      if (viewJkyPlayerTipText == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tv_continue;
      TextView viewJkyPlayerTvContinue = (TextView) rootView.findViewById(id);
      if (viewJkyPlayerTvContinue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. If the layout's top element changes type, this throws
      // ClassCastException even after all eighteen children were found.
      return new ViewSuperPlayerCenterBinding((RelativeLayout) rootView, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, appVideoCenterBox, appVideoFastForward,
          appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget,
          appVideoLoading, appVideoLock, appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon,
          viewJkyPlayerCenterControl, viewJkyPlayerCenterPlay, viewJkyPlayerTipControl,
          viewJkyPlayerTipText, viewJkyPlayerTvContinue);
    }
    // This is reached only through a break, so id holds the lookup that failed, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
