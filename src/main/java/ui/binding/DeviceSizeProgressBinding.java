/*
 * Binds R.layout.down_device_size_progress, whose FrameLayout root holds a text view with id
 * device_size_text. inflate creates the tree and passes it to bind, which looks up that text view
 * or throws naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class DeviceSizeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deviceSizeText;

  private DeviceSizeProgressBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull TextView deviceSizeText) {
    this.root = root;
    this.container = container;
    this.deviceSizeText = deviceSizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSizeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSizeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_device_size_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent must be non-null or the addView call above throws.
    return bind(root);
  }

  @NonNull
  public static DeviceSizeProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root view itself, not a looked-up child, so it needs no null
      // check and getRoot and container return the same object; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.device_size_text;
      TextView deviceSizeText = (TextView) rootView.findViewById(id);
      if (deviceSizeText == null) {
        break missingId;
      }

      return new DeviceSizeProgressBinding((FrameLayout) rootView, container, deviceSizeText);
    }
    // Only device_size_text can lead here, since it is the only lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
