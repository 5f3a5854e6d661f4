/*
 * Binds reward_dialog_fragment_item_layout, a LinearLayout holding one image and one price text,
 * to typed fields. inflate produces the root and passes it to bind. bind resolves both children
 * and either returns the binding or throws naming the id that was absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RewardDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardPrice;

  private RewardDialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rewardImage,
      @NonNull TextView rewardPrice) {
    this.rootView = rootView;
    this.rewardImage = rewardImage;
    this.rewardPrice = rewardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still applies the parent's layout params to
    // the root. With the flag false, the root comes back detached.
    View root = inflater.inflate(R.layout.reward_dialog_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when neither child exists the message names reward_image.
      id = R.id.reward_image;
      ImageView rewardImage = (ImageView) rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_price;
      TextView rewardPrice = (TextView) rootView.findViewById(id);
      if (rewardPrice == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new RewardDialogItemBinding((LinearLayout) rootView, rewardImage, rewardPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
