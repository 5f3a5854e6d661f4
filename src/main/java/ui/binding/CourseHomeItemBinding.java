package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * Binding for a course home item. The constructor is private, so all five children are non-null
 * once bind returns.
 */
public final class CourseHomeItemBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final ImageView courseHomeImage;

  @g.m0_2
  public final TextView badge;

  @g.m0_2
  public final ImageView icon;

  @g.m0_2
  public final TextView subTitle;

  @g.m0_2
  public final TextView title;

  private CourseHomeItemBinding(@g.m0_2 LinearLayout rootView,
      @g.m0_2 ImageView courseHomeImage, @g.m0_2 TextView badge,
      @g.m0_2 ImageView icon, @g.m0_2 TextView subTitle,
      @g.m0_2 TextView title) {
    this.rootView = rootView;
    this.courseHomeImage = courseHomeImage;
    this.badge = badge;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static CourseHomeItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static CourseHomeItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static CourseHomeItemBinding bind(@g.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.ViewIds.course_home_image;
      ImageView courseHomeImage = (ImageView) rootView.findViewById(id);
      if (courseHomeImage == null) {
        break missingId;
      }

      // A literal id does not follow R when resources are regenerated. A mismatch is reported as a
      // missing view.
      id = 2131362372;
      TextView badge = (TextView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // icon and title take their ids from butterknife.R.id_2 rather than R.ViewIds. The lookup
      // still searches only this item's hierarchy.
      id = butterknife.R.id_2.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = butterknife.R.id_2.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseHomeItemBinding((LinearLayout) rootView, courseHomeImage, badge, icon,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
