/*
 * Binds the single time label of a grid item to a holder whose root is a RelativeLayout. inflate
 * creates the item and attaches it to the parent only on request. bind finds the label by
 * trainer_filtrate_time_text or throws naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class TrainerFiltrateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from its id: it is bound from trainer_filtrate_time_text.
   */
  @NonNull
  public final TextView timeText;

  private TrainerFiltrateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerFiltrateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerFiltrateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainer_filtrate_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerFiltrateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one required view, the block can break only on that id, so any failure message names
    // trainer_filtrate_time_text. A root that is not a RelativeLayout fails at the cast instead.
    missingId: {
      TextView timeText = rootView.findViewById(R.id.trainer_filtrate_time_text);
      if (timeText == null) {
        id = R.id.trainer_filtrate_time_text;
        break missingId;
      }

      return new TrainerFiltrateItemBinding((RelativeLayout) rootView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
