/*
 * Wraps the views of one inflated layout. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up three required
 * child views by id and stores them in final fields. Callers reach the follow-all label, the list
 * and the count label through the public fields, and the root through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GroupWeiboFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followAllText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView weiboNumText;

  private GroupWeiboFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followAllText, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView weiboNumText) {
    this.rootView = rootView;
    this.followAllText = followAllText;
    this.mRecyclerView = mRecyclerView;
    this.weiboNumText = weiboNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupWeiboFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupWeiboFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params for the root. Passing
    // false keeps attaching a separate step, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_group_weibo_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupWeiboFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both follow_all_text and weibo_num_text are absent the
    // exception names follow_all_text. The cast in the return throws ClassCastException when the
    // root is not a LinearLayout.
    missingId: {
      TextView followAllText = rootView.findViewById(R.id.follow_all_text);
      if (followAllText == null) {
        id = R.id.follow_all_text;
        break missingId;
      }

      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }

      TextView weiboNumText = rootView.findViewById(R.id.weibo_num_text);
      if (weiboNumText == null) {
        id = R.id.weibo_num_text;
        break missingId;
      }

      return new GroupWeiboFriendBinding((LinearLayout) rootView, followAllText, mRecyclerView,
          weiboNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
