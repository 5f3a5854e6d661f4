/*
 * Binds one row of offline_list_layout: a RelativeLayout root with one image view and two text
 * views. Rows are built either by inflate, which hands the new root to bind, or by calling bind on
 * an existing root. bind checks the three ids in order and stores the found views. It throws if
 * any is absent, so callers can use the fields without null checks.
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

public final class OfflineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this field holds an ImageView, and bind asks for it with that type under the
   * course_status_text id.
   */
  @NonNull
  public final ImageView courseStatusText;

  @NonNull
  public final TextView timeAndAddress;

  @NonNull
  public final TextView title;

  private OfflineListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseStatusText, @NonNull TextView timeAndAddress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.courseStatusText = courseStatusText;
    this.timeAndAddress = timeAndAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with false the inflater returns the row root,
    // which bind needs, and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.course_status_text;
      ImageView courseStatusText = rootView.findViewById(id);
      if (courseStatusText == null) {
        break missingId;
      }

      id = R.id.time_and_address;
      TextView timeAndAddress = rootView.findViewById(id);
      if (timeAndAddress == null) {
        break missingId;
      }

      // title is the last of the three lookups, so a missing title is reported only after the
      // first two were found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root type throws ClassCastException even
      // after all three lookups succeed.
      return new OfflineListBinding((RelativeLayout) rootView, courseStatusText, timeAndAddress,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
