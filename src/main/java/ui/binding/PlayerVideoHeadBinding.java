/*
 * Binds a video header layout rooted at a RelativeLayout, exposing six child views found by id
 * plus the root again as the field root. Both inflate overloads inflate
 * actual_player_video_head3_layout and pass the root to bind, which checks the lookups in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PlayerVideoHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout classTitleRl;

  @NonNull
  public final TextView classTitleText;

  @NonNull
  public final TextView playTime;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id search.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView threeVideoImage;

  @NonNull
  public final TextView threeVideoTitle;

  @NonNull
  public final RelativeLayout videoXilieRl;

  private PlayerVideoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classTitleRl, @NonNull TextView classTitleText,
      @NonNull TextView playTime, @NonNull RelativeLayout root, @NonNull ImageView threeVideoImage,
      @NonNull TextView threeVideoTitle, @NonNull RelativeLayout videoXilieRl) {
    this.rootView = rootView;
    this.classTitleRl = classTitleRl;
    this.classTitleText = classTitleText;
    this.playTime = playTime;
    this.root = root;
    this.threeVideoImage = threeVideoImage;
    this.threeVideoTitle = threeVideoTitle;
    this.videoXilieRl = videoXilieRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it for layout params only; attaching happens in
    // the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.actual_player_video_head3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A break anywhere in this block lands on the throw below with id still set to the view just
    // searched; only the return inside the block avoids it.
    missingId: {
      id = R.id.class_title_rl;
      RelativeLayout classTitleRl = (RelativeLayout) rootView.findViewById(id);
      if (classTitleRl == null) {
        break missingId;
      }

      id = R.id.class_title_text;
      TextView classTitleText = (TextView) rootView.findViewById(id);
      if (classTitleText == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so id is not reassigned and no null check follows; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.three_video_image;
      ImageView threeVideoImage = (ImageView) rootView.findViewById(id);
      if (threeVideoImage == null) {
        break missingId;
      }

      id = R.id.three_video_title;
      TextView threeVideoTitle = (TextView) rootView.findViewById(id);
      if (threeVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_xilie_rl;
      RelativeLayout videoXilieRl = (RelativeLayout) rootView.findViewById(id);
      if (videoXilieRl == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field, so both refer to the same view.
      return new PlayerVideoHeadBinding((RelativeLayout) rootView, classTitleRl, classTitleText,
          playTime, root, threeVideoImage, threeVideoTitle, videoXilieRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
