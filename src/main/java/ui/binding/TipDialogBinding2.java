/*
 * Binds the home_ruth_tip_dialog_fragment_layout view: a LinearLayout root with one ImageView and
 * three TextViews located by id. bind resolves close_image, copy_text, i_know_text and save_image
 * in that order, and the first missing one aborts with a NullPointerException carrying its
 * resource name.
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

public final class TipDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView iKnowText;

  /**
   * Typed as TextView. The view with id save_image must be a TextView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView saveImage;

  private TipDialogBinding2(@NonNull LinearLayout root, @NonNull ImageView closeImage,
      @NonNull TextView copyText, @NonNull TextView iKnowText, @NonNull TextView saveImage) {
    this.root = root;
    this.closeImage = closeImage;
    this.copyText = copyText;
    this.iKnowText = iKnowText;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ruth_tip_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBinding2 bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_image;
      // The lookup passes the constant directly, but id was set to the same value just above, so
      // the error path still names the right view.
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = (TextView) rootView.findViewById(R.id.copy_text);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.i_know_text;
      TextView iKnowText = (TextView) rootView.findViewById(R.id.i_know_text);
      if (iKnowText == null) {
        break missingId;
      }

      id = R.id.save_image;
      // This is the last lookup. If save_image is the only id missing, the three earlier fields
      // were found and the message names save_image.
      TextView saveImage = (TextView) rootView.findViewById(R.id.save_image);
      if (saveImage == null) {
        break missingId;
      }

      return new TipDialogBinding2((LinearLayout) rootView, closeImage, copyText, iKnowText,
          saveImage);
    }
    // Runs only after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
