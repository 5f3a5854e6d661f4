/*
 * Exposes the close image and the i_know_text text view of
 * home_ruth_success_dialog_fragment_layout under a LinearLayout root. inflate builds the layout
 * and forwards its root to bind. bind finds both views by id and either returns the filled holder
 * or throws, naming the id it could not find.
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

public final class HomeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView iKnowText;

  private HomeSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView iKnowText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.iKnowText = iKnowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a root that is not yet in any hierarchy and must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ruth_success_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups run, close_image then i_know_text. id always holds the last one tried, so the
    // thrown message names the missing view.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.i_know_text;
      TextView iKnowText = rootView.findViewById(id);
      if (iKnowText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new HomeSuccessDialogBinding((LinearLayout) rootView, closeImage, iKnowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
