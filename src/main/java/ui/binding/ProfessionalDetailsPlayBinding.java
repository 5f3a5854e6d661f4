/*
 * Binds the activity_professional_details_play_layout screen: a RelativeLayout root plus 24
 * required children. These include images, seven RelativeLayout containers, text views, a
 * FrameLayout, a SuperPlayer and CustomTextView elements. inflate creates the tree, and bind looks
 * up each child once by id in a fixed order, stopping at the first missing one and throwing with
 * its resource name. A returned binding therefore holds every view, and callers read them through
 * the public final fields instead of calling findViewById again.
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
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.view.CustomTextView;

public final class ProfessionalDetailsPlayBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appVideoBack;

  @NonNull
  public final ImageView appVideoReward;

  @NonNull
  public final LinearLayout bottomToolsLl;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final RelativeLayout collectionRl;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final CustomTextView downText;

  @NonNull
  public final RelativeLayout editLeavingRl;

  @NonNull
  public final RelativeLayout evaluateRl;

  @NonNull
  public final FrameLayout fragmentPersonalPlay;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View lineToolsView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final RelativeLayout playTopRl;

  @NonNull
  public final RelativeLayout playVideoRl;

  @NonNull
  public final TextView playVideoText;

  /**
   * bind only checks that a view with player_view exists and casts to SuperPlayer; nothing in this
   * binding configures it.
   */
  @NonNull
  public final SuperPlayer playerView;

  @NonNull
  public final CustomTextView professionalDetailsText;

  @NonNull
  public final CustomTextView recommendText;

  @NonNull
  public final ImageView shareFxImage;

  @NonNull
  public final ImageView videoImageBg;

  @NonNull
  public final RelativeLayout videoPowerRl;

  @NonNull
  public final CustomTextView powerText;

  /**
   * Declared as a TextView, so the view carrying vip_video_image must be a TextView or a subclass,
   * otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView vipVideoImage;

  /**
   * Parameters are positional and many share a type: seven RelativeLayouts, six ImageViews, four
   * CustomTextViews and two plain TextViews besides the root. The argument order in bind must
   * follow this list exactly, because a swap still compiles but ties fields to the wrong views.
   */
  private ProfessionalDetailsPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appVideoBack, @NonNull ImageView appVideoReward,
      @NonNull LinearLayout bottomToolsLl, @NonNull ImageView collectionImage,
      @NonNull RelativeLayout collectionRl, @NonNull TextView collectionText,
      @NonNull CustomTextView downText, @NonNull RelativeLayout editLeavingRl,
      @NonNull RelativeLayout evaluateRl, @NonNull FrameLayout fragmentPersonalPlay,
      @NonNull View lineToolsView, @NonNull ImageView playImage, @NonNull RelativeLayout playRl,
      @NonNull RelativeLayout playTopRl, @NonNull RelativeLayout playVideoRl,
      @NonNull TextView playVideoText, @NonNull SuperPlayer playerView,
      @NonNull CustomTextView professionalDetailsText, @NonNull CustomTextView recommendText,
      @NonNull ImageView shareFxImage, @NonNull ImageView videoImageBg,
      @NonNull RelativeLayout videoPowerRl, @NonNull CustomTextView powerText,
      @NonNull TextView vipVideoImage) {
    this.rootView = rootView;
    this.appVideoBack = appVideoBack;
    this.appVideoReward = appVideoReward;
    this.bottomToolsLl = bottomToolsLl;
    this.collectionImage = collectionImage;
    this.collectionRl = collectionRl;
    this.collectionText = collectionText;
    this.downText = downText;
    this.editLeavingRl = editLeavingRl;
    this.evaluateRl = evaluateRl;
    this.fragmentPersonalPlay = fragmentPersonalPlay;
    this.lineToolsView = lineToolsView;
    this.playImage = playImage;
    this.playRl = playRl;
    this.playTopRl = playTopRl;
    this.playVideoRl = playVideoRl;
    this.playVideoText = playVideoText;
    this.playerView = playerView;
    this.professionalDetailsText = professionalDetailsText;
    this.recommendText = recommendText;
    this.shareFxImage = shareFxImage;
    this.videoImageBg = videoImageBg;
    this.videoPowerRl = videoPowerRl;
    this.powerText = powerText;
    this.vipVideoImage = vipVideoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument overload gives the inflater no parent, so the root gets no parent layout
   * parameters and stays detached until the caller adds it.
   */
  @NonNull
  public static ProfessionalDetailsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalDetailsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only influences layout parameters. addView below
    // performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_professional_details_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalDetailsPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-declaration order, so with several ids absent the exception names the
      // earliest, for example app_video_back ahead of player_view.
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
      LinearLayout bottomToolsLl = rootView.findViewById(id);
      if (bottomToolsLl == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = rootView.findViewById(id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collection_rl;
      RelativeLayout collectionRl = rootView.findViewById(id);
      if (collectionRl == null) {
        break missingId;
      }

      id = R.id.collection_text;
      TextView collectionText = rootView.findViewById(id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.down_text;
      CustomTextView downText = rootView.findViewById(id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.edit_leaving_rl;
      RelativeLayout editLeavingRl = rootView.findViewById(id);
      if (editLeavingRl == null) {
        break missingId;
      }

      id = R.id.evaluate_rl;
      RelativeLayout evaluateRl = rootView.findViewById(id);
      if (evaluateRl == null) {
        break missingId;
      }

      id = R.id.fragment_personal_play;
      FrameLayout fragmentPersonalPlay = rootView.findViewById(id);
      if (fragmentPersonalPlay == null) {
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
      RelativeLayout playRl = rootView.findViewById(id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_top_rl;
      RelativeLayout playTopRl = rootView.findViewById(id);
      if (playTopRl == null) {
        break missingId;
      }

      id = R.id.play_video_rl;
      RelativeLayout playVideoRl = rootView.findViewById(id);
      if (playVideoRl == null) {
        break missingId;
      }

      id = R.id.play_video_text;
      TextView playVideoText = rootView.findViewById(id);
      if (playVideoText == null) {
        break missingId;
      }

      id = R.id.player_view;
      SuperPlayer playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.professional_details_text;
      CustomTextView professionalDetailsText = rootView.findViewById(id);
      if (professionalDetailsText == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      CustomTextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.share_fx_image;
      ImageView shareFxImage = rootView.findViewById(id);
      if (shareFxImage == null) {
        break missingId;
      }

      id = R.id.video_image_bg;
      ImageView videoImageBg = rootView.findViewById(id);
      if (videoImageBg == null) {
        break missingId;
      }

      id = R.id.video_power_rl;
      RelativeLayout videoPowerRl = rootView.findViewById(id);
      if (videoPowerRl == null) {
        break missingId;
      }

      id = R.id.power_text;
      CustomTextView powerText = rootView.findViewById(id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.vip_video_image;
      TextView vipVideoImage = rootView.findViewById(id);
      if (vipVideoImage == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. With repeated types such as
      // playRl, playTopRl and playVideoRl, only this order keeps each field tied to its own id.
      return new ProfessionalDetailsPlayBinding((RelativeLayout) rootView, appVideoBack,
          appVideoReward, bottomToolsLl, collectionImage, collectionRl, collectionText, downText,
          editLeavingRl, evaluateRl, fragmentPersonalPlay, lineToolsView, playImage, playRl,
          playTopRl, playVideoRl, playVideoText, playerView, professionalDetailsText, recommendText,
          shareFxImage, videoImageBg, videoPowerRl, powerText, vipVideoImage);
    }
    // id still holds the value set just before the failing check, so the reported name matches the
    // view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
