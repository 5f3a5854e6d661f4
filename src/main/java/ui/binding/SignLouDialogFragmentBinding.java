/*
 * Wraps sign_lou_dialog_fragment_layout: a LinearLayout root plus a close image, a commit text and
 * a further image, each required. inflate produces the tree and bind resolves the three ids in
 * order, either returning a complete binding or throwing with the name of the first id not found.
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

import com.dormevia.mapp.R;

public final class SignLouDialogFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ImageView image;

  private SignLouDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView commitText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.commitText = commitText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLouDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      // The id image is generic, and findViewById searches the root and all of its descendants, so
      // the first match in the tree under that id is bound here.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a LinearLayout, or this throws
      // ClassCastException.
      return new SignLouDialogFragmentBinding((LinearLayout) rootView, closeImage, commitText,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignLouDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLouDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout parameters only. The explicit addView attaches the root when
    // requested and fails if parent is null.
    View root = inflater.inflate(R.layout.sign_lou_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
