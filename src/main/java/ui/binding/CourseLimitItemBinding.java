/*
 * Gives typed access to the five child views of a course-list item inflated from
 * R.layout.course_limit_item_layout: three images and two text views under a LinearLayout root.
 * inflate creates the tree and calls bind, or bind is used directly on an existing tree. bind
 * checks the ids in the fixed order preferential_image, professional_title,
 * professional_user_image, seckill_image, student_num and stops at the first one not found.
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

public final class CourseLimitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  private CourseLimitItemBinding(@NonNull LinearLayout root, @NonNull ImageView preferentialImage,
      @NonNull TextView professionalTitle, @NonNull ImageView professionalUserImage,
      @NonNull ImageView seckillImage, @NonNull TextView studentNum) {
    this.root = root;
    this.preferentialImage = preferentialImage;
    this.professionalTitle = professionalTitle;
    this.professionalUserImage = professionalUserImage;
    this.seckillImage = seckillImage;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: no parent is given, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_limit_item_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLimitItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the search, so a break out of this
    // block leaves id holding the failed id; e.g. a missing seckill_image after three successful
    // lookups gives a message naming seckill_image.
    missingId: {
      id = R.id.preferential_image;
      ImageView preferentialImage = (ImageView) rootView.findViewById(id);
      if (preferentialImage == null) {
        break missingId;
      }

      id = R.id.professional_title;
      TextView professionalTitle = (TextView) rootView.findViewById(id);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.professional_user_image;
      ImageView professionalUserImage = (ImageView) rootView.findViewById(id);
      if (professionalUserImage == null) {
        break missingId;
      }

      id = R.id.seckill_image;
      ImageView seckillImage = (ImageView) rootView.findViewById(id);
      if (seckillImage == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = (TextView) rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new CourseLimitItemBinding((LinearLayout) rootView, preferentialImage, professionalTitle,
          professionalUserImage, seckillImage, studentNum);
    }
    // The resource name puts a readable id in the exception instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
