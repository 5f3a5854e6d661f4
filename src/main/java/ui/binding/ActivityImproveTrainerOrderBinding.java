/*
 * Holds typed references to the views of the activity_improve_trainer_order layout, so callers can
 * reach them without their own lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind can also be called directly on a view that is already inflated. It finds each
 * required child by ID in a fixed order and either returns a filled instance or throws, naming the
 * first ID it could not find. After that, the object only exposes the root and the sixteen final
 * child fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomListView;

public final class ActivityImproveTrainerOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so it has that type whenever an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final EditText editOptional;

  @NonNull
  public final EditText editStudentPhone;

  @NonNull
  public final ImageView imageAcceptSelect;

  @NonNull
  public final ImageView imageReadSelect;

  @NonNull
  public final LinearLayout linearAcceptSelect;

  @NonNull
  public final LinearLayout linearReadSelect;

  /**
   * Typed as the app's CustomListView, so the element with ID list_detail must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomListView listDetail;

  @NonNull
  public final LinearLayout llClassMethod;

  @NonNull
  public final LinearLayout llClassTarget;

  @NonNull
  public final LinearLayout llCourseContent;

  @NonNull
  public final TextView tvClassClause;

  @NonNull
  public final TextView tvClassMethod;

  @NonNull
  public final TextView tvClassTarget;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private ActivityImproveTrainerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollow, @NonNull EditText editOptional,
      @NonNull EditText editStudentPhone, @NonNull ImageView imageAcceptSelect,
      @NonNull ImageView imageReadSelect,
      @NonNull LinearLayout linearAcceptSelect,
      @NonNull LinearLayout linearReadSelect,
      @NonNull CustomListView listDetail,
      @NonNull LinearLayout llClassMethod,
      @NonNull LinearLayout llClassTarget,
      @NonNull LinearLayout llCourseContent,
      @NonNull TextView tvClassClause,
      @NonNull TextView tvClassMethod,
      @NonNull TextView tvClassTarget,
      @NonNull TextView tvCourseContent,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.editOptional = editOptional;
    this.editStudentPhone = editStudentPhone;
    this.imageAcceptSelect = imageAcceptSelect;
    this.imageReadSelect = imageReadSelect;
    this.linearAcceptSelect = linearAcceptSelect;
    this.linearReadSelect = linearReadSelect;
    this.listDetail = listDetail;
    this.llClassMethod = llClassMethod;
    this.llClassTarget = llClassTarget;
    this.llCourseContent = llCourseContent;
    this.tvClassClause = tvClassClause;
    this.tvClassMethod = tvClassMethod;
    this.tvClassTarget = tvClassTarget;
    this.tvCourseContent = tvCourseContent;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * Returns the same LinearLayout that bind received, and the narrower return type lets callers
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container, and nothing is attached,
   * so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityImproveTrainerOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveTrainerOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout parameters for the
    // root. Attaching is done by hand below so that bind gets this layout's root and not the
    // parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_improve_trainer_order, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveTrainerOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed check it still names the view that was missing;
    // the error path below reads it.
    int id;
    // The labeled block lets every null check jump to the one error path with a single break. The
    // success path returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_follow;
      // findViewById searches rootView and its descendants; a null result means no view with this
      // ID exists in the inflated tree.
      TextView btnFollow = rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.edit_optional;
      EditText editOptional = rootView.findViewById(R.id.edit_optional);
      if (editOptional == null) {
        break missingId;
      }

      id = R.id.edit_student_phone;
      EditText editStudentPhone = rootView.findViewById(R.id.edit_student_phone);
      if (editStudentPhone == null) {
        break missingId;
      }

      id = R.id.image_accept_select;
      ImageView imageAcceptSelect = rootView.findViewById(R.id.image_accept_select);
      if (imageAcceptSelect == null) {
        break missingId;
      }

      id = R.id.image_read_select;
      ImageView imageReadSelect = rootView.findViewById(R.id.image_read_select);
      if (imageReadSelect == null) {
        break missingId;
      }

      id = R.id.linear_accept_select;
      LinearLayout linearAcceptSelect = rootView.findViewById(R.id.linear_accept_select);
      if (linearAcceptSelect == null) {
        break missingId;
      }

      id = R.id.linear_read_select;
      LinearLayout linearReadSelect = rootView.findViewById(R.id.linear_read_select);
      if (linearReadSelect == null) {
        break missingId;
      }

      id = R.id.list_detail;
      CustomListView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.ll_class_method;
      LinearLayout llClassMethod = rootView.findViewById(R.id.ll_class_method);
      if (llClassMethod == null) {
        break missingId;
      }

      id = R.id.ll_class_target;
      LinearLayout llClassTarget = rootView.findViewById(R.id.ll_class_target);
      if (llClassTarget == null) {
        break missingId;
      }

      id = R.id.ll_course_content;
      LinearLayout llCourseContent = rootView.findViewById(R.id.ll_course_content);
      if (llCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_class_clause;
      TextView tvClassClause = rootView.findViewById(R.id.tv_class_clause);
      if (tvClassClause == null) {
        break missingId;
      }

      id = R.id.tv_class_method;
      TextView tvClassMethod = rootView.findViewById(R.id.tv_class_method);
      if (tvClassMethod == null) {
        break missingId;
      }

      id = R.id.tv_class_target;
      TextView tvClassTarget = rootView.findViewById(R.id.tv_class_target);
      if (tvClassTarget == null) {
        break missingId;
      }

      id = R.id.tv_course_content;
      TextView tvCourseContent = rootView.findViewById(R.id.tv_course_content);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(R.id.tv_service_time);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityImproveTrainerOrderBinding((LinearLayout) rootView, btnFollow,
          editOptional, editStudentPhone, imageAcceptSelect, imageReadSelect, linearAcceptSelect,
          linearReadSelect, listDetail, llClassMethod, llClassTarget, llCourseContent, tvClassClause,
          tvClassMethod, tvClassTarget, tvCourseContent, tvServiceTime);
    }
    // Turns the numeric ID into its full resource name for the message. Checking stops at the
    // first gap, so if both edit_optional and tv_service_time are absent, only edit_optional is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout that lacks any required view fails the whole bind or
    // inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
