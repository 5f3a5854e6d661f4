/*
 * Binds the field list item layout: a LinearLayout root with a TagFlowLayout and a title text
 * view. inflate produces the tree and bind resolves both children by id, throwing a
 * NullPointerException with the resource name if either is missing. For example, a tree lacking
 * field_title_text passes the field_tag check and then fails with a message naming the
 * field_title_text id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FieldListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout fieldTag;

  @NonNull
  public final TextView fieldTitleText;

  private FieldListItemBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout fieldTag,
      @NonNull TextView fieldTitleText) {
    this.rootView = rootView;
    this.fieldTag = fieldTag;
    this.fieldTitleText = fieldTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.field_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.field_tag;
      TagFlowLayout fieldTag = rootView.findViewById(id);
      if (fieldTag == null) {
        break missingId;
      }

      id = R.id.field_title_text;
      TextView fieldTitleText = rootView.findViewById(id);
      if (fieldTitleText == null) {
        break missingId;
      }

      // Only the root is cast here. It must be a LinearLayout, or this throws ClassCastException
      // after both lookups have succeeded.
      return new FieldListItemBinding((LinearLayout) rootView, fieldTag, fieldTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
