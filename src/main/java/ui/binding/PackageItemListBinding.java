/*
 * Wraps the packge_item_list layout: an ImageView and six TextViews under a LinearLayout root. The
 * four title fields map to ids title1 through title4 in the same numeric order, and doc_num and
 * sec_name fill the other two. bind resolves all seven in declaration order, leaves the labeled
 * block at the first absent id and throws with its resource name. inflate creates the tree and
 * delegates to bind, so both paths run the same checks.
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

public final class PackageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseHomeImage;

  @NonNull
  public final TextView docNumText;

  @NonNull
  public final TextView secNameText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  /**
   * Six TextView parameters share a type, so an argument out of order, such as title2Text before
   * title1Text, would compile and silently bind the wrong views.
   */
  private PackageItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseHomeImage, @NonNull TextView docNumText,
      @NonNull TextView secNameText, @NonNull TextView title1Text, @NonNull TextView title2Text,
      @NonNull TextView title3Text, @NonNull TextView title4Text) {
    this.rootView = rootView;
    this.courseHomeImage = courseHomeImage;
    this.docNumText = docNumText;
    this.secNameText = secNameText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.title4Text = title4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params; addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.packge_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_home_image;
      ImageView courseHomeImage = (ImageView) rootView.findViewById(id);
      if (courseHomeImage == null) {
        break missingId;
      }

      id = R.id.doc_num;
      TextView docNumText = (TextView) rootView.findViewById(id);
      if (docNumText == null) {
        break missingId;
      }

      id = R.id.sec_name;
      TextView secNameText = (TextView) rootView.findViewById(id);
      if (secNameText == null) {
        break missingId;
      }

      // Each titleN lookup sets id before findViewById. For example, a layout lacking only title3
      // reaches the throw below with id equal to R.id.title3.
      id = R.id.title1;
      TextView title1Text = (TextView) rootView.findViewById(id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2Text = (TextView) rootView.findViewById(id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3Text = (TextView) rootView.findViewById(id);
      if (title3Text == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4Text = (TextView) rootView.findViewById(id);
      if (title4Text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PackageItemListBinding((LinearLayout) rootView, courseHomeImage, docNumText,
          secNameText, title1Text, title2Text, title3Text, title4Text);
    }
    // Only the first absent id is named; a layout also missing title4 would need a second run to
    // reveal it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
