/*
 * Exposes the trainer_head_layout layout: a RelativeLayout root holding two image views and two
 * text views. Either inflate overload creates the tree and delegates to bind. bind finds
 * img_trainer_follow_icon, trainer_follow_user_bg, tv_trainer_follow_name and
 * tv_trainer_follow_title in that order and returns the binding only once all four are found.
 * Otherwise it throws naming the first absent id.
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

public final class TrainerHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private TrainerHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView followIcon, @NonNull ImageView userBackground,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.userBackground = userBackground;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the later addView keeps root as the
    // inflated view. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.trainer_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerHeadBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.img_trainer_follow_icon;
      // The views are found in field order, so if both icon ids are absent the message names
      // img_trainer_follow_icon.
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.trainer_follow_user_bg;
      ImageView userBackground = rootView.findViewById(id);
      if (userBackground == null) {
        break missingId;
      }

      id = R.id.tv_trainer_follow_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_trainer_follow_title;
      // Reaching this lookup means the first three ids were found, so a failure here always names
      // tv_trainer_follow_title.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new TrainerHeadBinding((RelativeLayout) rootView, followIcon, userBackground, name,
          title);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in
    // id/tv_trainer_follow_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
