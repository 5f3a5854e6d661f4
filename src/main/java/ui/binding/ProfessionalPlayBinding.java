/*
 * Binds the professional play screen, a RelativeLayout root with thirty-one required children,
 * among them a SeekBar, a RecyclerView, a FrameLayout, a SuperPlayer and two CustomTextViews.
 * inflate builds the tree from the layout and hands its root to bind, which looks every child up
 * by id in a fixed order; the holder is built only when all thirty-one are found. The first
 * missing child stops the search, later ids are never tried, and the exception names the missing
 * id. All fields are final and the constructor is private, so instances come only from bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.view.CustomTextView;

public final class ProfessionalPlayBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * The four audio fields and videoBack and videoReward come from ids with an app_ prefix, such as
   * app_audio_back, which the field names drop.
   */
  @androidx.annotation.NonNull
  public final ImageView audioBack;

  @androidx.annotation.NonNull
  public final TextView audioCurrentTime;

  @androidx.annotation.NonNull
  public final TextView audioEndTime;

  /**
   * Found under app_audio_seekBar; bind casts straight to SeekBar, so a different widget type
   * under that id throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final SeekBar audioSeekBar;

  @androidx.annotation.NonNull
  public final ImageView videoBack;

  @androidx.annotation.NonNull
  public final RelativeLayout videoReward;

  @androidx.annotation.NonNull
  public final TextView commitDownText;

  @androidx.annotation.NonNull
  public final ImageView downBack;

  @androidx.annotation.NonNull
  public final RelativeLayout downBottom;

  @androidx.annotation.NonNull
  public final TextView downInfoText;

  /**
   * Found under down_recyclerView; the cast in bind requires the androidx RecyclerView imported
   * here at that id.
   */
  @androidx.annotation.NonNull
  public final RecyclerView downRecyclerView;

  /**
   * downRl, downTop and downBottom are separate RelativeLayouts; each cast in bind accepts only
   * that type or a subclass.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout downRl;

  /**
   * CustomTextView comes from the app's view package; the layout must declare that class under
   * down_text, since a plain TextView fails the cast.
   */
  @androidx.annotation.NonNull
  public final CustomTextView downText;

  @androidx.annotation.NonNull
  public final RelativeLayout downTop;

  @androidx.annotation.NonNull
  public final RelativeLayout editLeavingRl;

  /**
   * Found under fragment_personal_play; bind only checks that it exists and sets nothing on it.
   */
  @androidx.annotation.NonNull
  public final FrameLayout fragmentPersonalPlay;

  @androidx.annotation.NonNull
  public final ImageView leftAudioIcon;

  @androidx.annotation.NonNull
  public final ImageView liveImage;

  @androidx.annotation.NonNull
  public final RelativeLayout playAudioRl;

  @androidx.annotation.NonNull
  public final ImageView playAudioStopIcon;

  @androidx.annotation.NonNull
  public final ImageView playImage;

  /**
   * playRl, playTopRl, playAudioRl and playVideoRl are four distinct RelativeLayouts, each with
   * its own id and its own check in bind.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout playRl;

  @androidx.annotation.NonNull
  public final RelativeLayout playTopRl;

  @androidx.annotation.NonNull
  public final RelativeLayout playVideoRl;

  /**
   * SuperPlayer from the app's mediaplayer package, found under player_view; binding only locates
   * it.
   */
  @androidx.annotation.NonNull
  public final SuperPlayer playerView;

  /**
   * The field name differs from its id, profess_audio_image, so searching the layout for the field
   * name will not find it.
   */
  @androidx.annotation.NonNull
  public final ImageView professionalAudioImage;

  @androidx.annotation.NonNull
  public final ImageView rightAudioIcon;

  @androidx.annotation.NonNull
  public final TextView selectAllDown;

  @androidx.annotation.NonNull
  public final ImageView videoImage;

  /**
   * titleText and contentLayout are the two children bound by numeric ids rather than R.id names.
   */
  @androidx.annotation.NonNull
  public final CustomTextView titleText;

  /**
   * A LinearLayout child, separate from the RelativeLayout root returned by getRoot.
   */
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes the root plus all thirty-one children in the same order bind finds them, and stores each
   * unchanged.
   */
  private ProfessionalPlayBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView audioBack, @androidx.annotation.NonNull TextView audioCurrentTime,
      @androidx.annotation.NonNull TextView audioEndTime, @androidx.annotation.NonNull SeekBar audioSeekBar,
      @androidx.annotation.NonNull ImageView videoBack, @androidx.annotation.NonNull RelativeLayout videoReward,
      @androidx.annotation.NonNull TextView commitDownText, @androidx.annotation.NonNull ImageView downBack,
      @androidx.annotation.NonNull RelativeLayout downBottom, @androidx.annotation.NonNull TextView downInfoText,
      @androidx.annotation.NonNull RecyclerView downRecyclerView, @androidx.annotation.NonNull RelativeLayout downRl,
      @androidx.annotation.NonNull CustomTextView downText, @androidx.annotation.NonNull RelativeLayout downTop,
      @androidx.annotation.NonNull RelativeLayout editLeavingRl,
      @androidx.annotation.NonNull FrameLayout fragmentPersonalPlay,
      @androidx.annotation.NonNull ImageView leftAudioIcon, @androidx.annotation.NonNull ImageView liveImage,
      @androidx.annotation.NonNull RelativeLayout playAudioRl,
      @androidx.annotation.NonNull ImageView playAudioStopIcon, @androidx.annotation.NonNull ImageView playImage,
      @androidx.annotation.NonNull RelativeLayout playRl, @androidx.annotation.NonNull RelativeLayout playTopRl,
      @androidx.annotation.NonNull RelativeLayout playVideoRl, @androidx.annotation.NonNull SuperPlayer playerView,
      @androidx.annotation.NonNull ImageView professionalAudioImage,
      @androidx.annotation.NonNull ImageView rightAudioIcon, @androidx.annotation.NonNull TextView selectAllDown,
      @androidx.annotation.NonNull ImageView videoImage, @androidx.annotation.NonNull CustomTextView titleText,
      @androidx.annotation.NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.audioBack = audioBack;
    this.audioCurrentTime = audioCurrentTime;
    this.audioEndTime = audioEndTime;
    this.audioSeekBar = audioSeekBar;
    this.videoBack = videoBack;
    this.videoReward = videoReward;
    this.commitDownText = commitDownText;
    this.downBack = downBack;
    this.downBottom = downBottom;
    this.downInfoText = downInfoText;
    this.downRecyclerView = downRecyclerView;
    this.downRl = downRl;
    this.downText = downText;
    this.downTop = downTop;
    this.editLeavingRl = editLeavingRl;
    this.fragmentPersonalPlay = fragmentPersonalPlay;
    this.leftAudioIcon = leftAudioIcon;
    this.liveImage = liveImage;
    this.playAudioRl = playAudioRl;
    this.playAudioStopIcon = playAudioStopIcon;
    this.playImage = playImage;
    this.playRl = playRl;
    this.playTopRl = playTopRl;
    this.playVideoRl = playVideoRl;
    this.playerView = playerView;
    this.professionalAudioImage = professionalAudioImage;
    this.rightAudioIcon = rightAudioIcon;
    this.selectAllDown = selectAllDown;
    this.videoImage = videoImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the top of the tree that every other field lives
    // in.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfessionalPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfessionalPlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; it is attached by
    // hand below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_professional_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout; rootView must be a RelativeLayout because
   * the final cast requires it.
   */
  @androidx.annotation.NonNull
  public static ProfessionalPlayBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failing check breaks to the end of this labeled block with id still holding the id
    // just searched. For example, if liveImage is absent, the seventeen lookups before it succeed,
    // id is set to R.id.live_image, the null check breaks out, and the remaining thirteen lookups
    // never run.
    missingId: {
      id = R.id.app_audio_back;
      ImageView audioBack = (ImageView) rootView.findViewById(id);
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.app_audio_currentTime;
      TextView audioCurrentTime = (TextView) rootView.findViewById(id);
      if (audioCurrentTime == null) {
        break missingId;
      }

      id = R.id.app_audio_endTime;
      TextView audioEndTime = (TextView) rootView.findViewById(id);
      if (audioEndTime == null) {
        break missingId;
      }

      id = R.id.app_audio_seekBar;
      // Cast straight to SeekBar; only a null result turns into the missing-view exception, while
      // a wrong type throws ClassCastException here.
      SeekBar audioSeekBar = (SeekBar) rootView.findViewById(id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.app_video_back;
      ImageView videoBack = (ImageView) rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.app_video_reward;
      RelativeLayout videoReward = (RelativeLayout) rootView.findViewById(id);
      if (videoReward == null) {
        break missingId;
      }

      id = R.id.commit_down_text;
      TextView commitDownText = (TextView) rootView.findViewById(id);
      if (commitDownText == null) {
        break missingId;
      }

      id = R.id.down_back;
      ImageView downBack = (ImageView) rootView.findViewById(id);
      if (downBack == null) {
        break missingId;
      }

      id = R.id.down_bottom;
      RelativeLayout downBottom = (RelativeLayout) rootView.findViewById(id);
      if (downBottom == null) {
        break missingId;
      }

      id = R.id.down_info_text;
      TextView downInfoText = (TextView) rootView.findViewById(id);
      if (downInfoText == null) {
        break missingId;
      }

      id = R.id.down_recyclerView;
      RecyclerView downRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (downRecyclerView == null) {
        break missingId;
      }

      id = R.id.down_rl;
      RelativeLayout downRl = (RelativeLayout) rootView.findViewById(id);
      if (downRl == null) {
        break missingId;
      }

      id = R.id.down_text;
      // Cast to the app's CustomTextView; a plain TextView with this id throws ClassCastException
      // here rather than the missing-view exception.
      CustomTextView downText = (CustomTextView) rootView.findViewById(id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.down_top;
      RelativeLayout downTop = (RelativeLayout) rootView.findViewById(id);
      if (downTop == null) {
        break missingId;
      }

      id = R.id.edit_leaving_rl;
      RelativeLayout editLeavingRl = (RelativeLayout) rootView.findViewById(id);
      if (editLeavingRl == null) {
        break missingId;
      }

      id = R.id.fragment_personal_play;
      FrameLayout fragmentPersonalPlay = (FrameLayout) rootView.findViewById(id);
      if (fragmentPersonalPlay == null) {
        break missingId;
      }

      id = R.id.left_audio_icon;
      ImageView leftAudioIcon = (ImageView) rootView.findViewById(id);
      if (leftAudioIcon == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = (ImageView) rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.play_audio_rl;
      RelativeLayout playAudioRl = (RelativeLayout) rootView.findViewById(id);
      if (playAudioRl == null) {
        break missingId;
      }

      id = R.id.play_audio_stop_icon;
      ImageView playAudioStopIcon = (ImageView) rootView.findViewById(id);
      if (playAudioStopIcon == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = (ImageView) rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = (RelativeLayout) rootView.findViewById(id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_top_rl;
      RelativeLayout playTopRl = (RelativeLayout) rootView.findViewById(id);
      if (playTopRl == null) {
        break missingId;
      }

      id = R.id.play_video_rl;
      RelativeLayout playVideoRl = (RelativeLayout) rootView.findViewById(id);
      if (playVideoRl == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The SuperPlayer is only located here; nothing in bind starts or configures it.
      SuperPlayer playerView = (SuperPlayer) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.profess_audio_image;
      ImageView professionalAudioImage = (ImageView) rootView.findViewById(id);
      if (professionalAudioImage == null) {
        break missingId;
      }

      id = R.id.right_audio_icon;
      ImageView rightAudioIcon = (ImageView) rootView.findViewById(id);
      if (rightAudioIcon == null) {
        break missingId;
      }

      id = R.id.select_all_down;
      TextView selectAllDown = (TextView) rootView.findViewById(id);
      if (selectAllDown == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = (ImageView) rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // These two ids are literal numbers rather than R.id names, so they do not follow R
      // when resources are regenerated. A mismatch shows up as a missing view.
      id = 2131364176;
      CustomTextView titleText = (CustomTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364177;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the arguments follow the constructor's
      // parameter order, so changing one side without the other would pass views to the wrong
      // fields where types match.
      return new ProfessionalPlayBinding((RelativeLayout) rootView, audioBack, audioCurrentTime,
          audioEndTime, audioSeekBar, videoBack, videoReward, commitDownText, downBack, downBottom,
          downInfoText, downRecyclerView, downRl, downText, downTop, editLeavingRl,
          fragmentPersonalPlay, leftAudioIcon, liveImage, playAudioRl, playAudioStopIcon, playImage,
          playRl, playTopRl, playVideoRl, playerView, professionalAudioImage, rightAudioIcon,
          selectAllDown, videoImage, titleText, contentLayout);
    }
    // getResourceName maps id back to its resource name, so the message names the id that was not
    // found, for example the name of R.id.player_view if the SuperPlayer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
