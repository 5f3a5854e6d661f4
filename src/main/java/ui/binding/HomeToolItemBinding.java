/*
 * Wraps the home tool item layout, whose root is a LinearLayout, and exposes its image and text
 * children as typed fields. inflate builds the view tree and hands it to bind, which finds both
 * children in order and throws a NullPointerException naming the first missing id.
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

public final class HomeToolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final TextView toolText;

  private HomeToolItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolImage,
      @NonNull TextView toolText) {
    this.rootView = rootView;
    this.toolImage = toolImage;
    this.toolText = toolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: with attachToParent true, parent must be non-null or the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_tool_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tool_image;
      ImageView toolImage = rootView.findViewById(id);
      if (toolImage == null) {
        break missingId;
      }

      id = R.id.tool_text;
      TextView toolText = rootView.findViewById(id);
      if (toolText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new HomeToolItemBinding((LinearLayout) rootView, toolImage, toolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
