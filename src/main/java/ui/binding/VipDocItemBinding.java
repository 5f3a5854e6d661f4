/*
 * Wraps the two TextViews of the item_vip_doc_list layout under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind finds class_name_text, then class_num_text, and
 * returns the binding or throws for the first one absent.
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

public final class VipDocItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView classNumText;

  private VipDocItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView classNameText,
      @NonNull TextView classNumText) {
    this.rootView = rootView;
    this.classNameText = classNameText;
    this.classNumText = classNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the layout root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_vip_doc_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDocItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_name_text;
      TextView classNameText = (TextView) rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.class_num_text;
      TextView classNumText = (TextView) rootView.findViewById(id);
      if (classNumText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VipDocItemBinding((RelativeLayout) rootView, classNameText, classNumText);
    }
    // If only class_num_text is missing, the first check passes and the message names
    // class_num_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
