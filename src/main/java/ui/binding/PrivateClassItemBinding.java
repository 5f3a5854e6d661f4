/*
 * Binds private_class_item_layout, a RelativeLayout root with a single required image. inflate
 * creates the layout and delegates to bind, which finds that image by id. bind either returns the
 * holder or throws if the image is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

public final class PrivateClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView privateClassImage;

  private PrivateClassItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView privateClassImage) {
    this.rootView = rootView;
    this.privateClassImage = privateClassImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit by break, taken only when
    // private_class_image is not found; a successful lookup returns from inside it.
    missingId: {
      id = R.id.private_class_image;
      ImageView privateClassImage = rootView.findViewById(id);
      if (privateClassImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PrivateClassItemBinding((RelativeLayout) rootView, privateClassImage);
    }
    // The name comes back as package:id/entry, so the message names private_class_image rather
    // than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
