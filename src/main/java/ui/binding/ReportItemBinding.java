/*
 * Binds a report item, rooted at a LinearLayout, to its image, its text and an inner LinearLayout
 * found by the report_ll id. bind looks the three up in that order and throws on the first absent
 * one, naming it.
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

public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final LinearLayout reportll;

  private ReportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView reportImage,
      @NonNull TextView reportText, @NonNull LinearLayout reportll) {
    this.rootView = rootView;
    this.reportImage = reportImage;
    this.reportText = reportText;
    this.reportll = reportll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters; the root joins the parent through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out at once. For example, if report_item_image and report_item_text are
    // found but report_ll is not, the exception names report_ll.
    missingId: {
      id = R.id.report_item_image;
      ImageView reportImage = rootView.findViewById(id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_item_text;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so reportll is the root only if the root carries
      // the report_ll id; otherwise it is a descendant.
      id = R.id.report_ll;
      LinearLayout reportll = rootView.findViewById(id);
      if (reportll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new ReportItemBinding((LinearLayout) rootView, reportImage, reportText, reportll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
