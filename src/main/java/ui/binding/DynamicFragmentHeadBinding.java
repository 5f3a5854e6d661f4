/*
 * Exposes the six required children of a header layout, a RecyclerView, four text views and a
 * plain view, as fields on one object, plus the LinearLayout root. Both inflate overloads produce
 * the view tree and finish in bind. bind checks each id in turn and throws on the first absent
 * one, naming it through its resource name. A returned instance therefore has all six fields
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DynamicFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView friendsMore;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView gridRecommendFriends;

  @NonNull
  public final TextView headText;

  /**
   * Typed as plain View, so any view class under line_view is accepted without a cast failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noFriendsText;

  @NonNull
  public final RelativeLayout relativeChange;

  private DynamicFragmentHeadBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView friendsMore, @NonNull RecyclerView gridRecommendFriends,
      @NonNull TextView headText, @NonNull View lineView, @NonNull TextView noFriendsText,
      @NonNull RelativeLayout relativeChange) {
    this.rootLayout = rootLayout;
    this.friendsMore = friendsMore;
    this.gridRecommendFriends = gridRecommendFriends;
    this.headText = headText;
    this.lineView = lineView;
    this.noFriendsText = noFriendsText;
    this.relativeChange = relativeChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DynamicFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only helps build the root's layout params.
    View root = inflater.inflate(R.layout.dynamic_fragment_head_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFragmentHeadBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // Each break carries the id of the lookup that failed to the throw below: with friends_more
    // present and grid_recommend_friends absent, the message names grid_recommend_friends.
    missingId: {
      id = R.id.friends_more;
      TextView friendsMore = rootView.findViewById(R.id.friends_more);
      if (friendsMore == null) {
        break missingId;
      }

      id = R.id.grid_recommend_friends;
      RecyclerView gridRecommendFriends = rootView.findViewById(R.id.grid_recommend_friends);
      if (gridRecommendFriends == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = rootView.findViewById(R.id.head_text);
      if (headText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.no_friends_text;
      TextView noFriendsText = rootView.findViewById(R.id.no_friends_text);
      if (noFriendsText == null) {
        break missingId;
      }

      id = R.id.relative_change;
      RelativeLayout relativeChange = rootView.findViewById(R.id.relative_change);
      if (relativeChange == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DynamicFragmentHeadBinding((LinearLayout) rootView, friendsMore,
          gridRecommendFriends, headText, lineView, noFriendsText, relativeChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
