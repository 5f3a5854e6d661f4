/*
 * Binds the single toast_content TextView of the custom_toast_points_layout layout under its
 * LinearLayout root. inflate builds the tree, and bind either returns the binding or throws when
 * that one view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CustomToastPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastContent;

  private CustomToastPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_toast_points_layout, parent, false);
    if (attachToParent) {
      // parent cannot be null if attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastPointsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this method can ever report is toast_content.
    missingId: {
      id = R.id.toast_content;
      TextView toastContent = (TextView) rootView.findViewById(id);
      if (toastContent == null) {
        break missingId;
      }

      return new CustomToastPointsBinding((LinearLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
