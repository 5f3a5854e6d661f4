/*
 * Wraps a view tree inflated from course_human_second_item_layout, whose root must be a
 * RelativeLayout, and keeps typed references to two views found in it by id. Both inflate
 * overloads end in bind, which builds the binding only after every lookup succeeds and otherwise
 * throws, naming the first id not found.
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

public final class CourseHumanSecondItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView secondClassTitleText;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  private CourseHumanSecondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView secondClassTitleText,
      @NonNull RelativeLayout secondRelativeLayout) {
    this.rootView = rootView;
    this.secondClassTitleText = secondClassTitleText;
    this.secondRelativeLayout = secondRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHumanSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHumanSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // while a non-null parent still supplies matching LayoutParams; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.course_human_second_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHumanSecondItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if the title view is absent, the break leaves id at second_class_title_text and
    // second_relativeLayout is never searched.
    missingId: {
      id = R.id.second_class_title_text;
      TextView secondClassTitleText = (TextView) rootView.findViewById(id);
      if (secondClassTitleText == null) {
        break missingId;
      }

      id = R.id.second_relativeLayout;
      RelativeLayout secondRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new CourseHumanSecondItemBinding((RelativeLayout) rootView, secondClassTitleText,
          secondRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
