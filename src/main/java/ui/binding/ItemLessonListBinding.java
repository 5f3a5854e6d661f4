/*
 * Holds the nine child views of the item_lesson_list layout under a LinearLayout root: four text
 * views, a RelativeLayout, three image views and the app's RatingBar. bind resolves them one by
 * one in a fixed order and leaves the labeled block at the first absent id, so a layout missing
 * several views reports only the earliest in that order. inflate creates the tree and always ends
 * in bind, so both entry points apply the same checks. Each public field is final and assigned
 * once in the private constructor.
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
import com.dormevia.mapp.view.RatingBar;

public final class ItemLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final RelativeLayout classRelativeLayout;

  @NonNull
  public final ImageView lessonIconImage;

  @NonNull
  public final ImageView lessonLockBgImage;

  @NonNull
  public final ImageView lessonLockImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView studentNumText;

  @NonNull
  public final TextView lessonSawText;

  @NonNull
  public final TextView lessonTitleText;

  /**
   * Parameter order matches field order and the order of lookups in bind. Three ImageViews and
   * four TextViews share types, so swapping two of them would still compile but would attach views
   * to the wrong fields.
   */
  private ItemLessonListBinding(@NonNull LinearLayout rootView, @NonNull TextView classNameText,
      @NonNull RelativeLayout classRelativeLayout, @NonNull ImageView lessonIconImage,
      @NonNull ImageView lessonLockBgImage, @NonNull ImageView lessonLockImage,
      @NonNull RatingBar ratingBar, @NonNull TextView studentNumText,
      @NonNull TextView lessonSawText, @NonNull TextView lessonTitleText) {
    this.rootView = rootView;
    this.classNameText = classNameText;
    this.classRelativeLayout = classRelativeLayout;
    this.lessonIconImage = lessonIconImage;
    this.lessonLockBgImage = lessonLockBgImage;
    this.lessonLockImage = lessonLockImage;
    this.ratingBar = ratingBar;
    this.studentNumText = studentNumText;
    this.lessonSawText = lessonSawText;
    this.lessonTitleText = lessonTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, with both class_name and
      // tv_lesson_title missing, the message names class_name, and the later ids are never
      // checked.
      id = R.id.class_name;
      TextView classNameText = (TextView) rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.class_rl;
      RelativeLayout classRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (classRelativeLayout == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView lessonIconImage = (ImageView) rootView.findViewById(id);
      if (lessonIconImage == null) {
        break missingId;
      }

      id = R.id.lesson_lock_bg;
      ImageView lessonLockBgImage = (ImageView) rootView.findViewById(id);
      if (lessonLockBgImage == null) {
        break missingId;
      }

      id = R.id.lesson_lock_image;
      ImageView lessonLockImage = (ImageView) rootView.findViewById(id);
      if (lessonLockImage == null) {
        break missingId;
      }

      id = R.id.start_small_view;
      // This RatingBar is com.dormevia.mapp.view.RatingBar. A platform android.widget.RatingBar
      // under start_small_view would fail this cast.
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.student_num_view;
      TextView studentNumText = (TextView) rootView.findViewById(id);
      if (studentNumText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_saw;
      TextView lessonSawText = (TextView) rootView.findViewById(id);
      if (lessonSawText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView lessonTitleText = (TextView) rootView.findViewById(id);
      if (lessonTitleText == null) {
        break missingId;
      }

      // All nine children were found; a root that is not a LinearLayout still fails this cast.
      return new ItemLessonListBinding((LinearLayout) rootView, classNameText, classRelativeLayout,
          lessonIconImage, lessonLockBgImage, lessonLockImage, ratingBar, studentNumText,
          lessonSawText, lessonTitleText);
    }
    // id holds the last value assigned before the break. If only student_num_view is absent, the
    // six earlier lookups succeed and the message carries the resource name of student_num_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
