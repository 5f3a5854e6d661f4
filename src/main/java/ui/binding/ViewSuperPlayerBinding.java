/*
 * Binds view_super_player to typed fields. Its RelativeLayout root also serves as the video
 * container, and a nested ViewSuperPlayerControlBinding covers the control layout. bind finds the
 * video view and the control root by id and passes the control root to that binding's bind. Only
 * then does it construct this binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.mediaplayer.IjkVideoView;

public final class ViewSuperPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final IjkVideoView videoView;

  /**
   * A nested binding rather than a View. The control's own root is reached through
   * superPlayerControl.getRoot().
   */
  @NonNull
  public final ViewSuperPlayerControlBinding superPlayerControl;

  private ViewSuperPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoContainer, @NonNull IjkVideoView videoView,
      @NonNull ViewSuperPlayerControlBinding superPlayerControl) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.superPlayerControl = superPlayerControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_super_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      // The container is the root itself, so videoContainer and rootView are the same object. No
      // lookup is done for it, so it can never trigger the missing-id path.
      RelativeLayout videoContainer = (RelativeLayout) rootView;
      id = R.id.video_view;
      IjkVideoView videoView = (IjkVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_super_player_control;
      View superPlayerControl = rootView.findViewById(id);
      if (superPlayerControl == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly.
      ViewSuperPlayerControlBinding binding_superPlayerControl = ViewSuperPlayerControlBinding.bind(superPlayerControl);

      return new ViewSuperPlayerBinding((RelativeLayout) rootView, videoContainer, videoView,
          binding_superPlayerControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
