/*
 * Binds the view_super_player_bottom layout to its RelativeLayout root and seven child controls.
 * The root is exposed twice, through getRoot and as bottomLayout. inflate builds the tree and
 * hands it to bind. bind casts the root first, then finds the seven children in a fixed order,
 * throwing with the first absent ID, so the constructor receives only non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ViewSuperPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a separate child: bind assigns the root itself to it.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView numberText;

  /**
   * Called only from bind; bottomLayout and rootView arrive as the same instance.
   */
  private ViewSuperPlayerBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView currentTimeText,
      @NonNull TextView endTimeText, @NonNull ImageView playButton, @NonNull SeekBar seekBar,
      @NonNull ImageView fullscreenButton, @NonNull LinearLayout leftLayout,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.currentTimeText = currentTimeText;
    this.endTimeText = endTimeText;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.fullscreenButton = fullscreenButton;
    this.leftLayout = leftLayout;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the layout's root; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ViewSuperPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_super_player_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerBottomBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child can be reported. It needs no null check because
      // rootView is required to be non-null.
      RelativeLayout bottomLayout = (RelativeLayout) rootView;

      id = R.id.app_video_currentTime;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.app_video_endTime;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.app_video_play;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.app_video_seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // From here the IDs use a different naming prefix than the app_video lookups above; the
      // field names follow their role, not their resource names.
      id = R.id.view_jky_player_fullscreen;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.view_jky_player_left;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tv_number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ViewSuperPlayerBottomBinding((RelativeLayout) rootView, bottomLayout,
          currentTimeText, endTimeText, playButton, seekBar, fullscreenButton, leftLayout,
          numberText);
    }
    // id can only hold one of the seven child IDs here, because the root cast sets no ID and
    // cannot break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
