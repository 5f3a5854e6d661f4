/*
 * Gives typed access to a live-list row whose root is a RelativeLayout. It exposes four TextViews
 * and two ImageViews. The inflate overloads inflate the live_list_item layout and hand the root to
 * bind. bind resolves all six children by ID and either returns a fully populated instance or
 * throws, so no field is ever null. The binding holds only these final references and keeps no
 * other state.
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

public final class LiveListItemBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; this is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveBelongText;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView liveStatusText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final ImageView playBackImage;

  private LiveListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveBelongText,
      @NonNull ImageView liveImage, @NonNull TextView liveStatusText,
      @NonNull TextView liveTimeText, @NonNull TextView liveTitleText,
      @NonNull ImageView playBackImage) {
    this.rootView = rootView;
    this.liveBelongText = liveBelongText;
    this.liveImage = liveImage;
    this.liveStatusText = liveStatusText;
    this.liveTimeText = liveTimeText;
    this.liveTitleText = liveTitleText;
    this.playBackImage = playBackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A non-null parent only shapes the layout params,
    // and any attachment happens in the next step.
    View root = inflater.inflate(R.layout.live_list_item, parent, false);
    // Calling this with attachToParent true and a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's ID. For example, if live_belong_text and live_image resolve but live_status_text does
    // not, the message names live_status_text. The time, title and play-back lookups are then
    // skipped.
    missingId: {
      id = R.id.live_belong_text;
      TextView liveBelongText = (TextView) rootView.findViewById(R.id.live_belong_text);
      if (liveBelongText == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = (ImageView) rootView.findViewById(R.id.live_image);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_status_text;
      TextView liveStatusText = (TextView) rootView.findViewById(R.id.live_status_text);
      if (liveStatusText == null) {
        break missingId;
      }

      id = R.id.live_time_text;
      TextView liveTimeText = (TextView) rootView.findViewById(R.id.live_time_text);
      if (liveTimeText == null) {
        break missingId;
      }

      id = R.id.live_title_text;
      TextView liveTitleText = (TextView) rootView.findViewById(R.id.live_title_text);
      if (liveTitleText == null) {
        break missingId;
      }

      id = R.id.play_back_image;
      ImageView playBackImage = (ImageView) rootView.findViewById(R.id.play_back_image);
      if (playBackImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six children are found. A root of
      // another type therefore fails with ClassCastException, not with the missing-view message.
      return new LiveListItemBinding((RelativeLayout) rootView, liveBelongText, liveImage,
          liveStatusText, liveTimeText, liveTitleText, playBackImage);
    }
    // Turns the numeric ID into its resource name so the thrown message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
