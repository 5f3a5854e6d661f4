/*
 * Wraps one inflated lesson list-item layout. It exposes the root LinearLayout and four child
 * views as typed final fields. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view to bind directly. bind looks up every child by ID and builds the instance
 * only when all four are found. After that, views are read from the fields with no further
 * lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LessonRzDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classRl;

  @NonNull
  public final ImageView lessonIcon;

  @NonNull
  public final TextView studentNumView;

  @NonNull
  public final TextView lessonTitle;

  private LessonRzDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classRl, @NonNull ImageView lessonIcon,
      @NonNull TextView studentNumView, @NonNull TextView lessonTitle) {
    this.rootView = rootView;
    this.classRl = classRl;
    this.lessonIcon = lessonIcon;
    this.studentNumView = studentNumView;
    this.lessonTitle = lessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonRzDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonRzDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still supplies
    // the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.item_lesson_rz_details_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonRzDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if class_rl is found but img_lesson_icon is not, the message names img_lesson_icon
    // and the last two lookups never run.
    missingId: {
      id = R.id.class_rl;
      RelativeLayout classRl = (RelativeLayout) rootView.findViewById(R.id.class_rl);
      if (classRl == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView lessonIcon = (ImageView) rootView.findViewById(R.id.img_lesson_icon);
      if (lessonIcon == null) {
        break missingId;
      }

      id = R.id.student_num_view;
      TextView studentNumView = (TextView) rootView.findViewById(R.id.student_num_view);
      if (studentNumView == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView lessonTitle = (TextView) rootView.findViewById(R.id.tv_lesson_title);
      if (lessonTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new LessonRzDetailsItemBinding((LinearLayout) rootView, classRl, lessonIcon,
          studentNumView, lessonTitle);
    }
    // getResourceName gives the package:type/entry form, so the exception names the missing ID
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
