/*
 * Exposes the editable_bottom layout: two buttons and its LinearLayout root, which is reachable
 * both through getRoot and as bottomLayout. Both inflate overloads end in bind, which finds the
 * buttons by id, then reuses the root for bottomLayout and constructs the holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class EditableBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editableAllSelect;

  @NonNull
  public final Button editableHandleSelect;

  /**
   * Not a child view: bind sets it to the root, so bottomLayout and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  private EditableBottomBinding(@NonNull LinearLayout rootView, @NonNull Button editableAllSelect,
      @NonNull Button editableHandleSelect, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.editableAllSelect = editableAllSelect;
    this.editableHandleSelect = editableHandleSelect;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editable_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      // Each button is searched for by id under the root, the root included. A missing one skips
      // the remaining lookups and reports that id.
      id = R.id.editable_all_select;
      Button editableAllSelect = rootView.findViewById(id);
      if (editableAllSelect == null) {
        break missingId;
      }

      id = R.id.editable_handle_select;
      Button editableHandleSelect = rootView.findViewById(id);
      if (editableHandleSelect == null) {
        break missingId;
      }

      // The cast comes after the button lookups, so a missing button is reported before a root of
      // the wrong type would raise ClassCastException.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      return new EditableBottomBinding((LinearLayout) rootView, editableAllSelect,
          editableHandleSelect, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
