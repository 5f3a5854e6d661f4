/*
 * Binds an image and two text views inside a RelativeLayout root. inflate creates the tree from
 * its layout resource and attaches it to a parent only on request. bind finds the three children
 * by ID and throws with the resource name of the first one that is absent.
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

public final class HomeClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView classTitleText;

  private HomeClassItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView classImage,
      @NonNull TextView classNameText, @NonNull TextView classTitleText) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.classNameText = classNameText;
    this.classTitleText = classTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; the
    // three-argument form supplies them when given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a null result leaves exactly that ID for the
      // message after the block.
      id = R.id.class_image;
      ImageView classImage = rootView.findViewById(id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name_text;
      TextView classNameText = rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.class_title_text;
      TextView classTitleText = rootView.findViewById(id);
      if (classTitleText == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new HomeClassItemBinding((RelativeLayout) rootView, classImage, classNameText,
          classTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
