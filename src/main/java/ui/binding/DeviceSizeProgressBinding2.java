/*
 * Binds the device_size_progress layout, whose FrameLayout root holds a progress bar and its text.
 * inflate builds the layout and passes its root to bind, which finds both children by id. bind
 * returns them together with the root, which is also exposed as container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DeviceSizeProgressBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar deviceSizeProgress;

  @NonNull
  public final TextView deviceSizeText;

  private DeviceSizeProgressBinding2(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar deviceSizeProgress,
      @NonNull TextView deviceSizeText) {
    this.rootView = rootView;
    this.container = container;
    this.deviceSizeProgress = deviceSizeProgress;
    this.deviceSizeText = deviceSizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSizeProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSizeProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflate time because with attachToRoot true the inflater would return the
    // parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.device_size_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSizeProgressBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when the children exist. No id is needed for container, so it can
      // never be reported as missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.device_size_progress;
      ProgressBar deviceSizeProgress = rootView.findViewById(id);
      if (deviceSizeProgress == null) {
        break missingId;
      }

      id = R.id.device_size_text;
      TextView deviceSizeText = rootView.findViewById(id);
      if (deviceSizeText == null) {
        break missingId;
      }

      return new DeviceSizeProgressBinding2((FrameLayout) rootView, container, deviceSizeProgress,
          deviceSizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
