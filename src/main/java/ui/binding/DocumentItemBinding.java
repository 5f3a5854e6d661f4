package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * Binding for a document list item. It looks up the same course_home_image, sub_title and title
 * ids as CourseHomeItemBinding, without badge or icon.
 */
public final class DocumentItemBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final ImageView courseHomeImage;

  @g.m0_2
  public final TextView subTitle;

  @g.m0_2
  public final TextView title;

  private DocumentItemBinding(@g.m0_2 LinearLayout rootView,
      @g.m0_2 ImageView courseHomeImage, @g.m0_2 TextView subTitle,
      @g.m0_2 TextView title) {
    this.rootView = rootView;
    this.courseHomeImage = courseHomeImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static DocumentItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static DocumentItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.document_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static DocumentItemBinding bind(@g.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.ViewIds.course_home_image;
      ImageView courseHomeImage = (ImageView) rootView.findViewById(id);
      if (courseHomeImage == null) {
        break missingId;
      }

      id = R.ViewIds.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The title id comes from butterknife.R.id_2, not R.ViewIds, yet it must still exist in this
      // layout.
      id = butterknife.R.id_2.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DocumentItemBinding((LinearLayout) rootView, courseHomeImage, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
