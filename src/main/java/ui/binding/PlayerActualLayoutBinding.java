/*
 * Binds a video-player screen rooted at a RelativeLayout, holding eighteen child views that
 * include a SuperPlayer, a RecyclerView, a SwipeRefreshLayout and a TabLayout. Both inflate
 * overloads inflate activity_player_actual_layout and pass its root to bind, which searches the
 * eighteen ids in a fixed order and throws on the first one not found. A returned binding
 * therefore holds every view as a final non-null field, typed by the cast used in bind rather than
 * by the field name.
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
import com.dormevia.mapp.mediaplayer.SuperPlayer;

public final class PlayerActualLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as an ImageView although the name ends in Rl; the cast in bind fails if the view under
   * app_share_rl is of another type.
   */
  @NonNull
  public final ImageView appShareRl;

  @NonNull
  public final ImageView appVideoBack;

  @NonNull
  public final LinearLayout bottomToolsLl;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final RelativeLayout collectionRl;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RelativeLayout editLeavingRl;

  @NonNull
  public final RelativeLayout evaluateRl;

  /**
   * Held as a plain View; bind does not cast it, so any view type under line_tools_view is
   * accepted.
   */
  @NonNull
  public final View lineToolsView;

  /**
   * Looked up under R.id.refreshLayout, the same id name RecyclerViewGrayBinding uses; each
   * binding searches only within its own root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final RelativeLayout playTopRl;

  /**
   * A SuperPlayer from the app's mediaplayer package; the cast requires the view under player_view
   * to be that class or a subclass.
   */
  @NonNull
  public final SuperPlayer playerView;

  /**
   * Like lineToolsView, kept as a plain View with no cast, so only its presence is checked.
   */
  @NonNull
  public final View popupWindowLine;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView videoImageBg;

  private PlayerActualLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appShareRl,
      @NonNull ImageView appVideoBack, @NonNull LinearLayout bottomToolsLl,
      @NonNull ImageView collectionImage, @NonNull RelativeLayout collectionRl,
      @NonNull TextView collectionText, @NonNull RecyclerView commentRecyclerView,
      @NonNull RelativeLayout editLeavingRl, @NonNull RelativeLayout evaluateRl,
      @NonNull View lineToolsView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView playImage, @NonNull RelativeLayout playRl,
      @NonNull RelativeLayout playTopRl, @NonNull SuperPlayer playerView,
      @NonNull View popupWindowLine, @NonNull TabLayout tablayout,
      @NonNull ImageView videoImageBg) {
    this.rootView = rootView;
    this.appShareRl = appShareRl;
    this.appVideoBack = appVideoBack;
    this.bottomToolsLl = bottomToolsLl;
    this.collectionImage = collectionImage;
    this.collectionRl = collectionRl;
    this.collectionText = collectionText;
    this.commentRecyclerView = commentRecyclerView;
    this.editLeavingRl = editLeavingRl;
    this.evaluateRl = evaluateRl;
    this.lineToolsView = lineToolsView;
    this.refreshLayout = refreshLayout;
    this.playImage = playImage;
    this.playRl = playRl;
    this.playTopRl = playTopRl;
    this.playerView = playerView;
    this.popupWindowLine = popupWindowLine;
    this.tablayout = tablayout;
    this.videoImageBg = videoImageBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, the root is attached
    // by addView before bind runs, so the returned binding's root is already in the parent.
    View root = inflater.inflate(R.layout.activity_player_actual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActualLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // id is updated before every lookup, so when a search returns null the break leaves id
    // pointing at that view. For example, a layout lacking both evaluate_rl and tablayout reports
    // evaluate_rl, the ninth searched, because tablayout comes seventeenth.
    missingId: {
      id = R.id.app_share_rl;
      ImageView appShareRl = (ImageView) rootView.findViewById(id);
      if (appShareRl == null) {
        break missingId;
      }

      id = R.id.app_video_back;
      ImageView appVideoBack = (ImageView) rootView.findViewById(id);
      if (appVideoBack == null) {
        break missingId;
      }

      id = R.id.bottom_tools_ll;
      LinearLayout bottomToolsLl = (LinearLayout) rootView.findViewById(id);
      if (bottomToolsLl == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = (ImageView) rootView.findViewById(id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collection_rl;
      RelativeLayout collectionRl = (RelativeLayout) rootView.findViewById(id);
      if (collectionRl == null) {
        break missingId;
      }

      id = R.id.collection_text;
      TextView collectionText = (TextView) rootView.findViewById(id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_leaving_rl;
      RelativeLayout editLeavingRl = (RelativeLayout) rootView.findViewById(id);
      if (editLeavingRl == null) {
        break missingId;
      }

      id = R.id.evaluate_rl;
      RelativeLayout evaluateRl = (RelativeLayout) rootView.findViewById(id);
      if (evaluateRl == null) {
        break missingId;
      }

      id = R.id.line_tools_view;
      // No cast is needed because findViewById returns a View; a null result still triggers the
      // missing-id path.
      View lineToolsView = rootView.findViewById(id);
      if (lineToolsView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view that exists under this id but is not a SwipeRefreshLayout throws ClassCastException
      // here rather than the missing-view exception.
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
      RelativeLayout playRl = (RelativeLayout) rootView.findViewById(id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_top_rl;
      RelativeLayout playTopRl = (RelativeLayout) rootView.findViewById(id);
      if (playTopRl == null) {
        break missingId;
      }

      id = R.id.player_view;
      SuperPlayer playerView = (SuperPlayer) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.popup_window_line;
      View popupWindowLine = rootView.findViewById(id);
      if (popupWindowLine == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.video_image_bg;
      ImageView videoImageBg = (ImageView) rootView.findViewById(id);
      if (videoImageBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the RelativeLayouts, would compile but bind the wrong views.
      return new PlayerActualLayoutBinding((RelativeLayout) rootView, appShareRl, appVideoBack,
          bottomToolsLl, collectionImage, collectionRl, collectionText, commentRecyclerView,
          editLeavingRl, evaluateRl, lineToolsView, refreshLayout, playImage, playRl, playTopRl,
          playerView, popupWindowLine, tablayout, videoImageBg);
    }
    // getResourceName resolves the numeric id into a package:type/entry string for the message,
    // and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
