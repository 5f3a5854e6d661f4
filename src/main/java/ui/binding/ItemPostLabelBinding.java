/*
 * Binds a post label layout: a LinearLayout root with a single required TextView, which is looked
 * up by text_expert_label and exposed as expertLabel.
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

public final class ItemPostLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertLabel;

  /**
   * Only bind calls this, after the lookup has succeeded, so expertLabel is never null.
   */
  private ItemPostLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView expertLabel) {
    this.rootView = rootView;
    this.expertLabel = expertLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so callers must
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup fails, the break leaves id set to this view, and its resource name goes
      // into the exception.
      id = R.id.text_expert_label;
      TextView expertLabel = rootView.findViewById(id);
      if (expertLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPostLabelBinding((LinearLayout) rootView, expertLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
