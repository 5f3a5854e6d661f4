/*
 * Binds the layout_global_center_loading view: a LinearLayout root, exposed both through getRoot
 * and as loadingLayout, plus the TextView with id tv_global_center_loading. inflate creates the
 * view and hands it to bind, which looks up the text view and throws if it is absent.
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

public final class GlobalLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind casts the root view itself rather than searching for an id.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  private GlobalLoadingBinding(@NonNull LinearLayout root, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingText) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_global_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this field, so id is not set here, and a wrong root type fails as a
      // ClassCastException rather than with the missing-view message.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.tv_global_center_loading;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      return new GlobalLoadingBinding((LinearLayout) rootView, loadingLayout, loadingText);
    }
    // Reached only via break, with id holding the lookup that returned null. For example, a layout
    // lacking tv_global_center_loading yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
