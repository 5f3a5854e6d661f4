/*
 * Binds the item_lessons_downloaded row: a LinearLayout root, an ImageView check_select_lesson and
 * a TextView tv_lesson_name. The root is also handed out as lessonLayout, so callers can reach it
 * either by that field or by getRoot.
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

public final class LessonDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checkSelect;

  @NonNull
  public final LinearLayout lessonLayout;

  @NonNull
  public final TextView lessonName;

  private LessonDownloadedBinding(@NonNull LinearLayout root, @NonNull ImageView checkSelect,
      @NonNull LinearLayout lessonLayout, @NonNull TextView lessonName) {
    this.root = root;
    this.checkSelect = checkSelect;
    this.lessonLayout = lessonLayout;
    this.lessonName = lessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LessonDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lessons_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDownloadedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_select_lesson;
      // Checked first, so when both child views are missing the error message names
      // check_select_lesson.
      ImageView checkSelect = (ImageView) rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      // Taken after the first lookup, so a root that is not a LinearLayout is only detected once
      // check_select_lesson has been found. It then throws ClassCastException instead of the
      // missing-view NullPointerException.
      LinearLayout lessonLayout = (LinearLayout) rootView;

      id = R.id.tv_lesson_name;
      TextView lessonName = (TextView) rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      return new LessonDownloadedBinding((LinearLayout) rootView, checkSelect, lessonLayout,
          lessonName);
    }
    // id still holds the last lookup that returned null, which getResourceName turns into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
