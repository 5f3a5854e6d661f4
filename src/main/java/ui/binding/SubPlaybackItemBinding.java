/*
 * Binds the recycler_item_subplayback layout, a ConstraintLayout root with a ConstraintLayout
 * subJieLayout and two TextViews. Each inflate call produces a new root, and bind looks up the
 * three children in order, throwing for the first missing ID. The three-argument inflate is the
 * form that passes a parent for layout parameters.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SubPlaybackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subJieLayout;

  /**
   * Looked up under timeView and titView, so the field names timeText and titText do not match
   * their layout IDs; keep both in step when renaming.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titText;

  private SubPlaybackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subJieLayout, @NonNull TextView timeText,
      @NonNull TextView titText) {
    this.rootView = rootView;
    this.subJieLayout = subJieLayout;
    this.timeText = timeText;
    this.titText = titText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPlaybackItemBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.subJieLayout;
      ConstraintLayout subJieLayout = view.findViewById(R.id.subJieLayout);
      if (subJieLayout == null) {
        break missingId;
      }

      // Only reached once subJieLayout was found; if all three are missing, the message names
      // subJieLayout.
      id = R.id.timeView;
      TextView timeText = view.findViewById(R.id.timeView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titView;
      TextView titText = view.findViewById(R.id.titView);
      if (titText == null) {
        break missingId;
      }

      return new SubPlaybackItemBinding((ConstraintLayout) view, subJieLayout, timeText, titText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubPlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take its layout_ attributes
    // as the parent's LayoutParams type, while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.recycler_item_subplayback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
