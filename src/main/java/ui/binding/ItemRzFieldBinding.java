/*
 * Binds the item_rz_field_list tree, a RelativeLayout root with two required TextViews, so each
 * inflation yields direct references to both. inflate builds the tree and calls bind, which throws
 * naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ItemRzFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to id class_name_text, not class_name; the field name drops the _text suffix, so
   * searching the layout for the field name finds nothing.
   */
  @NonNull
  public final TextView className;

  /**
   * Likewise bound to class_num_text.
   */
  @NonNull
  public final TextView classNum;

  private ItemRzFieldBinding(@NonNull RelativeLayout rootView, @NonNull TextView className,
      @NonNull TextView classNum) {
    this.rootView = rootView;
    this.className = className;
    this.classNum = classNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRzFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRzFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, and only works with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rz_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRzFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_name_text;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_num_text;
      TextView classNum = rootView.findViewById(id);
      if (classNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, else
      // ClassCastException.
      return new ItemRzFieldBinding((RelativeLayout) rootView, className, classNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
