/*
 * Gives a dialog layout typed access to its LinearLayout root, a close image, a text view and a
 * second image. inflate builds the tree and delegates to bind. bind looks up the three ids in
 * order and throws on the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class ConaultantDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final TextView iKnowText;

  @androidx.annotation.NonNull
  public final ImageView zxgwImage;

  /**
   * closeImage and zxgwImage are both ImageView, so this parameter order must match the call in
   * bind, or the two would be swapped without a compile error.
   */
  private ConaultantDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView closeImage,
      @androidx.annotation.NonNull TextView iKnowText, @androidx.annotation.NonNull ImageView zxgwImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.iKnowText = iKnowText;
    this.zxgwImage = zxgwImage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ConaultantDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConaultantDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conaultant_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConaultantDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order close_image, i_know_text, zxgw_image. If close_image is found and
    // i_know_text is not, id is left at R.id.i_know_text, and the exception names that view.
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

      id = R.id.zxgw_image;
      ImageView zxgwImage = rootView.findViewById(id);
      if (zxgwImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // views were found.
      return new ConaultantDialogBinding((LinearLayout) rootView, closeImage, iKnowText, zxgwImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
