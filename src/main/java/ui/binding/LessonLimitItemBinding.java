/*
 * Holds typed references to the icon image and the two text views of item_lesson_limit_list under
 * its RelativeLayout root. inflate creates the tree from the layout and passes it to bind. bind
 * resolves the three children in turn and stops at the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LessonLimitItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLessonIcon;

  @NonNull
  public final TextView tvLessonSaw;

  @NonNull
  public final TextView tvLessonTitle;

  private LessonLimitItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLessonIcon, @NonNull TextView tvLessonSaw,
      @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.imgLessonIcon = imgLessonIcon;
    this.tvLessonSaw = tvLessonSaw;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so one path covers both flag values. The single-argument
    // overload passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.item_lesson_limit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLimitItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img_lesson_icon and tv_lesson_saw resolve but tv_lesson_title does not, id still
    // equals R.id.tv_lesson_title at the break. getResourceName then turns it into the full
    // resource name for the exception message.
    missingId: {
      id = R.id.img_lesson_icon;
      ImageView imgLessonIcon = (ImageView) rootView.findViewById(id);
      if (imgLessonIcon == null) {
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

      return new LessonLimitItemBinding((RelativeLayout) rootView, imgLessonIcon, tvLessonSaw,
          tvLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
