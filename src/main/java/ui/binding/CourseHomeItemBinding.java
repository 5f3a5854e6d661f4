/*
 * Holds typed references to the five children of the course home item layout: two ImageViews and
 * three TextViews under a LinearLayout root. inflate creates the view tree from the layout and
 * passes its root to bind, which looks each child up by id in a fixed order and returns the holder
 * only when all five are found. On the first missing child the search stops, later children are
 * never looked up, and an exception naming that id is thrown.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class CourseHomeItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView courseHomeImage;

  @androidx.annotation.NonNull
  public final TextView badge;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView subTitle;

  @androidx.annotation.NonNull
  public final TextView title;

  private CourseHomeItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView courseHomeImage, @androidx.annotation.NonNull TextView badge,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView subTitle,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.courseHomeImage = courseHomeImage;
    this.badge = badge;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CourseHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CourseHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the view; the view is added below only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.course_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CourseHomeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the code after the block knows which child is missing; reaching the return
    // means all five were found.
    missingId: {
      id = R.id.course_home_image;
      ImageView courseHomeImage = (ImageView) rootView.findViewById(id);
      if (courseHomeImage == null) {
        break missingId;
      }

      // The id is taken from R so it follows resources when they are regenerated. A missing view is
      // reported below.
      id = R.id.badge;
      TextView badge = (TextView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CourseHomeItemBinding((LinearLayout) rootView, courseHomeImage, badge, icon,
          subTitle, title);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing title,
    // for example, gives a message ending in the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
