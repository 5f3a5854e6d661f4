/*
 * Turns the friend recommendation item layout into an object with one typed field per required
 * child view, so callers skip repeated findViewById lookups. Both inflate overloads lead into
 * bind, which looks up the five child views in a fixed order. It either builds the binding or
 * throws on the first view that is absent. Fields are final and set once in the private
 * constructor, so every instance comes from bind with all views present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FriendRecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView friendFrom;

  @NonNull
  public final ImageView friendImage;

  @NonNull
  public final LinearLayout friendLinear;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView joinCommit;

  /**
   * Private so bind is the single way to create an instance; it stores the views without checking
   * them and relies on bind having found each one.
   */
  private FriendRecommendItemBinding(@NonNull FrameLayout rootView, @NonNull TextView friendFrom,
      @NonNull ImageView friendImage, @NonNull LinearLayout friendLinear,
      @NonNull TextView friendName, @NonNull TextView joinCommit) {
    this.rootView = rootView;
    this.friendFrom = friendFrom;
    this.friendImage = friendImage;
    this.friendLinear = friendLinear;
    this.friendName = friendName;
    this.joinCommit = joinCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from its XML layout_ attributes
    // and stays detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies LayoutParams here, and attaching
    // happens separately below so the root is added exactly once.
    View root = inflater.inflate(R.layout.friend_recommed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.friend_from;
      TextView friendFrom = rootView.findViewById(id);
      if (friendFrom == null) {
        break missingId;
      }

      id = R.id.friend_image;
      ImageView friendImage = rootView.findViewById(id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friend_linear;
      LinearLayout friendLinear = rootView.findViewById(id);
      if (friendLinear == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = rootView.findViewById(id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.join_commit;
      TextView joinCommit = rootView.findViewById(id);
      if (joinCommit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FriendRecommendItemBinding((FrameLayout) rootView, friendFrom, friendImage,
          friendLinear, friendName, joinCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
