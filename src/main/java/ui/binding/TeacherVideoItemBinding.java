/*
 * Binds the teacher_video_item_layout tree, whose root must be a LinearLayout, to four typed
 * children. inflate builds the tree and passes it to bind. bind finds teacher_image,
 * teacher_introduction, teacher_name and teacher_title in that order and stops at the first one
 * absent, so a binding holds no null views.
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

public final class TeacherVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  /**
   * Reached only from bind; three TextView parameters share a type, so swapping any two compiles
   * but binds the wrong text views.
   */
  private TeacherVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teacherImage, @NonNull TextView teacherIntroduction,
      @NonNull TextView teacherName, @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.teacherImage = teacherImage;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherName = teacherName;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the root takes that parent's layout parameters but is added only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static TeacherVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these IDs; lookups include rootView itself and all its descendants.
   */
  @NonNull
  public static TeacherVideoItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.teacher_image;
      ImageView teacherImage = rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_introduction;
      TextView teacherIntroduction = rootView.findViewById(id);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = rootView.findViewById(id);
      if (teacherTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new TeacherVideoItemBinding((LinearLayout) rootView, teacherImage, teacherIntroduction,
          teacherName, teacherTitle);
    }
    // Reports only the first failing ID, so fixing one missing view can reveal another on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
