/*
 * Holds typed references to the play icon, time label and title label of one playback list item.
 * inflate builds the item from its layout, using the parent for layout params only, adds it to the
 * parent when asked, and passes the root to bind. bind checks each required id in turn and builds
 * the holder only when all three are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PlaybackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playImgView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titView;

  private PlaybackItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playImgView,
      @NonNull TextView timeView, @NonNull TextView titView) {
    this.rootView = rootView;
    this.playImgView = playImgView;
    this.timeView = timeView;
    this.titView = titView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Missing views are reported one at a time: with playImgView present but timeView and titView
    // absent, the block breaks at timeView and the message names only that id.
    missingId: {
      ImageView playImgView = rootView.findViewById(R.id.playImgView);
      if (playImgView == null) {
        id = R.id.playImgView;
        break missingId;
      }

      TextView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        id = R.id.timeView;
        break missingId;
      }

      TextView titView = rootView.findViewById(R.id.titView);
      if (titView == null) {
        id = R.id.titView;
        break missingId;
      }

      return new PlaybackItemBinding((ConstraintLayout) rootView, playImgView, timeView, titView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
