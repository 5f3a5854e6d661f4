/*
 * Binds fragment_group_home_layout, exposing a SwipeRefreshLayout, a posts RecyclerView, a
 * FrameLayout and two ImageViews under a FrameLayout root. Both inflate overloads end in bind,
 * which searches the whole tree under the root for each id, so these views may sit at any depth. A
 * missing id stops binding at once with a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GroupHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final FrameLayout noPostFrame;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView recommendPostsRecycler;

  /**
   * bind assigns the findViewById result straight to this type, so the view behind
   * refresh_my_group must be a SwipeRefreshLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshGroup;

  private GroupHomeBinding(@NonNull FrameLayout root, @NonNull ImageView goBackTopView,
      @NonNull FrameLayout noPostFrame, @NonNull ImageView questionImage,
      @NonNull RecyclerView recommendPostsRecycler, @NonNull SwipeRefreshLayout refreshGroup) {
    this.root = root;
    this.goBackTopView = goBackTopView;
    this.noPostFrame = noPostFrame;
    this.questionImage = questionImage;
    this.recommendPostsRecycler = recommendPostsRecycler;
    this.refreshGroup = refreshGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; a later
    // manual attach requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_group_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw, carrying the id of the lookup that just
    // failed.
    missingId: {
      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(id);
      if (goBackTopView == null) {
        break missingId;
      }

      id = R.id.no_post_frame;
      FrameLayout noPostFrame = rootView.findViewById(id);
      if (noPostFrame == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      // The id recycler_recommend_posts does not match the field name recommendPostsRecycler, so
      // searching the layout XML by field name will not find it.
      id = R.id.recycler_recommend_posts;
      RecyclerView recommendPostsRecycler = rootView.findViewById(id);
      if (recommendPostsRecycler == null) {
        break missingId;
      }

      // Likewise refresh_my_group, not a name derived from refreshGroup, is the id this field
      // needs in the layout.
      id = R.id.refresh_my_group;
      SwipeRefreshLayout refreshGroup = rootView.findViewById(id);
      if (refreshGroup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which fails with ClassCastException for any other
      // root type.
      return new GroupHomeBinding((FrameLayout) rootView, goBackTopView, noPostFrame, questionImage,
          recommendPostsRecycler, refreshGroup);
    }
    // The message uses the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
