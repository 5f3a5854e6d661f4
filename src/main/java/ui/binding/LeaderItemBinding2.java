/*
 * Binds the home_leader_item_layout view tree, a RelativeLayout root holding an image and a name
 * text, to typed final fields. Both inflate overloads lead into bind. bind looks up each child by
 * id and either builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * 首页-领导人
 * */
public final class LeaderItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leaderImage;

  @NonNull
  public final TextView leaderNameText;

  private LeaderItemBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView leaderImage,
      @NonNull TextView leaderNameText) {
    this.rootView = rootView;
    this.leaderImage = leaderImage;
    this.leaderNameText = leaderNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_leader_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderItemBinding2 bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that returned null.
    // The lookups run in field order, so if both views are absent the image id is the one
    // reported.
    missingId: {
      id = R.id.leader_image;
      ImageView leaderImage = (ImageView) rootView.findViewById(id);
      if (leaderImage == null) {
        break missingId;
      }

      id = R.id.leader_name_text;
      TextView leaderNameText = (TextView) rootView.findViewById(id);
      if (leaderNameText == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the layout root is not a
      // RelativeLayout.
      return new LeaderItemBinding2((RelativeLayout) rootView, leaderImage, leaderNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
