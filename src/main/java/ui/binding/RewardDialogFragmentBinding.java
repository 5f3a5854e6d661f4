/*
 * Binds the reward_dialog_fragment_layout tree to four typed child fields and its RelativeLayout
 * root. inflate builds the tree and delegates to bind, which looks up close_image, reward_gif,
 * reward_gridView and reward_title in that order and throws naming the first absent one. The
 * private constructor therefore only ever receives non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RewardDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound as a TextView; if the layout puts this ID on another view type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView rewardGif;

  @NonNull
  public final GridView rewardGridView;

  @NonNull
  public final TextView rewardTitle;

  private RewardDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView rewardGif,
      @NonNull GridView rewardGridView, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.rewardGif = rewardGif;
    this.rewardGridView = rewardGridView;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so bind sees the layout's root; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static RewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out with id holding that ID; the constructor call inside the block
    // runs only when all four were found.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.reward_gif;
      TextView rewardGif = rootView.findViewById(id);
      if (rewardGif == null) {
        break missingId;
      }

      id = R.id.reward_gridView;
      GridView rewardGridView = rootView.findViewById(id);
      if (rewardGridView == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new RewardDialogFragmentBinding((RelativeLayout) rootView, closeImage, rewardGif,
          rewardGridView, rewardTitle);
    }
    // The thrown message carries the full resource name, such as the package-qualified
    // reward_title entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
