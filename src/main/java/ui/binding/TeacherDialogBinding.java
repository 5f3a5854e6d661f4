/*
 * Wraps teacher_dialog_layout, a RelativeLayout holding a close image and a list, in a binding
 * with typed fields. inflate creates the tree and delegates to bind. bind requires both ids to
 * resolve before it calls the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class TeacherDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageTeacher;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  private TeacherDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageTeacher, @NonNull RecyclerView teacherRecyclerView) {
    this.rootView = rootView;
    this.closeImageTeacher = closeImageTeacher;
    this.teacherRecyclerView = teacherRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when asked. If the flag is
    // true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.teacher_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDialogBinding bind(@NonNull View rootView) {
    int id;
    // id moves from close_image_teacher to teacher_recyclerView. A break leaves it on the failing
    // one, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.close_image_teacher;
      ImageView closeImageTeacher = (ImageView) rootView.findViewById(id);
      if (closeImageTeacher == null) {
        break missingId;
      }

      id = R.id.teacher_recyclerView;
      RecyclerView teacherRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      return new TeacherDialogBinding((RelativeLayout) rootView, closeImageTeacher,
          teacherRecyclerView);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
