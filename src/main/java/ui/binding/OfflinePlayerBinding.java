/*
 * Collects the eleven child views of R.layout.activity_offline_player_void_layout into one object
 * with a RelativeLayout root. They include a GsyPlayerView, a RecyclerView, a SwipeRefreshLayout,
 * text views for the course title and time, and several images and relative layouts. inflate
 * creates the tree and passes it to bind. bind looks up the eleven ids in order and returns the
 * binding only if every one is found, otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public final class OfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView courseTimeText;

  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playTopLayout;

  @NonNull
  public final GsyPlayerView playerView;

  @NonNull
  public final View popupWindowLine;

  @NonNull
  public final ImageView videoBackground;

  private OfflinePlayerBinding(@NonNull RelativeLayout root, @NonNull ImageView backButton,
      @NonNull RecyclerView commentList, @NonNull TextView courseTimeText,
      @NonNull TextView courseTitleText, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView playImage, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout playTopLayout, @NonNull GsyPlayerView playerView,
      @NonNull View popupWindowLine, @NonNull ImageView videoBackground) {
    this.root = root;
    this.backButton = backButton;
    this.commentList = commentList;
    this.courseTimeText = courseTimeText;
    this.courseTitleText = courseTitleText;
    this.refreshLayout = refreshLayout;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playTopLayout = playTopLayout;
    this.playerView = playerView;
    this.popupWindowLine = popupWindowLine;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is left to the addView
    // call below, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_offline_player_void_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block with id still
    // holding that lookup's value; e.g. with player_view missing, the eight earlier lookups
    // succeed and the message names player_view.
    missingId: {
      id = R.id.app_video_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentList = (RecyclerView) rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.course_time_text;
      TextView courseTimeText = (TextView) rootView.findViewById(id);
      if (courseTimeText == null) {
        break missingId;
      }

      id = R.id.course_title_text;
      TextView courseTitleText = (TextView) rootView.findViewById(id);
      if (courseTitleText == null) {
        break missingId;
      }

      // The same id refresh_layout is looked up in other layouts; here it must resolve to a
      // SwipeRefreshLayout or the cast throws.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = (ImageView) rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playLayout = (RelativeLayout) rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_top_rl;
      RelativeLayout playTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (playTopLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // A view with this id that is not a GsyPlayerView causes a ClassCastException here, not the
      // missing-id message.
      GsyPlayerView playerView = (GsyPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.popup_window_line;
      // Bound as a plain View, so no cast is applied and any widget type under this id is
      // accepted.
      View popupWindowLine = rootView.findViewById(id);
      if (popupWindowLine == null) {
        break missingId;
      }

      id = R.id.video_image_bg1;
      ImageView videoBackground = (ImageView) rootView.findViewById(id);
      if (videoBackground == null) {
        break missingId;
      }

      // All eleven fields are non-null at this point; the cast assumes the inflated root is a
      // RelativeLayout.
      return new OfflinePlayerBinding((RelativeLayout) rootView, backButton, commentList,
          courseTimeText, courseTitleText, refreshLayout, playImage, playLayout, playTopLayout,
          playerView, popupWindowLine, videoBackground);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
