/*
 * Binds a list item layout whose FrameLayout root is also exposed as the container field, together
 * with one title TextView. inflate creates the item, attaches it if asked, and passes it to bind.
 * bind casts the root and looks up the title by id.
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

/**
 * View binding for {@link R.layout#field_list_text_item}.
 */
public final class FieldListTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. It is public, while rootView stays private behind getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  private FieldListTextItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldListTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so id is not set here. The cast throws ClassCastException if the
      // item's root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.field_list_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FieldListTextItemBinding((FrameLayout) rootView, container, titleText);
    }
    // Only the title lookup can break out of the block, so this message always names
    // field_list_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
