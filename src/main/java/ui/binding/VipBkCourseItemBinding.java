/*
 * Binds item_vip_bk_course_list to typed fields: a LinearLayout row with a bk_more text, an inner
 * LinearLayout, a course title, an expert image, expert name and title texts, and a divider.
 * inflate builds the tree and calls bind. bind resolves all seven children in alphabetical id
 * order and builds the binding only when every one is present.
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

public final class VipBkCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bkMore;

  @NonNull
  public final LinearLayout courseLl;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertTitle;

  /**
   * Plain View, so any widget type with the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Eight arguments in field order, and bind passes them in the same order. Most are TextView, so
   * a swapped pair would still compile; reordering one side needs the other changed too.
   */
  private VipBkCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bkMore,
      @NonNull LinearLayout courseLl, @NonNull TextView courseTitle,
      @NonNull ImageView expertImage, @NonNull TextView expertName,
      @NonNull TextView expertTitle, @NonNull View line) {
    this.rootView = rootView;
    this.bkMore = bkMore;
    this.courseLl = courseLl;
    this.courseTitle = courseTitle;
    this.expertImage = expertImage;
    this.expertName = expertName;
    this.expertTitle = expertTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBkCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBkCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_bk_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBkCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and each break leaves id on the failing lookup. Example: if
    // the first four are found and expert_name is absent, the message names expert_name, and
    // expert_title and line are never searched.
    missingId: {
      id = R.id.bk_more;
      TextView bkMore = (TextView) rootView.findViewById(id);
      if (bkMore == null) {
        break missingId;
      }

      id = R.id.course_ll;
      LinearLayout courseLl = (LinearLayout) rootView.findViewById(id);
      if (courseLl == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = (TextView) rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.expert_image;
      ImageView expertImage = (ImageView) rootView.findViewById(id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = (TextView) rootView.findViewById(id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = (TextView) rootView.findViewById(id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new VipBkCourseItemBinding((LinearLayout) rootView, bkMore, courseLl, courseTitle,
          expertImage, expertName, expertTitle, line);
    }
    // The message uses the resource name rather than the raw int, so a missing id is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
