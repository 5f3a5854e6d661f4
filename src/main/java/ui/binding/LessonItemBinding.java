/*
 * Collects ten views of the item_lesson_new_list layout, a mix of TextViews, ImageViews and one
 * RelativeLayout, into final fields under a LinearLayout root. inflate builds the tree and hands
 * it to bind, which looks up each child by id in a fixed order. The binding is constructed only
 * once all ten are found; otherwise a NullPointerException names the first id that was absent.
 * getRoot returns the root LinearLayout.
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

public final class LessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualText;

  @NonNull
  public final RelativeLayout classLayout;

  @NonNull
  public final ImageView collageImage;

  @NonNull
  public final ImageView imgLessonIcon;

  @NonNull
  public final ImageView lessonLockBg;

  @NonNull
  public final ImageView lessonLockImage;

  @NonNull
  public final TextView studentNumView;

  @NonNull
  public final TextView tvLessonSaw;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final ImageView vipStateImage;

  private LessonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView actualText,
      @NonNull RelativeLayout classLayout, @NonNull ImageView collageImage,
      @NonNull ImageView imgLessonIcon, @NonNull ImageView lessonLockBg,
      @NonNull ImageView lessonLockImage, @NonNull TextView studentNumView,
      @NonNull TextView tvLessonSaw, @NonNull TextView tvLessonTitle,
      @NonNull ImageView vipStateImage) {
    this.rootView = rootView;
    this.actualText = actualText;
    this.classLayout = classLayout;
    this.collageImage = collageImage;
    this.imgLessonIcon = imgLessonIcon;
    this.lessonLockBg = lessonLockBg;
    this.lessonLockImage = lessonLockImage;
    this.studentNumView = studentNumView;
    this.tvLessonSaw = tvLessonSaw;
    this.tvLessonTitle = tvLessonTitle;
    this.vipStateImage = vipStateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the row's own root, while a given parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_lesson_new_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it always identifies the lookup just attempted.
    int id;
    missingId: {
      // Checks run in this order, and only the first failing one is reported even if several views
      // are missing.
      id = R.id.actual_text;
      TextView actualText = (TextView) rootView.findViewById(id);
      if (actualText == null) {
        break missingId;
      }

      id = R.id.class_rl;
      RelativeLayout classLayout = (RelativeLayout) rootView.findViewById(id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.collage_image;
      ImageView collageImage = (ImageView) rootView.findViewById(id);
      if (collageImage == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView imgLessonIcon = (ImageView) rootView.findViewById(id);
      if (imgLessonIcon == null) {
        break missingId;
      }

      id = R.id.lesson_lock_bg;
      ImageView lessonLockBg = (ImageView) rootView.findViewById(id);
      if (lessonLockBg == null) {
        break missingId;
      }

      id = R.id.lesson_lock_image;
      ImageView lessonLockImage = (ImageView) rootView.findViewById(id);
      if (lessonLockImage == null) {
        break missingId;
      }

      id = R.id.student_num_view;
      TextView studentNumView = (TextView) rootView.findViewById(id);
      if (studentNumView == null) {
        break missingId;
      }

      id = R.id.tv_lesson_saw;
      TextView tvLessonSaw = (TextView) rootView.findViewById(id);
      if (tvLessonSaw == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = (TextView) rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.vip_state_image;
      ImageView vipStateImage = (ImageView) rootView.findViewById(id);
      if (vipStateImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would still compile but fill the wrong fields.
      return new LessonItemBinding((LinearLayout) rootView, actualText, classLayout, collageImage,
          imgLessonIcon, lessonLockBg, lessonLockImage, studentNumView, tvLessonSaw, tvLessonTitle,
          vipStateImage);
    }
    // For a layout missing both lesson_lock_bg and tv_lesson_title, the block breaks at
    // lesson_lock_bg, the fifth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
