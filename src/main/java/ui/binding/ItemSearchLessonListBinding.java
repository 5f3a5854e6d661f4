/*
 * Binds item_search_lesson_list, rooted at a LinearLayout, to a RelativeLayout, an ImageView and
 * two TextViews found by id. The inflate overloads create the tree and pass it to bind, which
 * returns an instance only when all four lookups succeed and otherwise throws, naming the first
 * absent id.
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

public final class ItemSearchLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classRl;

  @NonNull
  public final ImageView imgLessonIcon;

  @NonNull
  public final TextView studentNumView;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemSearchLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classRl, @NonNull ImageView imgLessonIcon,
      @NonNull TextView studentNumView, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.classRl = classRl;
    this.imgLessonIcon = imgLessonIcon;
    this.studentNumView = studentNumView;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, not parent; attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLessonListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if class_rl and img_lesson_icon resolve but student_num_view does not, the break
    // leaves id at student_num_view and tv_lesson_title is never searched.
    missingId: {
      id = R.id.class_rl;
      RelativeLayout classRl = (RelativeLayout) rootView.findViewById(id);
      if (classRl == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView imgLessonIcon = (ImageView) rootView.findViewById(id);
      if (imgLessonIcon == null) {
        break missingId;
      }

      id = R.id.student_num_view;
      TextView studentNumView = (TextView) rootView.findViewById(id);
      if (studentNumView == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = (TextView) rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Each local has passed its null check; this root cast and the casts above throw
      // ClassCastException if a view's class differs from the type it is cast to.
      return new ItemSearchLessonListBinding((LinearLayout) rootView, classRl, imgLessonIcon,
          studentNumView, tvLessonTitle);
    }
    // getResourceName converts the int id to its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
