/*
 * Binds the teacher icon, introduction, name and title views of live_introduce_layout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the four children by id in
 * order and either returns a new binding or throws a NullPointerException naming the first one
 * missing.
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

public final class LiveIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  private LiveIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView teacherIcon,
      @NonNull TextView teacherIntroduction, @NonNull TextView teacherName,
      @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.teacherIcon = teacherIcon;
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
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.live_introduce_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teacher_icon;
      ImageView teacherIcon = (ImageView) rootView.findViewById(id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.teacher_introduction;
      TextView teacherIntroduction = (TextView) rootView.findViewById(id);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = (TextView) rootView.findViewById(id);
      if (teacherTitle == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout or the cast
      // throws.
      return new LiveIntroduceBinding((LinearLayout) rootView, teacherIcon, teacherIntroduction,
          teacherName, teacherTitle);
    }
    // If teacher_name is absent, the block breaks at the third check and this names teacher_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
