/*
 * Binds the class_custom_first_item_layout layout, exposing its root twice, through getRoot and
 * the public layout field, plus one title text view. inflate reaches bind, which looks up the text
 * view and then builds the holder; if the view is absent, the failure names its resource.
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

public final class ClassCustomFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstClassTitleText;

  private ClassCustomFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView firstClassTitleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstClassTitleText = firstClassTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassCustomFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassCustomFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_custom_first_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassCustomFirstItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      // No lookup is needed because this field is the root itself, so it can never be missing; a
      // root that is not a LinearLayout fails here with ClassCastException before any search.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.first_class_title_text;
      TextView firstClassTitleText = rootView.findViewById(id);
      if (firstClassTitleText == null) {
        break missingId;
      }

      return new ClassCustomFirstItemBinding((LinearLayout) rootView, layout,
          firstClassTitleText);
    }
    // id still holds the value from the failed lookup, here always first_class_title_text since it
    // is the only one. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
