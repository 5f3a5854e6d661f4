package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for a content view inflated from {@code layout/square_item_grid_selectpic_child.xml}.
 */
public final class SquareItemGridSelectpicChildBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot(), and container refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final FrameLayout container;

  private SquareItemGridSelectpicChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView childImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static SquareItemGridSelectpicChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static SquareItemGridSelectpicChildBinding inflateWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching here through addView keeps the
    // view handed to bind as the inflated FrameLayout rather than the parent.
    View view = layoutInflater.inflate(R.layout.square_item_grid_selectpic_child, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static SquareItemGridSelectpicChildBinding bind(@NonNull View rootView) {
    int id;
    // child_image is the only looked-up view, so on break the message always names it.
    missingId: {
      id = R.id.child_image;
      ImageView childImage = rootView.findViewById(id);
      if (childImage == null) {
        break missingId;
      }

      // container aliases the root. A root that is not a FrameLayout throws ClassCastException
      // here instead of reporting a missing id.
      FrameLayout container = (FrameLayout) rootView;

      return new SquareItemGridSelectpicChildBinding((FrameLayout) rootView, childImage, container
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
