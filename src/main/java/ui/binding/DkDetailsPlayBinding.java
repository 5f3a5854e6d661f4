/*
 * Gives typed access to the views of the activity_dk_details_play_layout layout, which holds a
 * GsyPlayerView, overlay images and a set of text and layout views. A caller either inflates the
 * layout through an inflate overload or passes an already inflated tree to bind. Both paths end in
 * bind. It looks up twenty child views by id and throws at the first one that is absent; otherwise
 * it builds an instance whose public fields are final and set once. The root must be a
 * RelativeLayout, because bind casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public final class DkDetailsPlayBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under its id, for example bottomToolsLayout from
   * bottom_tools_ll and playLayout from play_rl; none is null once an instance exists.
   */
  @NonNull
  public final ImageView appVideoBack;

  @NonNull
  public final ImageView appVideoReward;

  @NonNull
  public final LinearLayout bottomToolsLayout;

  @NonNull
  public final CustomTextView downText;

  @NonNull
  public final RelativeLayout editLeavingLayout;

  /**
   * Found under id evaluate_rl; the lookup expects a TextView at that id.
   */
  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final FrameLayout personalPlayLayout;

  @NonNull
  public final CustomTextView extraText;

  @NonNull
  public final View lineToolsView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playTopLayout;

  @NonNull
  public final RelativeLayout playVideoLayout;

  @NonNull
  public final TextView playVideoText;

  @NonNull
  public final GsyPlayerView playerView;

  @NonNull
  public final TextView preferentialText;

  @NonNull
  public final CustomTextView professionalDetailsText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tyeText;

  @NonNull
  public final ImageView videoImageBg;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup succeeded. The
   * argument order differs from the lookup order: extraText is ninth here but last in bind.
   */
  private DkDetailsPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appVideoBack,
      @NonNull ImageView appVideoReward, @NonNull LinearLayout bottomToolsLayout,
      @NonNull CustomTextView downText, @NonNull RelativeLayout editLeavingLayout,
      @NonNull TextView evaluateText, @NonNull FrameLayout personalPlayLayout,
      @NonNull CustomTextView extraText, @NonNull View lineToolsView, @NonNull ImageView playImage,
      @NonNull RelativeLayout playLayout, @NonNull RelativeLayout playTopLayout,
      @NonNull RelativeLayout playVideoLayout, @NonNull TextView playVideoText,
      @NonNull GsyPlayerView playerView, @NonNull TextView preferentialText,
      @NonNull CustomTextView professionalDetailsText, @NonNull TextView shareText,
      @NonNull TextView tyeText, @NonNull ImageView videoImageBg) {
    this.rootView = rootView;
    this.appVideoBack = appVideoBack;
    this.appVideoReward = appVideoReward;
    this.bottomToolsLayout = bottomToolsLayout;
    this.downText = downText;
    this.editLeavingLayout = editLeavingLayout;
    this.evaluateText = evaluateText;
    this.personalPlayLayout = personalPlayLayout;
    this.extraText = extraText;
    this.lineToolsView = lineToolsView;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playTopLayout = playTopLayout;
    this.playVideoLayout = playVideoLayout;
    this.playVideoText = playVideoText;
    this.playerView = playerView;
    this.preferentialText = preferentialText;
    this.professionalDetailsText = professionalDetailsText;
    this.shareText = shareText;
    this.tyeText = tyeText;
    this.videoImageBg = videoImageBg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static DkDetailsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DkDetailsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that parent
    // without attaching it. Because of this, bind always receives the inflated root rather than
    // the parent, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_dk_details_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all twenty ids; findViewById searches
   * the root and its descendants. Lookups run in the order below, so a tree missing both
   * play_image and extraText fails on play_image.
   */
  @NonNull
  public static DkDetailsPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.app_video_back;
      ImageView appVideoBack = rootView.findViewById(id);
      if (appVideoBack == null) {
        break missingId;
      }

      id = R.id.app_video_reward;
      ImageView appVideoReward = rootView.findViewById(id);
      if (appVideoReward == null) {
        break missingId;
      }

      id = R.id.bottom_tools_ll;
      LinearLayout bottomToolsLayout = rootView.findViewById(id);
      if (bottomToolsLayout == null) {
        break missingId;
      }

      id = R.id.down_text;
      CustomTextView downText = rootView.findViewById(id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.edit_leaving_rl;
      RelativeLayout editLeavingLayout = rootView.findViewById(id);
      if (editLeavingLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_rl;
      TextView evaluateText = rootView.findViewById(id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.fragment_personal_play;
      FrameLayout personalPlayLayout = rootView.findViewById(id);
      if (personalPlayLayout == null) {
        break missingId;
      }

      id = R.id.line_tools_view;
      View lineToolsView = rootView.findViewById(id);
      if (lineToolsView == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_top_rl;
      RelativeLayout playTopLayout = rootView.findViewById(id);
      if (playTopLayout == null) {
        break missingId;
      }

      id = R.id.play_video_rl;
      RelativeLayout playVideoLayout = rootView.findViewById(id);
      if (playVideoLayout == null) {
        break missingId;
      }

      id = R.id.play_video_text;
      TextView playVideoText = rootView.findViewById(id);
      if (playVideoText == null) {
        break missingId;
      }

      id = R.id.player_view;
      GsyPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preferential_text;
      TextView preferentialText = rootView.findViewById(id);
      if (preferentialText == null) {
        break missingId;
      }

      id = R.id.professional_details_text;
      CustomTextView professionalDetailsText = rootView.findViewById(id);
      if (professionalDetailsText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tye_text;
      TextView tyeText = rootView.findViewById(id);
      if (tyeText == null) {
        break missingId;
      }

      id = R.id.video_image_bg;
      ImageView videoImageBg = rootView.findViewById(id);
      if (videoImageBg == null) {
        break missingId;
      }

      id = R.id.extraText;
      CustomTextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DkDetailsPlayBinding((RelativeLayout) rootView, appVideoBack, appVideoReward,
          bottomToolsLayout, downText, editLeavingLayout, evaluateText, personalPlayLayout,
          extraText, lineToolsView, playImage, playLayout, playTopLayout, playVideoLayout,
          playVideoText, playerView, preferentialText, professionalDetailsText, shareText, tyeText,
          videoImageBg);
    }
    // getResourceName turns the failed int id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no instance ever holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
