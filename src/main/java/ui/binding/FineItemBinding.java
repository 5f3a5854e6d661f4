/*
 * Binds the fine_item_layout layout, a LinearLayout root with two text views and three image
 * views, to typed fields. inflate produces the tree and passes its root to bind. bind looks up the
 * five children by id and builds the binding only when all are present. A missing view stops the
 * lookups and raises an error carrying that view's resource name.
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

/**
 * A view binding for fine_item_layout.xml.
 */
public final class FineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView preferentialImage;

  @NonNull
  public final ImageView seckillImage;

  @NonNull
  public final TextView studentNum;

  /**
   * Reached only from bind, so every field is non-null once set.
   */
  private FineItemBinding(@NonNull LinearLayout root, @NonNull ImageView courseImage,
      @NonNull TextView courseTitle, @NonNull ImageView preferentialImage,
      @NonNull ImageView seckillImage, @NonNull TextView studentNum) {
    this.root = root;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.preferentialImage = preferentialImage;
    this.seckillImage = seckillImage;
    this.studentNum = studentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is this layout's root and not parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fine_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FineItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // A single failed lookup skips the rest. The order course_image, course_title,
    // preferential_image, seckill_image, student_num decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.course_image;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.preferential_image;
      ImageView preferentialImage = rootView.findViewById(id);
      if (preferentialImage == null) {
        break missingId;
      }

      id = R.id.seckill_image;
      ImageView seckillImage = rootView.findViewById(id);
      if (seckillImage == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = rootView.findViewById(id);
      if (studentNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FineItemBinding((LinearLayout) rootView, courseImage, courseTitle,
          preferentialImage, seckillImage, studentNum);
    }
    // Only reached through a break, so id names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
