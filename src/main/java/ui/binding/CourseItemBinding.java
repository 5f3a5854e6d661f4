/*
 * Wraps the view tree of the item_bk_course_item_list layout and exposes its LinearLayout root and
 * three required children as fields. Both inflate overloads build the tree and pass it to bind.
 * bind finds each child by id and then calls the private constructor, so a binding exists only
 * once every child has been found.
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

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final ImageView courseImage;

  private CourseItemBinding(@NonNull LinearLayout root, @NonNull TextView courseNameText,
      @NonNull TextView courseTitleText, @NonNull ImageView courseImage) {
    this.root = root;
    this.courseNameText = courseNameText;
    this.courseTitleText = courseTitleText;
    this.courseImage = courseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the root
    // itself, not parent, is returned for bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bk_course_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // If course_title_text is absent, id still holds R.id.course_title_text at the break, so the
    // exception names that id.
    missingId: {
      id = R.id.course_name_text;
      TextView courseNameText = rootView.findViewById(id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.course_title_text;
      TextView courseTitleText = rootView.findViewById(id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseItemBinding((LinearLayout) rootView, courseNameText, courseTitleText,
          courseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
