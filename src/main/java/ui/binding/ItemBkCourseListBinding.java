/*
 * Binds item_bk_course_list, a LinearLayout root holding two TextViews and a RecyclerView. bind
 * resolves the three ids in order and returns the binding only when all exist; the first missing
 * id is named in the exception thrown.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ItemBkCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNextText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemBkCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull TextView classNextText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.className = className;
    this.classNextText = classNextText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBkCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBkCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the new root; parent, if non-null, still shapes
    // its LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bk_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBkCourseListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The id class_name_text fills the field className, so the field and id names do not match.
      id = R.id.class_name_text;
      TextView className = (TextView) rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_next_text;
      TextView classNextText = (TextView) rootView.findViewById(id);
      if (classNextText == null) {
        break missingId;
      }

      // Example: with both text views present but recyclerView missing, id is R.id.recyclerView at
      // the break and the message names that entry.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemBkCourseListBinding((LinearLayout) rootView, className, classNextText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
