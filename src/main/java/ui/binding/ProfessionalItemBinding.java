/*
 * Binds the home_professional_item_layout, a LinearLayout row of course text and images, to eight
 * typed final fields. Both inflate overloads funnel into bind. bind looks up the eight children in
 * a fixed order and constructs the binding only if every lookup succeeds, so callers never see a
 * partly filled instance. On the first missing child it throws a NullPointerException carrying
 * that child's resource name.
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

public final class ProfessionalItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseLevelTitle;

  @NonNull
  public final TextView courseSubtitle;

  /**
   * Typed and cast as ImageView despite its name, so the view with ID end_time must be an
   * ImageView or a subclass. A TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView endTime;

  @NonNull
  public final ImageView preferentialImage;

  @NonNull
  public final TextView professionalTitle;

  @NonNull
  public final ImageView professionalUserImage;

  @NonNull
  public final ImageView seckillImage;

  @NonNull
  public final TextView studentNum;

  private ProfessionalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseLevelTitle, @NonNull TextView courseSubtitle,
      @NonNull ImageView endTime, @NonNull ImageView preferentialImage,
      @NonNull TextView professionalTitle, @NonNull ImageView professionalUserImage,
      @NonNull ImageView seckillImage, @NonNull TextView studentNum) {
    this.rootView = rootView;
    this.courseLevelTitle = courseLevelTitle;
    this.courseSubtitle = courseSubtitle;
    this.endTime = endTime;
    this.preferentialImage = preferentialImage;
    this.professionalTitle = professionalTitle;
    this.professionalUserImage = professionalUserImage;
    this.seckillImage = seckillImage;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row. The parent, when non-null, only decides the
    // layout params the root is given.
    View root = inflater.inflate(R.layout.home_professional_item_layout, parent, false);
    // Attaching requires a non-null parent, since it is used directly in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and id is updated before each one so the break leaves it on
    // the failing view. For example, if course_leveltitle, course_subtitle, end_time and
    // preferential_image resolve but professional_title does not, the message names
    // professional_title. The last three lookups are skipped.
    missingId: {
      id = R.id.course_leveltitle;
      // Each cast is to the field's declared type, so a view found under the right ID but of
      // another class fails here with ClassCastException rather than a null result.
      TextView courseLevelTitle = (TextView) rootView.findViewById(R.id.course_leveltitle);
      if (courseLevelTitle == null) {
        break missingId;
      }

      id = R.id.course_subtitle;
      TextView courseSubtitle = (TextView) rootView.findViewById(R.id.course_subtitle);
      if (courseSubtitle == null) {
        break missingId;
      }

      id = R.id.end_time;
      ImageView endTime = (ImageView) rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.preferential_image;
      ImageView preferentialImage = (ImageView) rootView.findViewById(R.id.preferential_image);
      if (preferentialImage == null) {
        break missingId;
      }

      id = R.id.professional_title;
      TextView professionalTitle = (TextView) rootView.findViewById(R.id.professional_title);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.professional_user_image;
      ImageView professionalUserImage = (ImageView) rootView.findViewById(R.id.professional_user_image);
      if (professionalUserImage == null) {
        break missingId;
      }

      id = R.id.seckill_image;
      ImageView seckillImage = (ImageView) rootView.findViewById(R.id.seckill_image);
      if (seckillImage == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = (TextView) rootView.findViewById(R.id.student_num);
      if (studentNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass. A root of another type
      // fails at this point.
      return new ProfessionalItemBinding((LinearLayout) rootView, courseLevelTitle, courseSubtitle,
          endTime, preferentialImage, professionalTitle, professionalUserImage, seckillImage,
          studentNum);
    }
    // getResourceName supplies the package:type/entry form, so the message identifies the missing
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
