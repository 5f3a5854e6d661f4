/*
 * Wraps the player_video_head3_layout layout in typed fields. Both inflate overloads end in bind.
 * bind takes the root itself as rootLayout, then finds one LinearLayout and one RecyclerView by
 * id. It builds the binding only if both are present and otherwise throws, naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link PlayerVideoHead3Binding} 是路径 res/layout/player_video_head3_layout.xml </b>
 */
public final class PlayerVideoHead3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final RecyclerView threeRecyclerView;

  private PlayerVideoHead3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout threeLayout,
      @NonNull RecyclerView threeRecyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.threeLayout = threeLayout;
    this.threeRecyclerView = threeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoHead3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_video_head3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoHead3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Here id is set before each lookup instead of after a miss, so at a break it already holds
      // the failing id; the second assignment overwrites the first once three_ll is found.
      id = R.id.three_ll;
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.three_recyclerView;
      RecyclerView threeRecyclerView = rootView.findViewById(id);
      if (threeRecyclerView == null) {
        break missingId;
      }

      return new PlayerVideoHead3Binding((RelativeLayout) rootView, rootLayout, threeLayout,
          threeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
