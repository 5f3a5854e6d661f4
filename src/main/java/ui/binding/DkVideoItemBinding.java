/*
 * Binds a LinearLayout-rooted item layout with seven children: two RelativeLayouts, three
 * TextViews, an ImageView and a plain View. bind looks them up one by one in declaration order and
 * builds the binding only when every lookup succeeds. The first missing id stops the search and
 * becomes the subject of the thrown exception. Both inflate overloads inflate detached and then
 * call bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DkVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classTitleRl;

  @NonNull
  public final TextView classTitleText;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ImageView threeVideoImage;

  @NonNull
  public final TextView threeVideoTitle;

  @NonNull
  public final RelativeLayout videoXilieRl;

  private DkVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classTitleRl, @NonNull TextView classTitleText,
      @NonNull View firstView, @NonNull TextView playTime, @NonNull ImageView threeVideoImage,
      @NonNull TextView threeVideoTitle, @NonNull RelativeLayout videoXilieRl) {
    this.rootView = rootView;
    this.classTitleRl = classTitleRl;
    this.classTitleText = classTitleText;
    this.firstView = firstView;
    this.playTime = playTime;
    this.threeVideoImage = threeVideoImage;
    this.threeVideoTitle = threeVideoTitle;
    this.videoXilieRl = videoXilieRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout parameters from parent
    // while still returning the root for bind. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.dk_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break id still names the view that was
    // not found. For example, a layout lacking only play_time gets past class_title_rl,
    // class_title_text and first_view, then breaks with id equal to R.id.play_time.
    missingId: {
      id = R.id.class_title_rl;
      RelativeLayout classTitleRl = rootView.findViewById(id);
      if (classTitleRl == null) {
        break missingId;
      }

      id = R.id.class_title_text;
      TextView classTitleText = rootView.findViewById(id);
      if (classTitleText == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.three_video_image;
      ImageView threeVideoImage = rootView.findViewById(id);
      if (threeVideoImage == null) {
        break missingId;
      }

      id = R.id.three_video_title;
      TextView threeVideoTitle = rootView.findViewById(id);
      if (threeVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_xilie_rl;
      RelativeLayout videoXilieRl = rootView.findViewById(id);
      if (videoXilieRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new DkVideoItemBinding((LinearLayout) rootView, classTitleRl, classTitleText, firstView,
          playTime, threeVideoImage, threeVideoTitle, videoXilieRl);
    }
    // Runs only after a break, so id is one of the seven ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
