/*
 * Collects the twenty-nine views of one layout, rooted in a RelativeLayout, into public final
 * fields so callers reach them without repeated searches. The two inflate methods create the tree
 * and hand its root to bind. bind queries every ID in the order the fields are declared, stops at
 * the first one absent and throws with that ID's resource name. Otherwise it passes all the views
 * to the private constructor. The fields hold image, text, layout, list, tab, refresh and player
 * views, plus three held only as plain View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public final class ActivityPlayerGsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under app_share_rl and typed as ImageView, so code using it gets ImageView methods, not
   * RelativeLayout ones.
   */
  @NonNull
  public final ImageView appShareRl;

  @NonNull
  public final ImageView appVideoBack;

  @NonNull
  public final LinearLayout bottomToolsLl;

  @NonNull
  public final RecyclerView commentRecyclerView;

  /**
   * Found under down_text and typed as ImageView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView downText;

  @NonNull
  public final RelativeLayout editLeavingRl;

  @NonNull
  public final RelativeLayout evaluateRl;

  /**
   * Held as a plain View, so a widget of any type under line_tools_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineToolsView;

  /**
   * Declared between lineToolsView and openVideoText, and bind looks it up at that same point, not
   * in alphabetical order.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView openVideoText;

  @NonNull
  public final TextView payVideoText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final RelativeLayout playTopRl;

  @NonNull
  public final ImageView playVideoBack;

  @NonNull
  public final TextView playVideoText;

  /**
   * bind requires the view under player_view to be a GsyPlayerView; a view of another type there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GsyPlayerView playerView;

  @NonNull
  public final View popupWindowLine;

  /**
   * Found under share_rl and typed as ImageView, like appShareRl.
   */
  @NonNull
  public final ImageView shareRl;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Plain View like lineToolsView and popupWindowLine, so its widget type is not checked.
   */
  @NonNull
  public final View tabLayoutLine;

  @NonNull
  public final ImageView videoImageBg;

  @NonNull
  public final ImageView videoImageBg1;

  @NonNull
  public final RelativeLayout videoPlayRl;

  @NonNull
  public final RelativeLayout videoPowerRl;

  @NonNull
  public final TextView vipPlayerText;

  @NonNull
  public final RelativeLayout vipTestRl;

  @NonNull
  public final TextView vipTipTestText;

  /**
   * Found under vip_video_image and typed as TextView, so ImageView methods are not available on
   * it.
   */
  @NonNull
  public final TextView vipVideoImage;

  /**
   * Private, so instances come only from bind. Argument order matches field order and lookup
   * order. Several arguments share a type, such as the ImageViews and RelativeLayouts, so swapping
   * two of them would still compile but point fields at the wrong views.
   */
  private ActivityPlayerGsyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appShareRl,
      @NonNull ImageView appVideoBack, @NonNull LinearLayout bottomToolsLl,
      @NonNull RecyclerView commentRecyclerView, @NonNull ImageView downText,
      @NonNull RelativeLayout editLeavingRl, @NonNull RelativeLayout evaluateRl,
      @NonNull View lineToolsView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView openVideoText, @NonNull TextView payVideoText,
      @NonNull ImageView playImage, @NonNull RelativeLayout playRl,
      @NonNull RelativeLayout playTopRl, @NonNull ImageView playVideoBack,
      @NonNull TextView playVideoText, @NonNull GsyPlayerView playerView,
      @NonNull View popupWindowLine, @NonNull ImageView shareRl, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutLine, @NonNull ImageView videoImageBg, @NonNull ImageView videoImageBg1,
      @NonNull RelativeLayout videoPlayRl, @NonNull RelativeLayout videoPowerRl,
      @NonNull TextView vipPlayerText, @NonNull RelativeLayout vipTestRl,
      @NonNull TextView vipTipTestText, @NonNull TextView vipVideoImage) {
    this.rootView = rootView;
    this.appShareRl = appShareRl;
    this.appVideoBack = appVideoBack;
    this.bottomToolsLl = bottomToolsLl;
    this.commentRecyclerView = commentRecyclerView;
    this.downText = downText;
    this.editLeavingRl = editLeavingRl;
    this.evaluateRl = evaluateRl;
    this.lineToolsView = lineToolsView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.openVideoText = openVideoText;
    this.payVideoText = payVideoText;
    this.playImage = playImage;
    this.playRl = playRl;
    this.playTopRl = playTopRl;
    this.playVideoBack = playVideoBack;
    this.playVideoText = playVideoText;
    this.playerView = playerView;
    this.popupWindowLine = popupWindowLine;
    this.shareRl = shareRl;
    this.tabLayout = tabLayout;
    this.tabLayoutLine = tabLayoutLine;
    this.videoImageBg = videoImageBg;
    this.videoImageBg1 = videoImageBg1;
    this.videoPlayRl = videoPlayRl;
    this.videoPowerRl = videoPowerRl;
    this.vipPlayerText = vipPlayerText;
    this.vipTestRl = vipTestRl;
    this.vipTipTestText = vipTipTestText;
    this.vipVideoImage = vipVideoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast to
    // use layout methods on the root.
    return rootView;
  }

  @NonNull
  public static ActivityPlayerGsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the inflater has no container to derive the root's
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerGsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; attachment is left to the next step, so a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_player_gsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerGsyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // Each step sets id before searching, so after a break, id names the view that was missing.
    // For example, with share_rl and tablayout both absent, the block exits at share_rl, the
    // message names only share_rl, and the lookups after it never run.
    missingId: {
      id = R.id.app_share_rl;
      // findViewById searches rootView and its descendants. Assigning the result to an ImageView
      // throws ClassCastException if the view with this ID has another type, so a type mismatch
      // fails here rather than as a missing ID.
      ImageView appShareRl = rootView.findViewById(id);
      if (appShareRl == null) {
        break missingId;
      }

      id = R.id.app_video_back;
      ImageView appVideoBack = rootView.findViewById(id);
      if (appVideoBack == null) {
        break missingId;
      }

      id = R.id.bottom_tools_ll;
      LinearLayout bottomToolsLl = rootView.findViewById(id);
      if (bottomToolsLl == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.down_text;
      ImageView downText = rootView.findViewById(id);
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

      id = R.id.line_tools_view;
      // A plain View needs no cast, so only a missing line_tools_view can stop the block here.
      View lineToolsView = rootView.findViewById(id);
      if (lineToolsView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.open_video_text;
      TextView openVideoText = rootView.findViewById(id);
      if (openVideoText == null) {
        break missingId;
      }

      id = R.id.pay_video_text;
      TextView payVideoText = rootView.findViewById(id);
      if (payVideoText == null) {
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

      id = R.id.play_video_back;
      ImageView playVideoBack = rootView.findViewById(id);
      if (playVideoBack == null) {
        break missingId;
      }

      id = R.id.play_video_text;
      TextView playVideoText = rootView.findViewById(id);
      if (playVideoText == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The generic result is cast to GsyPlayerView on assignment.
      GsyPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.popup_window_line;
      View popupWindowLine = rootView.findViewById(id);
      if (popupWindowLine == null) {
        break missingId;
      }

      id = R.id.share_rl;
      ImageView shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_line;
      View tabLayoutLine = rootView.findViewById(id);
      if (tabLayoutLine == null) {
        break missingId;
      }

      id = R.id.video_image_bg;
      ImageView videoImageBg = rootView.findViewById(id);
      if (videoImageBg == null) {
        break missingId;
      }

      id = R.id.video_image_bg1;
      ImageView videoImageBg1 = rootView.findViewById(id);
      if (videoImageBg1 == null) {
        break missingId;
      }

      id = R.id.video_play_rl;
      RelativeLayout videoPlayRl = rootView.findViewById(id);
      if (videoPlayRl == null) {
        break missingId;
      }

      id = R.id.video_power_rl;
      RelativeLayout videoPowerRl = rootView.findViewById(id);
      if (videoPowerRl == null) {
        break missingId;
      }

      id = R.id.vip_player_text;
      TextView vipPlayerText = rootView.findViewById(id);
      if (vipPlayerText == null) {
        break missingId;
      }

      id = R.id.vip_test_rl;
      RelativeLayout vipTestRl = rootView.findViewById(id);
      if (vipTestRl == null) {
        break missingId;
      }

      id = R.id.vip_tip_test_text;
      TextView vipTipTestText = rootView.findViewById(id);
      if (vipTipTestText == null) {
        break missingId;
      }

      id = R.id.vip_video_image;
      TextView vipVideoImage = rootView.findViewById(id);
      if (vipVideoImage == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPlayerGsyBinding((RelativeLayout) rootView, appShareRl, appVideoBack,
          bottomToolsLl, commentRecyclerView, downText, editLeavingRl, evaluateRl, lineToolsView,
          swipeRefreshLayout, openVideoText, payVideoText, playImage, playRl, playTopRl,
          playVideoBack, playVideoText, playerView, popupWindowLine, shareRl, tabLayout,
          tabLayoutLine, videoImageBg, videoImageBg1, videoPlayRl, videoPowerRl, vipPlayerText,
          vipTestRl, vipTipTestText, vipVideoImage);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
