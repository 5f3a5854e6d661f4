/*
 * Binds the views of activity_live_player_layout to typed, final fields, including the project's
 * SuperPlayer and CustomTextView types. inflate delegates to inflateWithParent. That method
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * can also be called alone on an existing tree. bind resolves fourteen IDs one after another and
 * either returns a binding holding all of them or throws on the first missing one. The root has to
 * be a LinearLayout for the final cast to succeed.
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
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.view.CustomTextView;

/**
 * A view binding for a content view inflated from {@code layout/activity_live_player_layout.xml}.
 */
public final class LivePlayerBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appVideoBack;

  @NonNull
  public final ImageView appVideoShare;

  @NonNull
  public final RelativeLayout bottomToolLayout;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playTopLayout;

  @NonNull
  public final SuperPlayer playerView;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView remindTextLing;

  @NonNull
  public final RelativeLayout remindTextLayout;

  @NonNull
  public final ImageView stopLiveBackground;

  @NonNull
  public final CustomTextView videoDetails;

  @NonNull
  public final CustomTextView videoEvaluate;

  @NonNull
  public final ViewPager videoViewPager;

  /**
   * Only reachable from bind, so every reference stored here has already been null-checked.
   */
  private LivePlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView appVideoBack,
      @NonNull ImageView appVideoShare, @NonNull RelativeLayout bottomToolLayout,
      @NonNull TextView liveTimeText, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout playTopLayout, @NonNull SuperPlayer playerView,
      @NonNull TextView remindText, @NonNull TextView remindTextLing,
      @NonNull RelativeLayout remindTextLayout, @NonNull ImageView stopLiveBackground,
      @NonNull CustomTextView videoDetails, @NonNull CustomTextView videoEvaluate,
      @NonNull ViewPager videoViewPager) {
    this.rootView = rootView;
    this.appVideoBack = appVideoBack;
    this.appVideoShare = appVideoShare;
    this.bottomToolLayout = bottomToolLayout;
    this.liveTimeText = liveTimeText;
    this.playLayout = playLayout;
    this.playTopLayout = playTopLayout;
    this.playerView = playerView;
    this.remindText = remindText;
    this.remindTextLing = remindTextLing;
    this.remindTextLayout = remindTextLayout;
    this.stopLiveBackground = stopLiveBackground;
    this.videoDetails = videoDetails;
    this.videoEvaluate = videoEvaluate;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static LivePlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes no parent and no attaching, so the caller owns placing getRoot() into the hierarchy.
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static LivePlayerBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, not the
    // parent. The parent only supplies LayoutParams for it.
    View view = layoutInflater.inflate(R.layout.activity_live_player_layout, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static LivePlayerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Lookups run in declaration order and the first null breaks out of the block. For example, if
    // remind_text is missing, the seven earlier lookups succeed, id is left as R.id.remind_text,
    // and the code after the block reports that ID. No later IDs are checked in that case.
    missingId: {
      id = R.id.app_video_back;
      ImageView appVideoBack = rootView.findViewById(id);
      if (appVideoBack == null) {
        break missingId;
      }

      id = R.id.app_video_share;
      ImageView appVideoShare = rootView.findViewById(id);
      if (appVideoShare == null) {
        break missingId;
      }

      // The ID is bottom_tool_rl while the field is bottomToolLayout. play_rl, play_top_rl,
      // remind_text_rl and stop_live_bg below are likewise bound to fields with different names.
      id = R.id.bottom_tool_rl;
      RelativeLayout bottomToolLayout = rootView.findViewById(id);
      if (bottomToolLayout == null) {
        break missingId;
      }

      id = R.id.live_time_text;
      TextView liveTimeText = rootView.findViewById(id);
      if (liveTimeText == null) {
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

      // The found view must be a SuperPlayer, since findViewById's generic return is assigned to
      // that type.
      id = R.id.player_view;
      SuperPlayer playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = rootView.findViewById(id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.remind_text_ling;
      TextView remindTextLing = rootView.findViewById(id);
      if (remindTextLing == null) {
        break missingId;
      }

      id = R.id.remind_text_rl;
      RelativeLayout remindTextLayout = rootView.findViewById(id);
      if (remindTextLayout == null) {
        break missingId;
      }

      id = R.id.stop_live_bg;
      ImageView stopLiveBackground = rootView.findViewById(id);
      if (stopLiveBackground == null) {
        break missingId;
      }

      id = R.id.video_details;
      CustomTextView videoDetails = rootView.findViewById(id);
      if (videoDetails == null) {
        break missingId;
      }

      id = R.id.video_evaluate;
      CustomTextView videoEvaluate = rootView.findViewById(id);
      if (videoEvaluate == null) {
        break missingId;
      }

      id = R.id.video_viewpager;
      ViewPager videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new LivePlayerBinding((LinearLayout) rootView, appVideoBack, appVideoShare,
          bottomToolLayout, liveTimeText, playLayout, playTopLayout, playerView, remindText,
          remindTextLing, remindTextLayout, stopLiveBackground, videoDetails, videoEvaluate,
          videoViewPager);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a binding with all fourteen views
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
