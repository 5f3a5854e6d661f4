/*
 * Binds the professional_down_item_layout row: a LinearLayout root, exposed again as
 * contentLayout, plus one ImageView and three TextViews found by id. bind checks down_select,
 * down_size, down_time and down_title in that order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ProDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView downSelect;

  @NonNull
  public final TextView downSize;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView downTitle;

  private ProDownItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView downSelect, @NonNull TextView downSize, @NonNull TextView downTime,
      @NonNull TextView downTitle) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.downSelect = downSelect;
    this.downSize = downSize;
    this.downTime = downTime;
    this.downTitle = downTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.professional_down_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDownItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing, and id is still unassigned at that point.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.down_select;
      ImageView downSelect = (ImageView) rootView.findViewById(id);
      if (downSelect == null) {
        break missingId;
      }

      id = R.id.down_size;
      TextView downSize = (TextView) rootView.findViewById(id);
      if (downSize == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = (TextView) rootView.findViewById(id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.down_title;
      TextView downTitle = (TextView) rootView.findViewById(id);
      if (downTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both arguments refer to the one view.
      return new ProDownItemBinding((LinearLayout) rootView, contentLayout, downSelect, downSize,
          downTime, downTitle);
    }
    // Only reached after a break, so id is definitely assigned. For example, a row lacking
    // down_time yields a message with that id's resource name, after down_select and down_size
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
